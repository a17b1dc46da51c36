package ralritro;

public interface ClickHandler {
    boolean matches(int value);
}
