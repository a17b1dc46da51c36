/*
 * Holds one AppTaskBuilder, created for "security" when the class loads and returned by
 * getService.
 */
package ralritro;

public final class SecurityHolder {

    public static AppTaskBuilder service = EventDispatcher2.create("security");

    public static AppTaskBuilder getService() {
        return service;
    }
}
