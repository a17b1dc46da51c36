/*
 * Static array helpers for turning an array into a list, sorting, copying a range into another
 * array, copying out a subrange, filling a range and appending one element. Each $default overload
 * takes a bit mask, replaces each flagged argument with its default, then calls the full method.
 * The byte and int overloads repeat the generic logic for primitive arrays. copyInto and fill
 * write into arrays the caller passes in, while copyOfRange and append return new arrays and leave
 * the input unchanged.
 */
package ralritro;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;

public class ArrayAppender extends DefaultTextStyle {
    public static final <T> List<T> asList(T[] list) {
        return ArrayListUtils.toList(list);
    }

    /**
     * Arrays of length 0 or 1 are already sorted, so the library sort is skipped. Elements must be
     * mutually Comparable, or Arrays.sort throws ClassCastException.
     */
    public static final <T> void sort(T[] list) {
        if (list.length > 1) {
            Arrays.sort(list);
        }
    }

    /**
     * Mask bit 2 resets destinationOffset to 0, bit 4 resets startIndex to 0, and bit 8 sets
     * endIndex to the source length. For example, mask 12 with startIndex 9 copies the whole
     * source to the given offset.
     */
    public static Object[] copyInto$default(Object[] $this$copyInto, Object[] destination, int destinationOffset, int startIndex, int endIndex, int i, Object y) {
        if ((i & 2) != 0) {
            destinationOffset = 0;
        }
        if ((i & 4) != 0) {
            startIndex = 0;
        }
        if ((i & 8) != 0) {
            endIndex = $this$copyInto.length;
        }
        return copyInto($this$copyInto, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * Copies source[startIndex, endIndex) into destination starting at destinationOffset and
     * returns that same destination array. For example, start 1 and end 4 copy three elements. An
     * endIndex below startIndex gives a negative length, and System.arraycopy throws
     * IndexOutOfBoundsException.
     */
    public static final <T> T[] copyInto(T[] $this$copyInto, T[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy($this$copyInto, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * Same mask handling as the object overload, for byte arrays.
     */
    public static byte[] copyInto$default(byte[] $this$copyInto, byte[] destination, int destinationOffset, int startIndex, int endIndex, int i, Object y) {
        if ((i & 2) != 0) {
            destinationOffset = 0;
        }
        if ((i & 4) != 0) {
            startIndex = 0;
        }
        if ((i & 8) != 0) {
            endIndex = $this$copyInto.length;
        }
        return copyInto($this$copyInto, destination, destinationOffset, startIndex, endIndex);
    }

    public static final byte[] copyInto(byte[] $this$copyInto, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy($this$copyInto, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * toIndex is checked against the array length first, because Arrays.copyOfRange on its own
     * accepts an end past the array and pads the result with null.
     */
    public static final <T> T[] copyOfRange(T[] $this$copyOfRange, int fromIndex, int toIndex) {
        ArraysKt.copyOfRangeToIndexCheck(toIndex, $this$copyOfRange.length);
        return Arrays.copyOfRange($this$copyOfRange, fromIndex, toIndex);
    }

    public static final byte[] copyOfRange(byte[] $this$copyOfRange, int fromIndex, int toIndex) {
        ArraysKt.copyOfRangeToIndexCheck(toIndex, $this$copyOfRange.length);
        return Arrays.copyOfRange($this$copyOfRange, fromIndex, toIndex);
    }

    /**
     * Mask bit 2 resets fromIndex to 0 and bit 4 sets toIndex to the array length, so mask 6 fills
     * the whole array.
     */
    public static void fill$default(Object[] $this$fill, Object element, int fromIndex, int toIndex, int i, Object y) {
        if ((i & 2) != 0) {
            fromIndex = 0;
        }
        if ((i & 4) != 0) {
            toIndex = $this$fill.length;
        }
        fill($this$fill, element, fromIndex, toIndex);
    }

    /**
     * Fills [fromIndex, toIndex). A fromIndex above toIndex throws IllegalArgumentException.
     */
    public static final <T> void fill(T[] $this$fill, T element, int fromIndex, int toIndex) {
        Arrays.fill($this$fill, fromIndex, toIndex, element);
    }

    public static void fill$default(int[] $this$fill, int element, int fromIndex, int toIndex, int i, Object y) {
        if ((i & 2) != 0) {
            fromIndex = 0;
        }
        if ((i & 4) != 0) {
            toIndex = $this$fill.length;
        }
        fill($this$fill, element, fromIndex, toIndex);
    }

    public static final void fill(int[] $this$fill, int element, int fromIndex, int toIndex) {
        Arrays.fill($this$fill, fromIndex, toIndex, element);
    }

    /**
     * Arrays.copyOf keeps the input's runtime component type, which makes the cast back to T[]
     * valid. For example, [a, b] becomes a new [a, b, x].
     */
    public static final <T> T[] append(T[] $this$append, T element) {
        int index = $this$append.length;
        Object[] result = Arrays.copyOf($this$append, index + 1);
        result[index] = element;
        return (T[]) result;
    }

    /**
     * Same short-array skip as sort(T[]). The comparator must accept every element in the array.
     */
    public static final <T> void sort(T[] list, Comparator<? super T> comparator) {
        if (list.length > 1) {
            Arrays.sort(list, comparator);
        }
    }
}
