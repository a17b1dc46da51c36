package ralritro;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/**
 * Draws with a keyframed color. The color filter animation exists only while a filter callback is
 * set.
 */
public class SolidLayer extends BaseLayer2 {
  public final String name;
  public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  public final BaseLayer layer;
  public final boolean hidden;
  @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public SolidLayer(LottieDrawable lottieDrawable, BaseLayer layer, ShapeContent3 solidLayer) {
    super(lottieDrawable, layer,
        solidLayer.getLineCap().toPaintCap(),
        solidLayer.getLineJoin().toPaintJoin(),
        solidLayer.getMiterLimit(), solidLayer.getWidth(),
        solidLayer.getOpacityKeyframe(),
        solidLayer.getItems(),
        solidLayer.getHidden());
    this.layer = layer;
    name = solidLayer.getName();
    hidden = solidLayer.isReversed();

    // Registering as update listener and adding to the layer lets color keyframes advance with the
    // layer and notify this object.
    colorAnimation = solidLayer.getShapeData().createAnimation();
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);
  }

  @Override public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
    // A hidden layer draws nothing and leaves the paint untouched.
    if (hidden) {
      return;
    }
    // Assumes the shape data produced a ColorKeyframeAnimation; any other type throws
    // ClassCastException here.
    paint.setColor(((ColorKeyframeAnimation) colorAnimation).getIntValue());
    // Without a filter animation, the paint keeps whatever filter it already had.
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    super.draw(canvas, matrix, parentAlpha);
  }

  @Override public String getName() {
    return name;
  }

  @Override public <T> void addValueCallback(
      T property, @Nullable ValueCallback2<T> callback) {
    super.addValueCallback(property, callback);
    if (property == NotifyConstants.TWO) {
      colorAnimation.setValueCallback((ValueCallback2<Integer>) callback);
    } else if (property == NotifyConstants.EMPTY_COLOR_FILTER) {
      // The previous filter animation is detached from the layer before it is replaced or cleared.
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }

      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new StaticKeyframeAnimation<>((ValueCallback2<ColorFilter>) callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
      }
    }
  }
}
