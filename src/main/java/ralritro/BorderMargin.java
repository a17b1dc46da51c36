package ralritro;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BorderMargin
{
  public float bottom;
  
  public float left;
  
  public float right;
  public float top;
  
  public BorderMargin()
  {
    this(0.0F, 0.0F, 0.0F, 0.0F, 15, null);
  }
  
  public BorderMargin(float top, float left, float bottom, float right)
  {
    this.top = top;
    this.left = left;
    this.bottom = bottom;
    this.right = right;
  }
  
  // bits of defaultsMask select which arguments fall back to 0
  public BorderMargin(float top, float left, float bottom, float right, int defaultsMask, DefaultConstructorMarker marker)
  {
    this((defaultsMask & 1) != 0 ? 0.0F : top, (defaultsMask & 2) != 0 ? 0.0F : left, (defaultsMask & 4) != 0 ? 0.0F : bottom, (defaultsMask & 8) != 0 ? 0.0F : right);
  }
  
  public final float getBottom()
  {
    return this.bottom;
  }
  
  public final float getLeft()
  {
    return this.left;
  }
  
  public final float getRight()
  {
    return this.right;
  }
  
  public final float getTop()
  {
    return this.top;
  }
  
  public final void setBottom(float bottom)
  {
    this.bottom = bottom;
  }
  
  public final void setLeft(float left)
  {
    this.left = left;
  }
  
  public final void setRight(float right)
  {
    this.right = right;
  }
  
  public final void setTop(float top)
  {
    this.top = top;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BorderMargin)) {
      return false;
    }
    BorderMargin margin = (BorderMargin)other;
    if (!Intrinsics.areEqual(Float.valueOf(this.top), Float.valueOf(margin.top))) {
      return false;
    }
    if (!Intrinsics.areEqual(Float.valueOf(this.left), Float.valueOf(margin.left))) {
      return false;
    }
    if (!Intrinsics.areEqual(Float.valueOf(this.bottom), Float.valueOf(margin.bottom))) {
      return false;
    }
    if (!Intrinsics.areEqual(Float.valueOf(this.right), Float.valueOf(margin.right))) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    return ((Float.floatToIntBits(this.top) * 31 + Float.floatToIntBits(this.left)) * 31
        + Float.floatToIntBits(this.bottom)) * 31 + Float.floatToIntBits(this.right);
  }
  
  @Override
  public String toString()
  {
    return "BorderMargin(t=" + this.top + ", l=" + this.left + ", b=" + this.bottom + ", r=" + this.right + ")";
  }
}
