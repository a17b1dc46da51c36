package ralritro;

/**
 * Kotlin's Random: subclasses give random bits (nextIntWithinBits); the default instance
 * delegates to the platform random of PlatformSupport.
 */
public abstract class Random2 extends kotlin.random.Random {

    public static final Random2 INSTANCE = new Random2() {
        @Override
        public int nextIntWithinBits(int bits) {
            return DefaultHolder.DELEGATE.nextIntWithinBits(bits);
        }

        @Override
        public int nextInt2() {
            return DefaultHolder.DELEGATE.nextInt2();
        }

        @Override
        public int nextIntBounded(int bound) {
            return DefaultHolder.DELEGATE.nextIntBounded(bound);
        }

        @Override
        public long nextLong2() {
            return DefaultHolder.DELEGATE.nextLong2();
        }
    };
    public static final Random2 DEFAULT = INSTANCE;
    public static final Random2 companion = INSTANCE;
    public static final Random2 instance = INSTANCE;

    static final class DefaultHolder {
        static final Random2 DELEGATE = PlatformSupport.INSTANCE.createDelegate();
    }

    public abstract int nextIntWithinBits(int bits);

    public int nextInt2() {
        return nextIntWithinBits(32);
    }

    public int nextIntBounded(int bound) {
        return super.nextInt(bound);
    }

    public long nextLong2() {
        return super.nextLong();
    }

    @Override
    public int nextBits(int bitCount) {
        return nextIntWithinBits(bitCount);
    }

    @Override
    public int nextInt() {
        return nextInt2();
    }

    @Override
    public int nextInt(int until) {
        return nextIntBounded(until);
    }

    @Override
    public long nextLong() {
        return nextLong2();
    }
}
