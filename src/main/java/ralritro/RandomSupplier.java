package ralritro;

import java.util.Random;

public abstract class RandomSupplier extends Random2 {
    public abstract Random random();

    @Override public int nextIntWithinBits(int bits) {
        return RandomUtils.shiftBits(random().nextInt(), bits);
    }

    @Override public int nextIntBounded(int bound) {
        return random().nextInt(bound);
    }

    @Override public long nextLong2() {
        return random().nextLong();
    }

    @Override public int nextInt2() {
        return random().nextInt();
    }
}
