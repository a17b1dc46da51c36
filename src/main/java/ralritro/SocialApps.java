package ralritro;

import java.util.HashSet;
import java.util.Set;

public class SocialApps {
    public static Set<String> socialAppPackages;

    static {
        socialAppPackages = new HashSet<>();
        socialAppPackages.add("com.whatsapp");
        socialAppPackages.add("com.facebook.katana");
        socialAppPackages.add("com.tencent.mm");
        socialAppPackages.add("com.tencent.mobileqq");
    }
}
