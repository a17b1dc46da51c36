package ralritro;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A closed int range first..last (Kotlin's IntRange).
 */
public class IntRange2 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntRange2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return last;
    }

    public Integer getStart() {
        return first;
    }

    public Integer getEndInclusive() {
        return last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            int next = first;
            boolean done = first > last;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public Integer next() {
                if (done) throw new NoSuchElementException();
                int value = next;
                if (value == last) done = true; else next++;
                return value;
            }
        };
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
