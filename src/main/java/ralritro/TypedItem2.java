package ralritro;

/** Result row of a safety advice (realtime protection is off), view type 3; payload handles its button. */
public class TypedItem2 implements RowItem {
    public Object payload;

    @Override
    public int getType() {
        return 3;
    }
}
