/*
 * Immutable value pairing a result with a handler to run on cancellation; equality, hashing and
 * text form all use both fields.
 */
package ralritro;

import kotlin.Unit;

public final class CompletedWithCancellation {
    public final Object result;
    public final UnaryFunction<Throwable, Unit> onCancellation;

    public CompletedWithCancellation(Object result, UnaryFunction<? super Throwable, Unit> onCancellation) {
        this.result = result;
        // The handler may be declared for any supertype of Throwable, and such a handler can still
        // take every Throwable, so it is stored under the narrower field type.
        this.onCancellation = (UnaryFunction<Throwable, Unit>) onCancellation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompletedWithCancellation)) return false;
        CompletedWithCancellation that = (CompletedWithCancellation) other;
        if (!ObjectUtils.equal(result, that.result)) return false;
        if (!ObjectUtils.equal(onCancellation, that.onCancellation)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Object result = this.result;
        // A null result contributes 0, but onCancellation is dereferenced directly and must be
        // non-null here.
        return ((result != null ? result.hashCode() : 0) * 31 + onCancellation.hashCode());
    }

    @Override
    public String toString() {
        return "CompletedWithCancellation(result=" + result + ", onCancellation=" + onCancellation + ')';
    }
}
