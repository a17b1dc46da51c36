package ralritro;

public class TypeId21Provider extends ItemBase {
    @Override
    public int getTypeId() {
        return 21;
    }
}
