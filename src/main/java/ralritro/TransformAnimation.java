package ralritro;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Nullable;

/**
 * The running animations of an AnimatableTransform (Lottie's TransformKeyframeAnimation): getMatrix
 * gives the position, rotation, skew, scale and anchor point at the current progress as one matrix.
 */
public class TransformAnimation {
    public final Matrix matrix = new Matrix();
    @Nullable public final Matrix skewMatrix1;
    @Nullable public final Matrix skewMatrix2;
    @Nullable public final Matrix skewMatrix3;
    @Nullable public final float[] skewValues;
    @Nullable public BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    @Nullable public BaseKeyframeAnimation<?, PointF> position;
    @Nullable public BaseKeyframeAnimation<SharedState, SharedState> scale;
    @Nullable public BaseKeyframeAnimation<Float, Float> rotation;
    @Nullable public BaseKeyframeAnimation<Integer, Integer> opacity;
    @Nullable public BaseKeyframeAnimation<Float, Float> skew;
    @Nullable public BaseKeyframeAnimation<Float, Float> skewAngle;
    @Nullable public BaseKeyframeAnimation<?, Float> startOpacity;
    @Nullable public BaseKeyframeAnimation<?, Float> endOpacity;

    public TransformAnimation(AnimatableTransform transform) {
        this.anchorPoint = transform.getAnchorPoint() == null ? null : transform.getAnchorPoint().createAnimation();
        this.position = transform.getPosition() == null ? null : transform.getPosition().createAnimation();
        this.scale = transform.getScale() == null ? null : transform.getScale().createAnimation();
        this.rotation = transform.getRotation() == null ? null : transform.getRotation().createAnimation();
        this.skew = transform.getSkew() == null ? null : transform.getSkew().createAnimation();
        if (this.skew != null) {
            this.skewMatrix1 = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix3 = new Matrix();
            this.skewValues = new float[9];
        } else {
            this.skewMatrix1 = null;
            this.skewMatrix2 = null;
            this.skewMatrix3 = null;
            this.skewValues = null;
        }
        this.skewAngle = transform.getSkewAngle() == null ? null : transform.getSkewAngle().createAnimation();
        this.opacity = transform.getOpacity() == null ? null : transform.getOpacity().createAnimation();
        this.startOpacity = transform.getStartOpacity() == null ? null : transform.getStartOpacity().createAnimation();
        this.endOpacity = transform.getEndOpacity() == null ? null : transform.getEndOpacity().createAnimation();
    }

    /** Hands the animations to the layer, which moves them to its progress. */
    public void setLayer(BaseLayer layer) {
        layer.addAnimation(this.opacity);
        layer.addAnimation(this.startOpacity);
        layer.addAnimation(this.endOpacity);
        layer.addAnimation(this.anchorPoint);
        layer.addAnimation(this.position);
        layer.addAnimation(this.scale);
        layer.addAnimation(this.rotation);
        layer.addAnimation(this.skew);
        layer.addAnimation(this.skewAngle);
    }

    /** Moves all the transform's animations to the progress (a layer's own transform is not in its animations). */
    public void setProgress(float progress) {
        BaseKeyframeAnimation<?, ?>[] animations = {this.opacity, this.startOpacity, this.endOpacity,
                this.anchorPoint, this.position, this.scale, this.rotation, this.skew, this.skewAngle};
        for (BaseKeyframeAnimation<?, ?> animation : animations) {
            if (animation != null) {
                animation.setProgress(progress);
            }
        }
    }

    public void addUpdateListener(BaseKeyframeAnimation.AnimationListener listener) {
        BaseKeyframeAnimation<?, ?>[] animations = {this.opacity, this.startOpacity, this.endOpacity,
                this.anchorPoint, this.position, this.scale, this.rotation, this.skew, this.skewAngle};
        for (BaseKeyframeAnimation<?, ?> animation : animations) {
            if (animation != null) {
                animation.addUpdateListener(listener);
            }
        }
    }

    @Nullable
    public BaseKeyframeAnimation<?, Integer> getOpacity() {
        return this.opacity;
    }

    public Matrix getMatrix() {
        this.matrix.reset();
        if (this.position != null) {
            PointF positionValue = this.position.getValue();
            if (positionValue.x != 0 || positionValue.y != 0) {
                this.matrix.preTranslate(positionValue.x, positionValue.y);
            }
        }
        if (this.rotation != null) {
            float rotationValue = this.rotation.getValue();
            if (rotationValue != 0f) {
                this.matrix.preRotate(rotationValue);
            }
        }
        if (this.skew != null) {
            float mCos = this.skewAngle == null ? 0f
                    : (float) Math.cos(Math.toRadians(-this.skewAngle.getValue() + 90));
            float mSin = this.skewAngle == null ? 1f
                    : (float) Math.sin(Math.toRadians(-this.skewAngle.getValue() + 90));
            float aTan = (float) Math.tan(Math.toRadians(this.skew.getValue()));
            clearSkewValues();
            this.skewValues[0] = mCos;
            this.skewValues[1] = mSin;
            this.skewValues[3] = -mSin;
            this.skewValues[4] = mCos;
            this.skewValues[8] = 1f;
            this.skewMatrix1.setValues(this.skewValues);
            clearSkewValues();
            this.skewValues[0] = 1f;
            this.skewValues[3] = aTan;
            this.skewValues[4] = 1f;
            this.skewValues[8] = 1f;
            this.skewMatrix2.setValues(this.skewValues);
            clearSkewValues();
            this.skewValues[0] = mCos;
            this.skewValues[1] = -mSin;
            this.skewValues[3] = mSin;
            this.skewValues[4] = mCos;
            this.skewValues[8] = 1f;
            this.skewMatrix3.setValues(this.skewValues);
            this.skewMatrix2.preConcat(this.skewMatrix1);
            this.skewMatrix3.preConcat(this.skewMatrix2);
            this.matrix.preConcat(this.skewMatrix3);
        }
        if (this.scale != null) {
            SharedState scaleValue = this.scale.getValue();
            if (scaleValue.getX() != 1f || scaleValue.getY() != 1f) {
                this.matrix.preScale(scaleValue.getX(), scaleValue.getY());
            }
        }
        if (this.anchorPoint != null) {
            PointF anchorPointValue = this.anchorPoint.getValue();
            if (anchorPointValue.x != 0 || anchorPointValue.y != 0) {
                this.matrix.preTranslate(-anchorPointValue.x, -anchorPointValue.y);
            }
        }
        return this.matrix;
    }

    /** The matrix of the amount-th copy of a repeater: position, scale and rotation applied amount times. */
    public Matrix getMatrixForRepeater(float amount) {
        PointF positionValue = this.position == null ? null : this.position.getValue();
        SharedState scaleValue = this.scale == null ? null : this.scale.getValue();
        this.matrix.reset();
        if (positionValue != null) {
            this.matrix.preTranslate(positionValue.x * amount, positionValue.y * amount);
        }
        if (scaleValue != null) {
            this.matrix.preScale((float) Math.pow(scaleValue.getX(), amount),
                    (float) Math.pow(scaleValue.getY(), amount));
        }
        if (this.rotation != null) {
            float rotationValue = this.rotation.getValue();
            PointF anchorPointValue = this.anchorPoint == null ? null : this.anchorPoint.getValue();
            this.matrix.preRotate(rotationValue * amount, anchorPointValue == null ? 0f : anchorPointValue.x,
                    anchorPointValue == null ? 0f : anchorPointValue.y);
        }
        return this.matrix;
    }

    @Nullable
    public BaseKeyframeAnimation<?, Float> getStartOpacity() {
        return this.startOpacity;
    }

    @Nullable
    public BaseKeyframeAnimation<?, Float> getEndOpacity() {
        return this.endOpacity;
    }

    public void clearSkewValues() {
        for (int i = 0; i < 9; i++) {
            this.skewValues[i] = 0f;
        }
    }

    /** Overrides a transform property (NotifyConstants' transform keys) with the callback. */
    @SuppressWarnings("unchecked")
    public <T> void setValue(T property, @Nullable ValueCallback2<T> callback) {
        if (property == NotifyConstants.ORIGIN_POINT) {
            if (this.anchorPoint == null) {
                this.anchorPoint = new StaticKeyframeAnimation<>((ValueCallback2<PointF>) callback, new PointF());
            } else {
                this.anchorPoint.setValueCallback((ValueCallback2<PointF>) callback);
            }
        } else if (property == NotifyConstants.POINT_A) {
            if (this.position == null) {
                this.position = new StaticKeyframeAnimation<PointF, PointF>((ValueCallback2<PointF>) callback, new PointF());
            } else {
                ((BaseKeyframeAnimation<?, PointF>) this.position).setValueCallback((ValueCallback2<PointF>) callback);
            }
        } else if (property == NotifyConstants.SHARED_HELPER) {
            if (this.scale == null) {
                this.scale = new StaticKeyframeAnimation<>((ValueCallback2<SharedState>) callback, new SharedState());
            } else {
                this.scale.setValueCallback((ValueCallback2<SharedState>) callback);
            }
        } else if (property == NotifyConstants.FLOAT_ONE) {
            if (this.rotation == null) {
                this.rotation = new StaticKeyframeAnimation<>((ValueCallback2<Float>) callback, 0f);
            } else {
                this.rotation.setValueCallback((ValueCallback2<Float>) callback);
            }
        } else if (property == NotifyConstants.THREE) {
            if (this.opacity == null) {
                this.opacity = new StaticKeyframeAnimation<>((ValueCallback2<Integer>) callback, 100);
            } else {
                this.opacity.setValueCallback((ValueCallback2<Integer>) callback);
            }
        } else if (property == NotifyConstants.FLOAT_TWELVE && this.startOpacity != null) {
            ((BaseKeyframeAnimation<?, Float>) this.startOpacity).setValueCallback((ValueCallback2<Float>) callback);
        } else if (property == NotifyConstants.FLOAT_TWELVE_POINT_ONE && this.endOpacity != null) {
            ((BaseKeyframeAnimation<?, Float>) this.endOpacity).setValueCallback((ValueCallback2<Float>) callback);
        } else if (property == NotifyConstants.DEFAULT_ZERO && this.skew != null) {
            this.skew.setValueCallback((ValueCallback2<Float>) callback);
        } else if (property == NotifyConstants.DEFAULT_ZERO_COPY && this.skewAngle != null) {
            this.skewAngle.setValueCallback((ValueCallback2<Float>) callback);
        }
    }
}
