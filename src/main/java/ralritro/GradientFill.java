/*
 * Holds the parsed settings of one gradient fill (gradient type, path fill rule, colors, opacity,
 * start and end points) in final fields with plain getters. toContent turns these settings into
 * drawable content by handing this whole object to a new GradientFillContent with the drawable and
 * layer.
 */
package ralritro;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

/**
 * Data class representing the start point, end point and colors in a vector gradient fill.
 */
public class GradientFill implements ParsedItem {
  public final GradientType type;
  public final Path.FillType fillType;
  public final GradientColor color;
  public final AnimatableIntegerValue opacity;
  /**
   * Start and end points are generic animatable values, so their value type is set by whoever
   * builds this object.
   */
  public final AnimatableValue startPoint;
  public final AnimatableValue endPoint;
  public final String name;
  public final boolean hidden;

  public GradientFill(String name, GradientType type, Path.FillType fillType, GradientColor color,
                      AnimatableIntegerValue opacity, AnimatableValue startPoint,
                      AnimatableValue endPoint, FloatAnimationKeyframes highlightLength,
                      FloatAnimationKeyframes highlightAngle, boolean hidden) {
    this.type = type;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.name = name;
    this.hidden = hidden;
  }

  public AnimatableIntegerValue getOpacity() {
    return opacity;
  }

  public AnimatableValue getEndPoint() {
    return endPoint;
  }

  public AnimatableValue getStartPoint() {
    return startPoint;
  }

  public boolean isHidden() {
    return hidden;
  }

  public Path.FillType getFillType() {
    return fillType;
  }

  public GradientType getType() {
    return type;
  }

  public String getName() {
    return name;
  }

  public GradientColor getColor() {
    return color;
  }

  /**
   * Each call builds a fresh GradientFillContent and nothing is cached, so a caller needing one
   * shared instance must keep the result.
   */
  @Override
  public Node toContent(LottieDrawable drawable, BaseLayer layer) {
    return new GradientFillContent(drawable, layer, this);
  }
}
