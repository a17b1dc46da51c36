package ralritro;

import androidx.annotation.Nullable;

import java.util.Collection;

public class CollectionUtils {

  /**
   * Null-safe version checking if a collection is empty, any
   * null or empty input will yield a {@code true} result,
   * otherwise the method returns {@code false}.
   */
  public static boolean isEmpty(@Nullable Collection<?> collection) {
    return collection == null || collection.isEmpty();
  }
}
