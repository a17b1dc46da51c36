/*
 * Abstract RecyclerView holder base whose constructor passes the item view to the superclass.
 */
package ralritro;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.StringFog;

public abstract class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    public BaseRecyclerHolder(View itemView) {
        super(itemView);
        StringFog.decode("");
    }
}
