package ralritro;

/**
 * The package (file facade class) that declares top-level members, in the reflection copy
 * (kotlin.jvm.internal.PackageReference): equal when the facade class is.
 */
public final class wc2 implements TargetClassProvider {
    public final Class<?> jClass;
    public final String moduleName;

    public wc2(Class<?> jClass, String moduleName) {
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    public Class<?> getTargetClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wc2 && jClass.equals(((wc2) other).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
