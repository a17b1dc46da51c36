package ralritro;

public class DefaultContentType extends ItemBase {
    @Override
    public int getValue() {
        return 7;
    }
}
