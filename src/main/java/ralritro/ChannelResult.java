package ralritro;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChannelResult<T> {
    public static final Failed failed = new Failed();
    public final Object value;
    public static final Companion Companion = new Companion(null);
    public static final boolean isSuccess(Object obj) {
        return !(obj instanceof Failed);
    }

    public static boolean valueEquals(Object obj, Object obj2) {
        if (!(obj2 instanceof ChannelResult)) {
            return false;
        }
        if (!ObjectUtils.areEqual(obj, ((ChannelResult) obj2).getValue())) {
            return false;
        }
        return true;
    }

    public static String valueToString(Object obj) {
        return obj instanceof Closed ?
                obj.toString() : "Value(" + obj + ')';
    }

    public static <T> Object boxValue(Object obj) {
        return obj;
    }

    public static final Failed getFailed() {
        return failed;
    }

    public static final Object valueOrNull(Object obj) {
        if (obj instanceof Failed) {
            return null;
        }
        return obj;
    }

    public static final Throwable exceptionOrNull(Object obj) {
        Closed closed;
        if (obj instanceof Closed) {
            closed = (Closed) obj;
        } else {
            closed = null;
        }
        if (closed != null) {
            return closed.cause;
        }
        return null;
    }

    @Override
    public String toString() {
        return valueToString(getValue());
    }

    public static final ChannelResult success(Object obj) {
        return new ChannelResult<>(obj);
    }

    public static class Failed {
        @Override
        public String toString() {
            return "Failed";
        }
    }

    public ChannelResult(Object obj) {
        this.value = obj;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return valueEquals(getValue(), obj);
    }

    @Override
    public int hashCode() {
        return hashValue(getValue());
    }

    public static int hashValue(Object obj) {
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public static final class Closed extends Failed {
        public final Throwable cause;

        public Closed(Throwable th) {
            this.cause = th;
        }

        @Override
        public boolean equals(Object obj) {
            return (obj instanceof Closed) && ObjectUtils.areEqual(this.cause, ((Closed) obj).cause);
        }

        @Override
        public int hashCode() {
            Throwable th = this.cause;
            if (th != null) {
                return th.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Closed(" + this.cause + ')';
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final <E> Object success(E e) {
            return ChannelResult.boxValue(e);
        }

        public final <E> Object failed() {
            return ChannelResult.boxValue(getFailed());
        }

        public final <E> Object closed(Throwable th) {
            return ChannelResult.boxValue(new Closed(th));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
