package ralritro;

import kotlin.reflect.KAnnotatedElement;

public interface ReflectKClass<T> extends  ReflectionTarget, KAnnotatedElement {
    String getDisplayName();
}
