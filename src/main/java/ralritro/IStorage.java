package ralritro;

/* Read access to the remote config values (StorageFacade.impl). */
public interface IStorage {
    int getInt(String key, int defValue);

    long getLong(String key, long defValue);

    String getString(String key, String defValue);

    String getString(String name, String key, String defValue);
}
