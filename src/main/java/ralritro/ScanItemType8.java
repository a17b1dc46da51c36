package ralritro;

public class ScanItemType8 extends AsyncResult {

    @Override
    public int getType() {
        return 8;
    }
}
