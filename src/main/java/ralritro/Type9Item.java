package ralritro;

public class Type9Item extends AsyncResult {

    @Override
    public int getType() {
        return 9;
    }
}
