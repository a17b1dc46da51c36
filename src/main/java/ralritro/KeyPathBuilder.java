package ralritro;

public final class KeyPathBuilder {
   public static String buildPath(int size, int[] types, String[] names, int[] indices) {
      StringBuilder path = new StringBuilder();
      path.append('$');

      for(int i = 0; i < size; ++i) {
         switch(types[i]) {
         case 1:
         case 2:
            path.append('[');
            path.append(indices[i]);
            path.append(']');
            break;
         case 3:
         case 4:
         case 5:
            path.append('.');
            if (names[i] != null) {
               path.append(names[i]);
            }
         }
      }

      return path.toString();
   }
}
