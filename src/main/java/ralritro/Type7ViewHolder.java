package ralritro;

import android.content.Context;
import android.view.View;

/**
 * Result-page card for CPU cooling; a tap is forwarded to the bound item's listener.
 */
public class Type7ViewHolder extends Type4ViewHolder {
    public Type7ViewHolder(Context context, View itemView, int style) {
        super(context, itemView, R.string.cool_title, R.drawable.vitro_scence_cpu_icon, R.string.cooling_description);
    }
}
