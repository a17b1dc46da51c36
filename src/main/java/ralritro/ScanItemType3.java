package ralritro;

public class ScanItemType3 extends AsyncResult {

    @Override
    public int getType() {
        return 3;
    }
}
