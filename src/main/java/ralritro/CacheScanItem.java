/*
 * Marks an AsyncResult as kind 100 through getType.
 */
package ralritro;

public class CacheScanItem extends AsyncResult {

    @Override
    public int getType() {
        return 100;
    }
}
