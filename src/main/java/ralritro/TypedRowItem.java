/*
 * Row item holding an int type and a callback whose interface declares no methods.
 */
package ralritro;

public class TypedRowItem implements RowItem {
    public Callback2 callback;
    public int type;

    public TypedRowItem(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return 0;
    }


    public interface Callback2 {
    }
}
