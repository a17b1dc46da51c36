package ralritro;

/**
 * A language name entry of a path rule: the langname row id and the name read for it.
 */
public class ConfigEntry2 {
    public long id;
    public String name;
}
