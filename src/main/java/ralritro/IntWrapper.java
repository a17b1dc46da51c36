package ralritro;

public class  IntWrapper implements ValueProvider2 {

    public int value;

    public IntWrapper(int value) {
        this.value = value;
    }
    @Override
    public int getValue() {
        return value;
    }
}
