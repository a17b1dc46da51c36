package ralritro;

/* Hands out the logging scope that event builders send through: the app's Analytics. */
public class ScopeHolder {
    public static Analytics getScope() {
        return Analytics.getInstance();
    }
}
