/*
 * Four access levels in a fixed order; allLevels returns a new array of them each time, in
 * declaration order.
 */
package ralritro;

public enum AccessLevel {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private AccessLevel() {
    }

    public static final AccessLevel[] allLevels() {
        return new AccessLevel[]{PUBLIC, PROTECTED, INTERNAL, PRIVATE};
    }
}
