/*
 * Stateless supplier that builds a new RemoteViews for the app's package from its own fixed layout
 * resource on every invoke, shared through INSTANCE.
 */
package ralritro;

import android.widget.RemoteViews;
import kotlin.jvm.internal.Lambda;

public final class MainViewsFactory extends
        Lambda<RemoteViews> implements ResultSupplier<RemoteViews> {
  public static final MainViewsFactory INSTANCE;
  
  @Override
  public final RemoteViews invoke() {
    // A new object is returned per call, so a caller that needs one shared view must cache the
    // result, for example in a lazy.
    RemoteViews views = new RemoteViews(AppFacade.getContext().getPackageName(), 2131493440);
    return views;
  }
  
  public MainViewsFactory() {
    super(0);
  }
  
  static {
    MainViewsFactory instance = new MainViewsFactory();
    INSTANCE = instance;
  }
}
