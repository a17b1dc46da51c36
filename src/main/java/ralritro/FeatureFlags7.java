package ralritro;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeatureFlags7 {
    public static final FlagChecker instance = new FlagChecker(null);

    public static final class FlagChecker {
        public FlagChecker() {
        }

        public FlagChecker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean isEnabled() {
            LoginResponse providerRecord = ConfigDao.queryConfig(AppFacade.getApplication());
            return providerRecord != null && 9 == providerRecord.type;
        }
    }
}
