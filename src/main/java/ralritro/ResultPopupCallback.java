package ralritro;

import com.ralrobex.av.AntivirusResultActivity;

/** The threat details popup's link to its result page: the uninstall button queues the card there. */
public class ResultPopupCallback implements AvResultPopup.Callback {
    public final AntivirusResultActivity.ResultHost host;

    public ResultPopupCallback(AntivirusResultActivity.ResultHost host) {
        this.host = host;
    }

    /** The popup has closed (true) or could not open (false): the page brings its list up to date. */
    public void onFinished(boolean closed) {
        host.outer.postStatusUpdate();
    }
}
