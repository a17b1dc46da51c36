/*
 * Declares a class that adds nothing to what ExtendedSettings inherits.
 */
package ralritro;

public class LegacyFacade extends ExtendedSettings {
}
