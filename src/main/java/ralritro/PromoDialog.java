package ralritro;

import android.content.Context;

/** The Mine tab's invitation to contact the team (feedback items): the contact dialog. */
public class PromoDialog extends ContactDialog {

    public PromoDialog(Context context) {
        super(context);
    }
}
