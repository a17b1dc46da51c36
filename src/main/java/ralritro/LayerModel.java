package ralritro;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.layer.Layer;

import java.util.List;
import java.util.Locale;

/**
 * One layer of a composition as parsed (Lottie's Layer): its type, ids, contents, masks, transform,
 * size, timing and matte. The layer classes (BaseLayer and its subclasses) draw from it.
 */
public class LayerModel {
    public final List<ParsedItem> shapes;
    public final Composition composition;
    public final String layerName;
    public final long layerId;
    public final Layer.LayerType layerType;
    public final long parentId;
    @Nullable public final String refId;
    public final List<ShapeDefinition> masks;
    public final AnimatableTransform transform;
    public final int solidWidth;
    public final int solidHeight;
    public final int solidColor;
    public final float timeStretch;
    public final float startFrame;
    public final int preCompWidth;
    public final int preCompHeight;
    @Nullable public final FloatAnimationKeyframes timeRemapping;
    public final List<Keyframe<Float>> inOutKeyframes;
    public final Layer.MatteType matteType;
    public final boolean hidden;

    public LayerModel(List<ParsedItem> shapes, Composition composition, String layerName, long layerId,
            Layer.LayerType layerType, long parentId, @Nullable String refId, List<ShapeDefinition> masks,
            AnimatableTransform transform, int solidWidth, int solidHeight, int solidColor,
            float timeStretch, float startFrame, int preCompWidth, int preCompHeight,
            @Nullable FloatAnimationKeyframes timeRemapping, List<Keyframe<Float>> inOutKeyframes,
            Layer.MatteType matteType, boolean hidden) {
        this.shapes = shapes;
        this.composition = composition;
        this.layerName = layerName;
        this.layerId = layerId;
        this.layerType = layerType;
        this.parentId = parentId;
        this.refId = refId;
        this.masks = masks;
        this.transform = transform;
        this.solidWidth = solidWidth;
        this.solidHeight = solidHeight;
        this.solidColor = solidColor;
        this.timeStretch = timeStretch;
        this.startFrame = startFrame;
        this.preCompWidth = preCompWidth;
        this.preCompHeight = preCompHeight;
        this.timeRemapping = timeRemapping;
        this.inOutKeyframes = inOutKeyframes;
        this.matteType = matteType;
        this.hidden = hidden;
    }

    public Composition getComposition() {
        return composition;
    }

    public float getTimeStretch() {
        return timeStretch;
    }

    /** Where the layer starts, as progress (0..1) of the composition. */
    public float getStartFrame() {
        return startFrame / composition.getDuration();
    }

    public List<Keyframe<Float>> getInOutKeyframes() {
        return inOutKeyframes;
    }

    public long getId() {
        return layerId;
    }

    public String getName() {
        return layerName;
    }

    /** The id of the precomposition (precomp layers) or of the image asset (image layers). */
    @Nullable
    public String getRefId() {
        return refId;
    }

    public int getLayerWidth() {
        return preCompWidth;
    }

    public int getLayerHeight() {
        return preCompHeight;
    }

    public List<ShapeDefinition> getMasks() {
        return masks;
    }

    public Layer.LayerType getLayerType() {
        return layerType;
    }

    public Layer.MatteType getMatteType() {
        return matteType;
    }

    public long getParentId() {
        return parentId;
    }

    public List<ParsedItem> getShapes() {
        return shapes;
    }

    public AnimatableTransform getTransform() {
        return transform;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public int getSolidHeight() {
        return solidHeight;
    }

    public int getSolidWidth() {
        return solidWidth;
    }

    @Nullable
    public FloatAnimationKeyframes getTimeRemapping() {
        return timeRemapping;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        return describe("");
    }

    /** The layer's name, its chain of parents, masks, solid background and shapes, one per line. */
    public String describe(String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix).append(getName()).append("\n");
        LayerModel parent = composition.getLayer(getParentId());
        if (parent != null) {
            sb.append("\t\tParents: ").append(parent.getName());
            parent = composition.getLayer(parent.getParentId());
            while (parent != null) {
                sb.append("->").append(parent.getName());
                parent = composition.getLayer(parent.getParentId());
            }
            sb.append(prefix).append("\n");
        }
        if (!getMasks().isEmpty()) {
            sb.append(prefix).append("\tMasks: ").append(getMasks().size()).append("\n");
        }
        if (getSolidWidth() != 0 && getSolidHeight() != 0) {
            sb.append(prefix).append("\tBackground: ").append(String.format(Locale.US, "%dx%d %X\n",
                    getSolidWidth(), getSolidHeight(), getSolidColor()));
        }
        if (!shapes.isEmpty()) {
            sb.append(prefix).append("\tShapes:\n");
            for (Object shape : shapes) {
                sb.append(prefix).append("\t\t").append(shape).append("\n");
            }
        }
        return sb.toString();
    }
}
