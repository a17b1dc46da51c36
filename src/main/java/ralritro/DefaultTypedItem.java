/*
 * List entry whose getType always reports type 1.
 */
package ralritro;

public class DefaultTypedItem implements ListEntry2 {
    @Override
    public int getType() {
        return 1 ;
    }
}
