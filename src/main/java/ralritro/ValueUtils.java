package ralritro;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;

public class ValueUtils {
    public static boolean isEmpty(@Nullable CharSequence str){
        return str == null || 0 == str.length();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean equalsSafely(Object object1, Object object2) {
        return object1 == object2 || (object1 != null && object1.equals(object2));
    }

    public static float clampFloat(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static int clampInt(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }
}
