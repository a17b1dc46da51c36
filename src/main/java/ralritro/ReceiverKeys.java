package ralritro;

import java.io.Serializable;

import kotlin.jvm.KotlinReflectionNotSupportedError;

/**
 * The base of the reflection copy's callable references (kotlin.jvm.internal.CallableReference):
 * the bound receiver, the declaring class, name and JVM signature, and the reflected callable,
 * computed once. Without full reflection the reference is its own reflected form, and members
 * that need more than that throw KotlinReflectionNotSupportedError.
 */
public abstract class ReceiverKeys implements ReflectedProperty, Serializable {
    /** The receiver of a reference that is not bound to one. */
    public static final Object NO_RECEIVER = new NoReceiver();

    public transient ReflectedProperty reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public ReceiverKeys() {
        this(NO_RECEIVER);
    }

    public ReceiverKeys(Object receiver) {
        this(receiver, null, null, null, false);
    }

    public ReceiverKeys(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract ReflectedProperty computeReflected();

    public Object getBoundReceiver() {
        return receiver;
    }

    public ReflectedProperty compute() {
        ReflectedProperty result = reflected;
        if (result == null) {
            result = computeReflected();
            reflected = result;
        }
        return result;
    }

    public ReflectedProperty getReflected() {
        ReflectedProperty result = compute();
        if (result == this) {
            throw new KotlinReflectionNotSupportedError();
        }
        return result;
    }

    /** The declaring package (top-level members) or class, or null when not known. */
    public ReflectionTarget getOwner() {
        if (owner == null) {
            return null;
        }
        return isTopLevel ? ReflectionHolder.getKotlinPackage(owner) : ReflectionHolder.getKotlinClass(owner);
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    private static final class NoReceiver implements Serializable {
        private Object readResolve() {
            return NO_RECEIVER;
        }
    }
}
