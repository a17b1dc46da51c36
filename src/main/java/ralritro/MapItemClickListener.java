package ralritro;

import android.view.View;

import java.util.Map;

public class MapItemClickListener implements View.OnClickListener {
    public final Object data;
    public final ArchiveListAdapter owner;

    public MapItemClickListener(ArchiveListAdapter owner, Object data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (data instanceof Map) {
            ResultCallback2 callback = owner.listener;
            if (callback != null) {
                callback.onResult(data);
            }
        }
    }
}
