package ralritro;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random over ThreadLocalRandom (API 24 and newer).
 */
public final class ModernRandom extends RandomSupplier {
    @Override
    public Random random() {
        return ThreadLocalRandom.current();
    }
}
