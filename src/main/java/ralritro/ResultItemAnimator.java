package ralritro;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.av.AntivirusResultActivity;

/** Row animations of the result list; after a row has slid out the page brings its counts up to date. */
public class ResultItemAnimator extends DefaultItemAnimator {
    public final AntivirusResultActivity activity;

    public ResultItemAnimator(AntivirusResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder item) {
        super.onRemoveFinished(item);
        if (!activity.isFinishing()) {
            activity.postStatusUpdate();
        }
    }
}
