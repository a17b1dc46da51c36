package ralritro;

/**
 * Base of the string helper facade TextUtils2 (its parts hold no members of their own).
 */
public class TextUtilsBase {
}
