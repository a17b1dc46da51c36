package ralritro;

import android.content.Context;
import android.view.View;

/**
 * Result-page card for the file manager scan; a tap is forwarded to the bound item's listener.
 */
public class Type10ViewHolder extends Type4ViewHolder {
    public Type10ViewHolder(Context context, View itemView, int style) {
        super(context, itemView, R.string.main_file_manage, R.drawable.datamanagement, R.string.main_file_manage_desc);
    }
}
