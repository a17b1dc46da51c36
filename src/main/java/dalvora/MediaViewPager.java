package dalvora;

import android.content.Context;
import android.util.AttributeSet;

/** The pager of the media preview (activity_file_preview's view_pager): the preview pager, under the name the layout gives it. */
public class MediaViewPager extends PreviewViewPager {
    public MediaViewPager(Context context) {
        super(context);
    }

    public MediaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
