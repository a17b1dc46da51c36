/*
 * Singleton state marker whose only behavior is printing itself as "Active".
 */
package ralritro;

public final class ActiveState implements Callback3 {
    public static final ActiveState instance = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
