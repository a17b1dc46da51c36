package ralritro;

/** The ComponentHolder instance made by default. */
public class Utf16Helper extends ComponentHolder {
}
