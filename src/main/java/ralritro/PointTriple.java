/*
 * Holds a curve vertex with its incoming and outgoing tangent points as three mutable PointF
 * objects. Setters update these objects in place and getters return them directly.
 */
package ralritro;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class PointTriple {
    public final PointF inTangent;
    public final PointF vertex;
    public final PointF outTangent;

    // Allocates its own points, each starting at (0, 0).
    public PointTriple() {
        this.inTangent = new PointF();
        this.vertex = new PointF();
        this.outTangent = new PointF();
    }

    public void setInTangent(float inTangentX, float inTangentY) {
        this.inTangent.set(inTangentX, inTangentY);
    }

    public void setVertex(float vertexX, float vertexY) {
        this.vertex.set(vertexX, vertexY);
    }

    public void setOutTangent(float outTangentX, float outTangentY) {
        this.outTangent.set(outTangentX, outTangentY);
    }

    public PointF getInTangent() {
        return this.inTangent;
    }

    public PointF getVertex() {
        return this.vertex;
    }

    public PointF getOutTangent() {
        return this.outTangent;
    }

    // Stores the given objects themselves, so later changes made through the setters or by the
    // caller are seen by both.
    public PointTriple(PointF inTangent, PointF vertex, PointF outTangent) {
        this.inTangent = inTangent;
        this.vertex = vertex;
        this.outTangent = outTangent;
    }
}
