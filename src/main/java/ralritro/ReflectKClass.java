package ralritro;

public interface ReflectKClass<T> extends  ReflectionTarget, KAnnotatedElement {
    String getDisplayName();
}
