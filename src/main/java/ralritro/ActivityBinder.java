/*
 * Keeps the AntivirusResultActivity it is given, so it can be registered as a
 * DeleteAlertDialog.DeleteListener.
 */
package ralritro;

import com.ralrobex.av.AntivirusResultActivity;

public class ActivityBinder implements DeleteAlertDialog.DeleteListener {
    public final AntivirusResultActivity activity;

    public ActivityBinder(AntivirusResultActivity ac) {
        this.activity = ac;
    }
}
