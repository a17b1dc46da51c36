/*
 * Subclass of SequenceUtilsKt that adds nothing and takes all behavior from it.
 */
package ralritro;

public class DefaultSettings extends SequenceUtilsKt {
}
