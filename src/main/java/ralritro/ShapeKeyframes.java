package ralritro;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ShapeKeyframes {
    public final List<ShapeDefinition> shapes;
    public final List<BaseKeyframeAnimation<PathValue, Path>> pathKeyframes;
    public final List<BaseKeyframeAnimation<Integer, Integer>> pointKeyframes;

    public ShapeKeyframes(List<ShapeDefinition> shapes) {
        this.shapes = shapes;
        pathKeyframes = new ArrayList<>(shapes.size());
        pointKeyframes = new ArrayList<>(shapes.size());
        for (int i = 0; i < shapes.size(); i++) {
            pathKeyframes.add(shapes.get(i).getPath().createAnimation());
            pointKeyframes.add(shapes.get(i).getPoint().createAnimation());
        }
    }

    public List<BaseKeyframeAnimation<PathValue, Path>> getPathKeyframes() {
        return pathKeyframes;
    }

    public List<ShapeDefinition> getShapes() {
        return shapes;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getPointKeyframes() {
        return pointKeyframes;
    }
}
