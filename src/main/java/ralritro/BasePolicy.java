package ralritro;

/** Base of the policies; DefaultPolicy uses it unchanged. */
public class BasePolicy {
}
