package ralritro;

import java.util.Collections;
import java.util.Set;

public class SetUtils {
    public static final <T> Set<T> singletonSet(T t) {
        return Collections.singleton(t);
    }
}
