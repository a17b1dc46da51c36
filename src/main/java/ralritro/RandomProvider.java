/*
 * Implements RandomSupplier.random() by returning the calling thread's own Random from a
 * RandomThreadLocal.
 */
package ralritro;

import java.util.Random;

public final class RandomProvider extends RandomSupplier {
    public final RandomThreadLocal randomLocal;

    public RandomProvider() {
        this.randomLocal = new RandomThreadLocal();
    }

    @Override
    public Random random() {
        return this.randomLocal.get();
    }
}
