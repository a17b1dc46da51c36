package ralritro;

/** What a ResourceLoader gives back for a URL. */
public class HttpResult {
}
