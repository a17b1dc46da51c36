package ralritro;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/**
 * Lottie's MiscUtils (lerp, clamp, addPoints come from it) with the two helpers that take this
 * package's types: building a Path from a PathValue and resolving a KeyPath on a content.
 */
public class MiscUtils extends com.airbnb.lottie.utils.MiscUtils {
    public static final PointF pathFromDataCurrentPoint = new PointF();

    /** Draws the shape into outPath: straight lines where the control points sit on the ends. */
    public static void convertPath(PathValue shapeData, Path outPath) {
        outPath.reset();
        PointF initialPoint = shapeData.getInitialPoint();
        outPath.moveTo(initialPoint.x, initialPoint.y);
        pathFromDataCurrentPoint.set(initialPoint.x, initialPoint.y);
        List<PointTriple> curves = shapeData.getCurves();
        for (int i = 0; i < curves.size(); i++) {
            PointTriple curve = curves.get(i);
            PointF cp1 = curve.getInTangent();
            PointF cp2 = curve.getVertex();
            PointF vertex = curve.getOutTangent();
            if (cp1.equals(pathFromDataCurrentPoint) && cp2.equals(vertex)) {
                outPath.lineTo(vertex.x, vertex.y);
            } else {
                outPath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }
            pathFromDataCurrentPoint.set(vertex.x, vertex.y);
        }
        if (shapeData.isClosed()) {
            outPath.close();
        }
    }

    /** Adds the content to the accumulator when keyPath ends at it. */
    public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath, SmbMessage content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(content.getName());
            accumulator.add(currentPartialKeyPath.resolve(content));
        }
    }
}
