package ralritro;

import java.util.Set;
import kotlin.jvm.internal.Lambda;

public final class SystemPackageFilter extends Lambda implements UnaryFunction {
   public final Set<String> packageNames;

   @Override
   public Object invoke(Object o) {
      CleanEntry entry = (CleanEntry) o;
      return this.packageNames.contains(entry.getPackageName()) || StringUtils4.startsWith$default(entry.getPackageName(), "com.miui.", false, 2, (Object)null) || StringUtils4.startsWith$default(entry.getPackageName(), "com.qualcomm.", false, 2, (Object)null) || StringUtils4.startsWith$default(entry.getPackageName(), "com.samsung.", false, 2, (Object)null) || StringUtils4.startsWith$default(entry.getPackageName(), "com.sec.", false, 2, (Object)null);
   }

   public SystemPackageFilter(Set<String> packageNames) {
      super(1);
      this.packageNames = packageNames;
   }
}
