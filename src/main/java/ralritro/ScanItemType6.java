package ralritro;

public class ScanItemType6 extends AsyncResult {

    @Override
    public int getType() {
        return 6;
    }
}
