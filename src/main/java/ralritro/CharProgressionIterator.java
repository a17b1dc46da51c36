package ralritro;

import java.util.NoSuchElementException;

public final class CharProgressionIterator extends CharIterator {
    public final int last;
    public boolean hasNext;
    public final int step;
    public int next;

    public CharProgressionIterator(char start, char end, int step) {
        this.step = step;
        this.last = end;
        boolean z = true;
        if (step > 0) {
            if (ObjectUtils.compare((int) start, (int) end) > 0) {
                z = false;
            }
        } else if (ObjectUtils.compare((int) start, (int) end) < 0) {
            z = false;
        }
        this.hasNext = z;
        this.next = this.hasNext ? start : this.last;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public char nextChar() {
        int value = this.next;
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return (char) value;
    }
}
