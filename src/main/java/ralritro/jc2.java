package ralritro;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.KotlinReflectionNotSupportedError;

/**
 * A class of the reflection copy (kotlin.jvm.internal.ClassReference) over its Java class: a primitive
 * and its box are the same class; annotations need full reflection.
 */
public final class jc2 implements ReflectKClass, TargetClassProvider {
    public final Class<?> jClass;

    public jc2(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class<?> getTargetClass() {
        return jClass;
    }

    /** The simple name, or null for an anonymous class. */
    @Override
    public String getDisplayName() {
        return jClass.isAnonymousClass() ? null : jClass.getSimpleName();
    }

    @Override
    public List<Annotation> getAnnotations() {
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jc2 && ClassMappingKt.getJavaObjectType(this).equals(ClassMappingKt.getJavaObjectType((jc2) other));
    }

    @Override
    public int hashCode() {
        return ClassMappingKt.getJavaObjectType(this).hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
