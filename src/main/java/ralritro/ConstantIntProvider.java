package ralritro;

public class ConstantIntProvider extends ItemBase {

    @Override
    public int getValue() {
        return 6;
    }
}
