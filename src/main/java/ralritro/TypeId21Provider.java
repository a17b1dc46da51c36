package ralritro;

public class TypeId21Provider extends ItemBase {
    @Override
    public int getValue() {
        return 21;
    }
}
