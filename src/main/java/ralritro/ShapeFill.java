package ralritro;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/** A solid fill shape item (Lottie's ShapeFill): color, opacity and fill rule. */
public class ShapeFill implements ParsedItem {
    public final String name;
    public final Path.FillType fillType;
    @Nullable public final IntegerKeyframeAnimator color;
    @Nullable public final AnimatableIntegerValue opacity;
    public final boolean hidden;

    public ShapeFill(String name, Path.FillType fillType, @Nullable IntegerKeyframeAnimator color,
            @Nullable AnimatableIntegerValue opacity, boolean hidden) {
        this.name = name;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    @Nullable
    public IntegerKeyframeAnimator getColor() {
        return this.color;
    }

    @Nullable
    public AnimatableIntegerValue getOpacity() {
        return this.opacity;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public Node toContent(LottieDrawable drawable, BaseLayer layer) {
        return new ShapeFillContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        return "ShapeFill{color=" + this.color + '}';
    }
}
