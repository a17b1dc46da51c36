package ralritro;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of one bezier shape (Lottie's ShapeData): a start point, the curves that follow it and
 * whether it is closed. Each PointTriple holds, in order, the first control point, the second
 * control point and the end vertex of a curve, as ShapeDataParser builds them.
 */
public class PathValue {
    public final List<PointTriple> curves;
    public PointF initialPoint;
    public boolean closed;

    public PathValue(PointF initialPoint, boolean closed, List<PointTriple> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = new ArrayList<>(curves);
    }

    public PathValue() {
        this.curves = new ArrayList<>();
    }

    public PointF getInitialPoint() {
        return this.initialPoint;
    }

    public boolean isClosed() {
        return this.closed;
    }

    public List<PointTriple> getCurves() {
        return this.curves;
    }

    /** Sets this shape to the point between the two shapes at the given fraction (0..1). */
    public void interpolate(PathValue shapeData1, PathValue shapeData2, float percentage) {
        if (this.initialPoint == null) {
            this.initialPoint = new PointF();
        }
        this.closed = shapeData1.isClosed() || shapeData2.isClosed();
        if (shapeData1.getCurves().size() != shapeData2.getCurves().size()) {
            LogHelper.debug("Curves must have the same number of control points. Shape 1: "
                    + shapeData1.getCurves().size() + "\tShape 2: " + shapeData2.getCurves().size());
        }
        int points = Math.min(shapeData1.getCurves().size(), shapeData2.getCurves().size());
        while (this.curves.size() < points) {
            this.curves.add(new PointTriple());
        }
        while (this.curves.size() > points) {
            this.curves.remove(this.curves.size() - 1);
        }
        PointF initialPoint1 = shapeData1.getInitialPoint();
        PointF initialPoint2 = shapeData2.getInitialPoint();
        this.initialPoint.set(MiscUtils.lerp(initialPoint1.x, initialPoint2.x, percentage),
                MiscUtils.lerp(initialPoint1.y, initialPoint2.y, percentage));
        for (int i = this.curves.size() - 1; i >= 0; i--) {
            PointTriple curve1 = shapeData1.getCurves().get(i);
            PointTriple curve2 = shapeData2.getCurves().get(i);
            PointF cp11 = curve1.getInTangent();
            PointF cp21 = curve1.getVertex();
            PointF vertex1 = curve1.getOutTangent();
            PointF cp12 = curve2.getInTangent();
            PointF cp22 = curve2.getVertex();
            PointF vertex2 = curve2.getOutTangent();
            PointTriple curve = this.curves.get(i);
            curve.setInTangent(MiscUtils.lerp(cp11.x, cp12.x, percentage),
                    MiscUtils.lerp(cp11.y, cp12.y, percentage));
            curve.setVertex(MiscUtils.lerp(cp21.x, cp22.x, percentage),
                    MiscUtils.lerp(cp21.y, cp22.y, percentage));
            curve.setOutTangent(MiscUtils.lerp(vertex1.x, vertex2.x, percentage),
                    MiscUtils.lerp(vertex1.y, vertex2.y, percentage));
        }
    }

    @Override
    public String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }
}
