package ralritro;

import com.ralrobex.av.AntivirusResultActivity;

/** Payload of the safety advice row: ties the row to its result page. */
public class ToolCallback {
    public final AntivirusResultActivity activity;

    public ToolCallback(AntivirusResultActivity activity) {
        this.activity = activity;
    }
}
