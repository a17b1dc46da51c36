package ralritro;

/**
 * Account state flags for the app-info bundle (beside FeatureFlags7's login-type check):
 * whether an account is signed in, and whether its sign-in is still valid.
 */
public final class FeatureFlags2 {
    public static final FlagChecker instance = new FlagChecker();

    public static final class FlagChecker {
        public final boolean isEnabled() {
            return ConfigDao.queryConfig(AppFacade.getApplication()) != null;
        }

        public final boolean isAllowed() {
            LoginResponse providerRecord = ConfigDao.queryConfig(AppFacade.getApplication());
            return providerRecord != null && providerRecord.expireTime > System.currentTimeMillis();
        }
    }
}
