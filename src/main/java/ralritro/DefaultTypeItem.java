package ralritro;

public class DefaultTypeItem extends AsyncResult {

    @Override
    public int getType() {
        return 1;
    }
}
