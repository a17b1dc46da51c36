/*
 * An AsyncResult whose getType always reports type code 4.
 */
package ralritro;

public class DefaultListItem extends AsyncResult {

    @Override
    public int getType() {
        return 4;
    }
}
