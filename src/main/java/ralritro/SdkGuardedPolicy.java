package ralritro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SdkGuardedPolicy extends ThrowableCompat {

    // An unknown SDK level counts as new enough
    private final boolean isSdkAtLeast2(int api) {
        Integer sdk;
        return (sdk = SdkInfo.sdkInt) == null || sdk >= api;
    }

    @NonNull
    @Override
    public Random2 createDelegate() {
        if (isSdkAtLeast2(24)) {
            return new ModernRandom();
        }
        return super.createDelegate();
    }

    public static final class SdkInfo {

        @Nullable
        public static final Integer sdkInt;

        static {
            new SdkInfo();
            Integer sdkValue = null;
            try {
                Object value = Class.forName("android.os.Build$VERSION")
                        .getField("SDK_INT")
                        .get(null);
                if (value instanceof Integer) {
                    sdkValue = (Integer) value;
                }
            } catch (Throwable ignore) {
            }
            if (sdkValue == null || sdkValue <= 0) {
                sdkValue = null;
            }
            sdkInt = sdkValue;
        }

    }

}
