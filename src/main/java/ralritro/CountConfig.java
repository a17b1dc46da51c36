package ralritro;

/**
 * How many page-state refreshes the result tabs count before starting over (remote config key
 * "page_refresh_limit", 5 by default).
 */
public class CountConfig {
    public static CountConfig instance;

    public static synchronized CountConfig getInstance() {
        if (instance == null) {
            instance = new CountConfig();
        }
        return instance;
    }

    public int getLimit() {
        return StorageFacade.getInt("page_refresh_limit", 5);
    }
}
