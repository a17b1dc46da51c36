package ralritro;

public class IntBox {
    public IntBox(int box) {
    }
}
