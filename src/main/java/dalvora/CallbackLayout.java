/*
 * A RelativeLayout that, once inflation finishes, creates a ContentLoader for its context and
 * registers a ContentLoadCallback wrapping this layout, so the loader reports back through this
 * view; it also keeps any supplied Callback2.
 */
package dalvora;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import ralritro.ContentLoadCallback;
import ralritro.ContentLoader;
import ralritro.ThemeColors;

public class CallbackLayout extends RelativeLayout {
   public Activity activity = null;

   public ContentLoader loader;

   public Callback2 callback;

   public CallbackLayout(Context context, AttributeSet attr) {
      super(context, attr);
      // The activity stays null when the layout is inflated with a context that is not an
      // Activity.
      if (context instanceof Activity) {
         this.activity = (Activity) context;
      }
   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
      this.loader = new ContentLoader(this.getContext());
      new ThemeColors(this.getContext());
      this.loader.setCallback(new ContentLoadCallback(this));
   }

   public void setCallBack(Callback2 callback) {
      this.callback = callback;
   }

   public interface Callback2 {
   }
}
