package ralritro;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CompositionLayer extends BaseLayer {
  public final List<BaseLayer> layers = new ArrayList<>();
  public final RectF newClipRect = new RectF();
  public final RectF rect = new RectF();
  public Paint saveLayerPaint = new Paint();
  @Nullable public BaseKeyframeAnimation<Float, Float> timeRemapping;

  public CompositionLayer(
      LottieDrawable lottieDrawable, LayerModel layerModel,
      List<LayerModel> layerModels, Composition composition) {
    super(lottieDrawable, layerModel);

    FloatAnimationKeyframes timeRemapping = layerModel.getTimeRemapping();
    if (timeRemapping != null) {
      this.timeRemapping = timeRemapping.createAnimation();
      addAnimation(this.timeRemapping);
      this.timeRemapping.addUpdateListener(this);
    } else {
      this.timeRemapping = null;
    }

    LongSparseArray<BaseLayer> layerMap =
        new LongSparseArray<>(composition.getLayers().size());

    BaseLayer mattedLayer = null;
    for (int i = layerModels.size() - 1; i >= 0; i--) {
      LayerModel lm = layerModels.get(i);
      BaseLayer layer = BaseLayer.create(lm, lottieDrawable, composition);
      if (layer == null) {
        continue;
      }

      layerMap.put(layer.getLayerModel().getId(), layer);

      if (mattedLayer != null) {
        mattedLayer.setMatteLayer(layer);
        mattedLayer = null;
      } else {
        layers.add(0, layer);

        switch (lm.getMatteType()) {
          case ADD:
          case INVERT:
            mattedLayer = layer;
            break;
          default:
            break;
        }
      }
    }

    for (int i = 0; i < layerMap.size(); i++) {
      BaseLayer layerView = layerMap.get(layerMap.keyAt(i));
      if (layerView == null) {
        continue;
      }
      BaseLayer parentLayer = layerMap.get(layerView.getLayerModel().getParentId());
      if (parentLayer != null) {
        layerView.setParentLayer(parentLayer);
      }
    }
  }

  @Override
  public void setVisible(boolean visible) {
    super.setVisible(visible);
    for (BaseLayer layer : layers) {
      layer.setVisible(visible);
    }
  }

  @Override public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    L.beginSection("CompositionLayer#draw");
    newClipRect.set(0, 0, layerModel.getLayerWidth(), layerModel.getLayerHeight());
    parentMatrix.mapRect(newClipRect);

    boolean isDrawingWithOffscreen =
        lottieDrawable.isApplyingOpacityToLayersEnabled() && layers.size() > 1 && parentAlpha != 255;

    if (isDrawingWithOffscreen) {
      saveLayerPaint.setAlpha(parentAlpha);
      Utils.saveLayerCompat(canvas, newClipRect, saveLayerPaint);
    } else {
      canvas.save();
    }

    if (isDrawingWithOffscreen) {
      parentAlpha = 255;
    }

    for (int i = layers.size() - 1; i >= 0; i--) {
      boolean nonEmptyClip = true;
      if (!newClipRect.isEmpty()) {
        nonEmptyClip = canvas.clipRect(newClipRect);
      }
      if (nonEmptyClip) {
        layers.get(i).draw(canvas, parentMatrix, parentAlpha);
      }
    }

    canvas.restore();
    L.endSection("CompositionLayer#draw");
  }

  @Override
  public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.computeBounds(outBounds, parentMatrix, applyParents);
    for (int i = layers.size() - 1; i >= 0; i--) {
      rect.set(0, 0, 0, 0);
      layers.get(i).computeBounds(rect, boundsMatrix, true);
      outBounds.union(rect);
    }
  }

  @Override @SuppressWarnings({"unchecked", "ConstantConditions"})
  public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
    super.addValueCallback(property, callback);
    if (property == NotifyConstants.FLOAT_THIRTEEN) {
      if (callback == null) {
        if (timeRemapping != null) {
          timeRemapping.setValueCallback(null);
        }
      } else {
        timeRemapping = new StaticKeyframeAnimation<>((ValueCallback2<Float>) callback);
        timeRemapping.addUpdateListener(this);
        addAnimation(timeRemapping);
      }
    }
  }

  @Override public void setProgress(@FloatRange(from = 0f, to = 1f) float progress) {
    super.setProgress(progress);
    float p = progress;
    if (timeRemapping != null) {
      float durationFrames =
          lottieDrawable.getComposition().getDurationFrames() + 0.01f;
      float remappedTime = timeRemapping.getValue() * layerModel.getComposition().getFrameRate();
      float startFrameOffset = layerModel.getComposition().getStartFrame();
      p = (remappedTime - startFrameOffset) / durationFrames;

    }
    if (timeRemapping == null) {
      p = p - layerModel.getStartFrame();
    }
    if (layerModel.getTimeStretch() != 0) {
      if (!"__container".equals(layerModel.getRefId())) {
        p /= layerModel.getTimeStretch();
      }
    }
    for (int i = layers.size() - 1; i >= 0; i--) {
      layers.get(i).setProgress(p);
    }
  }

  @Override
  public void resolveChildKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    for (int i = 0; i < layers.size(); i++) {
      layers.get(i).resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
  }
}
