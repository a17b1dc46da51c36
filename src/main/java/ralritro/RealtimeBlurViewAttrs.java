/*
 * Attribute table for a realtime blur view. The array lists three attribute ids, and each index
 * constant gives that attribute's position in the array, so values obtained for this array can be
 * read by index.
 */
package ralritro;

public final class RealtimeBlurViewAttrs {

  public static final int[] RealtimeBlurView = {
      R.attr.realtimeBlurRadius, R.attr.realtimeDownsampleFactor, R.attr.realtimeOverlayColor
  };
  public static final int RealtimeBlurView_realtimeBlurRadius = 0;
  public static final int RealtimeBlurView_realtimeDownsampleFactor = 1;
  public static final int RealtimeBlurView_realtimeOverlayColor = 2;
}
