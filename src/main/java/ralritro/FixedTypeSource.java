package ralritro;

public class FixedTypeSource extends ItemBase {

    @Override
    public int getValue() {
        return 15;
    }

}
