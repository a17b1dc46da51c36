/*
 * A result item whose type code is fixed at 7.
 */
package ralritro;

public class FixedTypeItem extends AsyncResult {

    @Override
    public int getType() {
        return 7;
    }
}
