package ralritro;

import com.airbnb.lottie.value.ScaleXY;

/* The animation clone's scale value (x, y): Lottie's ScaleXY, read as getX/getY by its callers. */
public class SharedState extends ScaleXY {

    public SharedState() {
        super();
    }

    public SharedState(float x, float y) {
        super(x, y);
    }

    public float getX() {
        return getScaleX();
    }

    public float getY() {
        return getScaleY();
    }
}
