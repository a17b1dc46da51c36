package ralritro;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public class PolystarContent
  implements DrawableContent, BaseKeyframeAnimation.AnimationListener, SmbMessage
{
  public final LottieDrawable drawable;
  public boolean dirty;
  @Nullable
  public final BaseKeyframeAnimation<?, Float> innerRadius;
  @Nullable
  public final BaseKeyframeAnimation<?, Float> innerRoundedness;
  public final boolean hidden;
  public final String name;
  public final BaseKeyframeAnimation<?, Float> outerRadius;
  public final BaseKeyframeAnimation<?, Float> outerRoundedness;
  public final Path path = new Path();
  public PathItemList pathModifier = new PathItemList();
  public final BaseKeyframeAnimation<?, Float> points;
  public final BaseKeyframeAnimation<?, PointF> position;
  public final BaseKeyframeAnimation<?, Float> rotation;
  public final PolystarShape.PolystarType type;
  
  public PolystarContent(LottieDrawable drawable, BaseLayer layer, PolystarShape shape)
  {
    this.drawable = drawable;
    name = shape.getName();
    type = shape.getType();
    hidden = shape.isHidden();
    points = shape.getPoints().createAnimation();
    position = shape.getPosition().createAnimation();
    rotation = shape.getRotation().createAnimation();
    outerRadius = shape.getOuterRadius().createAnimation();
    outerRoundedness = shape.getOuterRoundedness().createAnimation();
    if (type == PolystarShape.PolystarType.STAR)
    {
      innerRadius = shape.getInnerRadius().createAnimation();
      innerRoundedness = shape.getInnerRoundedness().createAnimation();
    }
    else
    {
      innerRadius = null;
      innerRoundedness = null;
    }
    layer.addAnimation(points);
    layer.addAnimation(position);
    layer.addAnimation(rotation);
    layer.addAnimation(outerRadius);
    layer.addAnimation(outerRoundedness);
    if (type == PolystarShape.PolystarType.STAR)
    {
      layer.addAnimation(innerRadius);
      layer.addAnimation(innerRoundedness);
    }
    points.addUpdateListener(this);
    position.addUpdateListener(this);
    rotation.addUpdateListener(this);
    outerRadius.addUpdateListener(this);
    outerRoundedness.addUpdateListener(this);
    if (type == PolystarShape.PolystarType.STAR)
    {
      innerRadius.addUpdateListener(this);
      innerRoundedness.addUpdateListener(this);
    }
  }
  
  public final void addPolygonPath()
  {
    int numPoints = (int)Math.floor(points.getValue().floatValue());
    BaseKeyframeAnimation<?, Float> rotation = this.rotation;
    double startAngle = Math.toRadians((rotation == null ? 0.0 : rotation.getValue().floatValue()) - 90.0);
    double pointCount = numPoints;
    float roundedness = outerRoundedness.getValue().floatValue() / 100.0F;
    float radius = outerRadius.getValue().floatValue();
    double radiusValue = radius;
    float previousX = (float)(Math.cos(startAngle) * radiusValue);
    float previousY = (float)(Math.sin(startAngle) * radiusValue);
    path.moveTo(previousX, previousY);
    double anglePerPoint = (float)(6.283185307179586D / pointCount);
    double angle = startAngle + anglePerPoint;
    double pointsCeil = Math.ceil(pointCount);
    int i = 0;
    while (i < pointsCeil)
    {
      float x = (float)(Math.cos(angle) * radiusValue);
      float y = (float)(radiusValue * Math.sin(angle));
      if (roundedness != 0.0F)
      {
        // control points run perpendicular to the radius at each corner
        double previousTheta = (float)(Math.atan2(previousY, previousX) - 1.5707963267948966D);
        float previousDx = (float)Math.cos(previousTheta);
        float previousDy = (float)Math.sin(previousTheta);
        double theta = (float)(Math.atan2(y, x) - 1.5707963267948966D);
        float dx = (float)Math.cos(theta);
        float dy = (float)Math.sin(theta);
        float controlLength = radius * roundedness * 0.25F;
        path.cubicTo(previousX - previousDx * controlLength, previousY - previousDy * controlLength, x + dx * controlLength, y + controlLength * dy, x, y);
      }
      else
      {
        path.lineTo(x, y);
      }
      angle += anglePerPoint;
      i++;
      previousY = y;
      previousX = x;
    }
    PointF center = position.getValue();
    path.offset(center.x, center.y);
    path.close();
  }
  
  public final void addStarPath()
  {
    float numPoints = points.getValue().floatValue();
    BaseKeyframeAnimation<?, Float> rotation = this.rotation;
    double startAngle = Math.toRadians((rotation == null ? 0.0 : rotation.getValue().floatValue()) - 90.0);
    double pointCount = numPoints;
    float anglePerPoint = (float)(6.283185307179586D / pointCount);
    float halfAnglePerPoint = anglePerPoint / 2.0F;
    float partialPointAmount = numPoints - (int)numPoints;
    if (partialPointAmount != 0.0F)
    {
      startAngle += (double)((1.0F - partialPointAmount) * halfAnglePerPoint);
    }
    float outerRadiusValue = outerRadius.getValue().floatValue();
    float innerRadiusValue = innerRadius.getValue().floatValue();
    BaseKeyframeAnimation<?, Float> innerRoundedness = this.innerRoundedness;
    float innerRoundednessValue;
    if (innerRoundedness != null)
    {
      innerRoundednessValue = innerRoundedness.getValue().floatValue() / 100.0F;
    }
    else
    {
      innerRoundednessValue = 0.0F;
    }
    BaseKeyframeAnimation<?, Float> outerRoundedness = this.outerRoundedness;
    float outerRoundednessValue;
    if (outerRoundedness != null)
    {
      outerRoundednessValue = outerRoundedness.getValue().floatValue() / 100.0F;
    }
    else
    {
      outerRoundednessValue = 0.0F;
    }
    float previousX;
    float previousY;
    double angle;
    float partialPointRadius;
    if (partialPointAmount != 0.0F)
    {
      partialPointRadius = (outerRadiusValue - innerRadiusValue) * partialPointAmount + innerRadiusValue;
      double radiusValue = partialPointRadius;
      previousX = (float)(radiusValue * Math.cos(startAngle));
      previousY = (float)(radiusValue * Math.sin(startAngle));
      path.moveTo(previousX, previousY);
      angle = startAngle + anglePerPoint * partialPointAmount / 2.0F;
    }
    else
    {
      double radiusValue = outerRadiusValue;
      previousX = (float)(Math.cos(startAngle) * radiusValue);
      previousY = (float)(radiusValue * Math.sin(startAngle));
      path.moveTo(previousX, previousY);
      angle = startAngle + halfAnglePerPoint;
      partialPointRadius = 0.0F;
    }
    double numSteps = Math.ceil(pointCount) * 2.0D;
    int i = 0;
    // alternates between outer (long) and inner segments
    boolean longSegment = false;
    while (i < numSteps)
    {
      float radius = longSegment ? outerRadiusValue : innerRadiusValue;
      float angleStep;
      if (partialPointRadius != 0.0F && i == numSteps - 2.0D)
      {
        angleStep = anglePerPoint * partialPointAmount / 2.0F;
      }
      else
      {
        angleStep = halfAnglePerPoint;
      }
      if (partialPointRadius != 0.0F && i == numSteps - 1.0D)
      {
        radius = partialPointRadius;
      }
      double radiusValue = radius;
      float x = (float)(radiusValue * Math.cos(angle));
      float y = (float)(radiusValue * Math.sin(angle));
      if (innerRoundednessValue == 0.0F && outerRoundednessValue == 0.0F)
      {
        path.lineTo(x, y);
      }
      else
      {
        double previousTheta = (float)(Math.atan2(previousY, previousX) - 1.5707963267948966D);
        float previousDx = (float)Math.cos(previousTheta);
        float previousDy = (float)Math.sin(previousTheta);
        double theta = (float)(Math.atan2(y, x) - 1.5707963267948966D);
        float dx = (float)Math.cos(theta);
        float dy = (float)Math.sin(theta);
        float firstLength = (longSegment ? innerRadiusValue : outerRadiusValue) * (longSegment ? innerRoundednessValue : outerRoundednessValue) * 0.47829F;
        float firstX = previousDx * firstLength;
        float firstY = firstLength * previousDy;
        float secondLength = (longSegment ? outerRadiusValue : innerRadiusValue) * (longSegment ? outerRoundednessValue : innerRoundednessValue) * 0.47829F;
        float secondX = dx * secondLength;
        float secondY = secondLength * dy;
        if (partialPointAmount != 0.0F)
        {
          if (i == 0)
          {
            firstX *= partialPointAmount;
            firstY *= partialPointAmount;
          }
          else if (i == numSteps - 1.0D)
          {
            secondX *= partialPointAmount;
            secondY *= partialPointAmount;
          }
        }
        path.cubicTo(previousX - firstX, previousY - firstY, x + secondX, y + secondY, x, y);
      }
      angle += (double)angleStep;
      longSegment = !longSegment;
      i++;
      previousX = x;
      previousY = y;
    }
    PointF center = position.getValue();
    path.offset(center.x, center.y);
    path.close();
  }
  
  public final void markDirty()
  {
    dirty = false;
    drawable.invalidateSelf();
  }
  
  @Override
  public String getName()
  {
    return name;
  }
  
  @Override
  public Path getPath()
  {
    if (dirty) {
      return path;
    }
    path.reset();
    if (hidden)
    {
      dirty = true;
      return path;
    }
    switch (type)
    {
    case STAR:
      addStarPath();
      break;
    case POLYGON:
      addPolygonPath();
      break;
    default:
      break;
    }
    path.close();
    pathModifier.drawItems(path);
    dirty = true;
    return path;
  }
  
  @Override
  public void link(List<Node> contentsBefore, List<Node> contentsAfter)
  {
    int i = 0;
    while (i < contentsBefore.size())
    {
      Node node = contentsBefore.get(i);
      if ((node instanceof TrimPathContent))
      {
        TrimPathContent trimPath = (TrimPathContent)node;
        if (trimPath.getType() == MergePaths.MergeMode.SIMULTANEOUSLY)
        {
          pathModifier.addItem(trimPath);
          trimPath.addListener(this);
        }
      }
      i += 1;
    }
  }
  
  @Override
  public void onValueChanged()
  {
    markDirty();
  }
  
  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath)
  {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
  
  @Override
  public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback)
  {
    if (property == NotifyConstants.FLOAT_SIX)
    {
      points.setValueCallback((ValueCallback2<Float>)callback);
      return;
    }
    if (property == NotifyConstants.FLOAT_SEVEN)
    {
      rotation.setValueCallback((ValueCallback2<Float>)callback);
      return;
    }
    if (property == NotifyConstants.POINT_D)
    {
      position.setValueCallback((ValueCallback2<PointF>)callback);
      return;
    }
    if ((property == NotifyConstants.FLOAT_EIGHT) && (innerRadius != null))
    {
      innerRadius.setValueCallback((ValueCallback2<Float>)callback);
      return;
    }
    if (property == NotifyConstants.FLOAT_NINE)
    {
      outerRadius.setValueCallback((ValueCallback2<Float>)callback);
      return;
    }
    if ((property == NotifyConstants.FLOAT_TEN) && (innerRoundedness != null))
    {
      innerRoundedness.setValueCallback((ValueCallback2<Float>)callback);
      return;
    }
    if (property == NotifyConstants.FLOAT_ELEVEN)
    {
      outerRoundedness.setValueCallback((ValueCallback2<Float>)callback);
      return;
    }
  }
}
