package ralritro;

import android.graphics.ColorFilter;
import android.graphics.PointF;

/**
 * Shared boxed constants. Interface fields are implicitly public static final, so each object here
 * is a single instance shared by every user.
 */
public interface NotifyConstants {
    Integer ONE = 1;
    Integer TWO = 2;
    Integer THREE = 3;
    Integer FOUR = 4;
    /**
     * These PointF instances are mutable and shared, so any change made through one is seen
     * everywhere it is used.
     */
    PointF ORIGIN_POINT = new PointF();
    PointF POINT_A = new PointF();
    Float FLOAT_FIFTEEN = 15f;
    Float FLOAT_SIXTEEN = 16f;
    PointF POINT_B = new PointF();
    PointF POINT_C = new PointF();
    Float FLOAT_ZERO = 0f;
    PointF POINT_D = new PointF();
    SharedState SHARED_HELPER = new SharedState();
    Float FLOAT_ONE = 1f;
    /**
     * DEFAULT_ZERO and DEFAULT_ZERO_COPY refer to the same Float object as FLOAT_ZERO.
     */
    Float DEFAULT_ZERO = FLOAT_ZERO;
    Float DEFAULT_ZERO_COPY = DEFAULT_ZERO;
    Float FLOAT_TWO = 2f;
    Float FLOAT_THREE = 3f;
    Float FLOAT_FOUR = 4f;
    Float FLOAT_FIVE = 5f;
    Float FLOAT_SIX = 6f;
    Float FLOAT_SEVEN = 7f;
    Float FLOAT_EIGHT = 8f;
    Float FLOAT_NINE = 9f;
    Float FLOAT_TEN = 10f;
    Float FLOAT_ELEVEN = 11f;
    Float FLOAT_TWELVE = 12f;
    Float FLOAT_TWELVE_POINT_ONE = 12.1f;
    Float FLOAT_THIRTEEN = 13f;
    Float FLOAT_FOURTEEN = 14f;
    ColorFilter EMPTY_COLOR_FILTER = new ColorFilter();
    Integer[] EMPTY_INTEGERS = new Integer[0];
}
