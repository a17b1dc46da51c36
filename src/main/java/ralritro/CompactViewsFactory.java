/*
 * Stateless supplier that builds a new RemoteViews for the app's own package from one fixed layout
 * resource on each invoke. Its single INSTANCE serves as a lazy initializer.
 */
package ralritro;

import android.widget.RemoteViews;
import kotlin.jvm.internal.Lambda;

public final class CompactViewsFactory extends
        Lambda<RemoteViews> implements ResultSupplier<RemoteViews> {
  public static final CompactViewsFactory INSTANCE;
  
  @Override
  public final RemoteViews invoke() {
    RemoteViews views = new RemoteViews(AppFacade.getContext().getPackageName(), 2131493434);
    return views;
  }
  
  public CompactViewsFactory() {
    // Zero is the lambda's arity, since invoke takes no arguments.
    super(0);
  }
  
  static {
    CompactViewsFactory instance = new CompactViewsFactory();
    INSTANCE = instance;
  }
}
