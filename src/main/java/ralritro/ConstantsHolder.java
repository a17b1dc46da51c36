/*
 * Empty final class with no members, so it holds no constants or behaviour.
 */
package ralritro;

public final class ConstantsHolder {
}
