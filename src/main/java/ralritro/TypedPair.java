/*
 * Holds two values of the same type.
 */
package ralritro;

import androidx.annotation.RestrictTo;

public class TypedPair<T> {
    public T first;
    public T second;

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public TypedPair<T> setValues(float v, float v1, T view, T view2, float v2, float v3, float v4) {
        this.first = view;
        this.second = view2;
        return this;
    }
}
