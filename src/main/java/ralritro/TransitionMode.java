/*
 * Enumerates five transition modes as constants with no fields or behaviour.
 */
package ralritro;

public enum TransitionMode {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
