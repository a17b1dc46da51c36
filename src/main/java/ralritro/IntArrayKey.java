package ralritro;

import java.util.Arrays;

public class IntArrayKey extends ConfigSpec.ConfigRef.IntKeyBase<IntArrayKey> {
   public int[] values;

   public IntArrayKey(int index, int[] values) {
      super(index);
      this.values = values;
   }

   @Override
   public int compareTo(IntArrayKey other) {
      int l1 = this.values.length;
      int l2 = other.values.length;
      if (l1 != l2) return CompareUtils.intCompare(l1, l2);

      for (int i = 0; i < l1; i++) {
         if (this.values[i] != other.values[i])
            return CompareUtils.intCompare(this.values[i], other.values[i]);
      }
      return 0;
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof IntArrayKey)) return false;
      return this.compareTo((IntArrayKey) obj) == 0;
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(this.values);
   }
}
