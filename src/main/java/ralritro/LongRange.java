package ralritro;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.LongProgression;

public final class LongRange extends LongProgression implements ClosedRange<Long> {
    public static final LongRange.Companion Companion = new LongRange.Companion((DefaultConstructorMarker) null);
    public static final LongRange EMPTY = new LongRange(1, 0);

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final LongRange getEmptyRange() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof LongRange) {
            return !this.isEmpty() || !((LongRange) other).isEmpty() ? this.getFirst() == ((LongRange) other).getFirst() && this.getLast() == ((LongRange) other).getLast() : true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.isEmpty() ? -1 : (int) (31L * (this.getFirst() ^ this.getFirst() >>> 32) + (this.getLast() ^ this.getLast() >>> 32));
    }

    public boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    @Override
    public String toString() {
        return this.getFirst() + ".." + this.getLast();
    }

    public boolean contains(Long value) {
        return this.getFirst() <= value && value <= this.getLast();
    }

    @Override
    public Long getEndInclusive() {
        return this.getLast();
    }

    @Override
    public Long getStart() {
        return this.getFirst();
    }

    public static final class Companion {
        public Companion() {
        }

        public final LongRange getEmpty() {
            return LongRange.getEmptyRange();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
