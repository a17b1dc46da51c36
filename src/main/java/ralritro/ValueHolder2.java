/*
 * Mutable int holder; accepts returns false for every object, so this base class accepts nothing.
 */
package ralritro;

public class ValueHolder2 {
    public int value;


    public ValueHolder2(int value) {

        this.value = value;

    }

    public final int getValue() {

        return value;

    }


    public final void setValue(int value) {

        this.value = value;

    }

    public <T> boolean accepts(T obj) {
        return false;
    }
}
