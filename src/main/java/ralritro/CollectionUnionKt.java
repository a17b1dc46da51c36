package ralritro;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class CollectionUnionKt {
   public static final <T> Collection<T> union(Iterable<? extends T> source, Iterable<? extends T> other) {
      Collection result;
      if (source instanceof Set) {
         result = (Collection)source;
      } else if (source instanceof Collection) {
         if (other instanceof Collection && ((Collection)other).size() < 2) {
            result = (Collection)source;
         } else {
            Collection collection = (Collection)source;
            result = isLargeArrayList(collection) ? (Collection) CollectionUtils2.copyList(source) : collection;
         }
      } else {
         result = CollectionsConfig.convertArgToSetInRemoveAll ? (Collection) CollectionUtils2.copyList(source) : (Collection) CollectionUtils2.copyListLazy(source);
      }
      return result;
   }

   public static final <T> boolean isLargeArrayList(Collection<? extends T> collection) {
      return CollectionsConfig.convertArgToSetInRemoveAll && collection.size() > 2 && collection instanceof ArrayList;
   }
}
