package ralritro;

import java.util.Arrays;
import java.util.List;

public class ArrayListUtils {

    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }
}
