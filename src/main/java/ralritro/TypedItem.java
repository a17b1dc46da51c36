/*
 * Async result subclass whose getType always returns 2.
 */
package ralritro;

public class TypedItem extends AsyncResult {
    @Override
    public int getType() {
        return 2;
    }
}
