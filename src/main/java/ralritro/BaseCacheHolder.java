package ralritro;

/** Base of the cache holders (BaseCacheHolder2 extends it unchanged). */
public class BaseCacheHolder {
}
