package ralritro;

public class OptionItem extends ItemBase {

    @Override
    public int getValue() {
        return 8;
    }
}
