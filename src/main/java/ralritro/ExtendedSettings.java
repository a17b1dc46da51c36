/*
 * Subclass of ResultHandlerImpl that adds no members, so it behaves exactly like its parent.
 */
package ralritro;

public class ExtendedSettings extends ResultHandlerImpl {
}
