package ralritro;

/**
 * Has no members and no behaviour.
 */
public class Placeholder6 {
}
