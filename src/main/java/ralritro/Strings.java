package ralritro;

public final class Strings {
    public static final String toDebugString(Continuation2<?> continuation) {
        Object object;
        if (continuation instanceof StackFrame) {
            return continuation.toString();
        }
        else {
            try {
                final CoroutineSingletons2.Companion companion = CoroutineSingletons2.Companion;
                object = continuation + "@" + hexIdentityHash(continuation);

                CoroutineSingletons2.success(object);
            }
            catch (Throwable t) {
                final CoroutineSingletons2.Companion companion2 = CoroutineSingletons2.Companion;
                object = FailureWrapper.wrap(t);

                CoroutineSingletons2.success(object);
            }
            // fall back to the class name when toString failed
            if (CoroutineSingletons2.exceptionOrNull(object) != null) {
                object = continuation.getClass().getName() + '@' + hexIdentityHash(continuation);
            }
            final String s = (String)object;
            return s;
        }
    }
    
    public static final String hexIdentityHash(final Object value) {

        final String hexString = Integer.toHexString(System.identityHashCode(value));

        return hexString;
    }
    
    public static final String simpleClassNameOf(final Object value) {
        final String simpleName = value.getClass().getSimpleName();
        return simpleName;
    }
}
