/*
 * Static helpers that box primitive boolean, int and long values into their wrapper objects.
 */
package ralritro;

public final class BoxingUtil {
   public static final Boolean box(boolean v) {
      return v;
   }

   public static final Integer box(int v) {
      return new Integer(v);
   }

   public static final Long box(long v) {
      return new Long(v);
   }
}
