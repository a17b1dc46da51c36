/*
 * Builds a Dialog for an Activity from a config, takes Context predicates for attach, detach,
 * dismiss and show, and reports a timestamp.
 */
package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public interface DialogHost {
    Dialog createDialog(Activity activity, DialogConfig config);

    void onAttach(Predicate<Context> listener);

    void onDetach(Predicate<Context> listener);

    void onDismiss(Predicate<Context> listener);

    void onShow(Predicate<Context> listener);

    long getTimestamp();
}
