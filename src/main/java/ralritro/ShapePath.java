package ralritro;

import com.airbnb.lottie.LottieDrawable;

public class ShapePath implements ParsedItem {
    public final PathAnimation data;
    public final boolean hidden;
    public final int index;
    public final String name;

    public ShapePath(String name, int index, PathAnimation shapeData, boolean hidden) {
        this.name = name;
        this.index = index;
        this.data = shapeData;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public PathAnimation getData() {
        return this.data;
    }

    public String toString() {
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override // ralritro.ParsedItem
    public Node toContent(LottieDrawable lottieDrawable, BaseLayer baseLayer) {
        return new ShapeContent2(lottieDrawable, baseLayer, this);
    }
}
