package ralritro;

/** The app's id (its package name) and the name of the current process. */
public final class AppIdProvider {

    private AppIdProvider() {
    }

    public static String getAppId() {
        return AppFacade.getContext().getPackageName();
    }

    public static String getProcessName() {
        String name = AppFacade.getProcessName();
        return name != null ? name : AppFacade.getContext().getPackageName();
    }
}
