package ralritro;

/**
 * Sorted int-to-boolean map backed by parallel arrays, similar to {@link android.util.SparseBooleanArray}.
 */

public class IntSet implements Cloneable {

  public static final int[] EMPTY_INTS = new int[0];
  public static final boolean[] EMPTY_BOOLS = new boolean[0];
  public int[] keys;
  public boolean[] values;
  public int size;

  public IntSet() {
    this(10);
  }


  public void put(int key, boolean value) {
    final int keylessNess = binarySearch(keys, size, key);
    if (keylessNess >= 0) {
      values[keylessNess] = value;
      return;
    }

    final int i = ~keylessNess;
    keys = insertInt(keys, size, i, key);
    values = insertBool(values, size, i, value);
    size++;
  }

  public void delete(int key) {
    final int i = binarySearch(keys, size, key);

    if (i >= 0) {
      removeAt(i);
    }
  }

  /**
   * See {@link android.util.SparseBooleanArray#indexOfKey(int)}.
   */
  public int indexOfKey(int key) {
    return binarySearch(keys, size, key);
  }

  public void removeAt(int index) {
    System.arraycopy(keys, index + 1, keys, index, size - (index + 1));
    System.arraycopy(values, index + 1, values, index, size - (index + 1));
    size--;
  }

  @Override
  public String toString() {
    if (size() <= 0) {
      return "{}";
    }

    final StringBuilder buffer = new StringBuilder(size * 28);
    buffer.append('{');
    for (int i = 0; i < size; i++) {
      if (i > 0) {
        buffer.append(", ");
      }
      final int key = keyAt(i);
      buffer.append(key);
      buffer.append('=');
      final boolean value = valueAt(i);
      buffer.append(value);
    }
    buffer.append('}');
    return buffer.toString();
  }

  public int keyAt(int index) {
    return keys[index];
  }

  /**
   * See {@link android.util.SparseBooleanArray#valueAt(int)}.
   */
  public boolean valueAt(int index) {
    return values[index];
  }

  public IntSet(int size) {
    if (size == 0) {
      keys = EMPTY_INTS;
      values = EMPTY_BOOLS;
    } else {
      keys = new int[size];
      values = new boolean[size];
    }
    this.size = 0;
  }

  @Override
  public IntSet clone() {
    IntSet clone = null;
    try {
      clone = (IntSet) super.clone();
      clone.keys = this.keys.clone();
      clone.values = this.values.clone();
    } catch (CloneNotSupportedException cnse) {
      /* ignore */
    }
    return clone;
  }

  public int size() {
    return size;
  }

  public boolean containsKey(int key) {
    return indexOfKey(key) >= 0;
  }

  /*
   * Binary search over the first size entries; returns the bitwise
   * complement of the insertion point when the value is absent.
   */
  public final int binarySearch(int[] a, int size, int value) {
    int lo = 0;
    int hi = size - 1;

    while (lo <= hi) {
      final int mid = (lo + hi) >>> 1;
      final int midVal = a[mid];

      if (midVal < value) {
        lo = mid + 1;
      } else if (midVal > value) {
        hi = mid - 1;
      } else {
        return mid; // value found
      }
    }
    return ~lo; // value not present
  }

  // Growth policy for the backing arrays
  public static int growSize(int currentSize) {
    return currentSize <= 4 ? 4 * 2 : currentSize + (currentSize >> 1);
  }

  public final int[] insertInt(int[] array, int currentSize, int index, int element) {
    if (currentSize > array.length) {
      throw new IllegalArgumentException(
              "Bad currentSize, originalSize: " + array.length + " currentSize: " + currentSize);
    }
    if (currentSize + 1 <= array.length) {
      System.arraycopy(array, index, array, index + 1, currentSize - index);
      array[index] = element;
      return array;
    }
    final int[] newArray = new int[growSize(currentSize)];
    System.arraycopy(array, 0, newArray, 0, index);
    newArray[index] = element;
    System.arraycopy(array, index, newArray, index + 1, array.length - index);
    return newArray;
  }

  public final boolean[] insertBool(boolean[] array, int currentSize, int index, boolean element) {
    if (currentSize > array.length) {
      throw new IllegalArgumentException(
              "Bad currentSize, originalSize: " + array.length + " currentSize: " + currentSize);
    }
    if (currentSize + 1 <= array.length) {
      System.arraycopy(array, index, array, index + 1, currentSize - index);
      array[index] = element;
      return array;
    }
    final boolean[] newArray = new boolean[growSize(currentSize)];
    System.arraycopy(array, 0, newArray, 0, index);
    newArray[index] = element;
    System.arraycopy(array, index, newArray, index + 1, array.length - index);
    return newArray;
  }
}
