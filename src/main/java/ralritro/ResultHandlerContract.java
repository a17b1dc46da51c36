/*
 * Declares a contract type that adds no members to BaseContract.
 */
package ralritro;

public interface ResultHandlerContract extends BaseContract {}
