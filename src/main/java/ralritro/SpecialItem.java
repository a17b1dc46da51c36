/*
 * An AsyncResult variant that changes only its type, which is 10.
 */
package ralritro;

public class SpecialItem extends AsyncResult
{
    @Override
    public int getType()
    {
        return 10;
    }
}
