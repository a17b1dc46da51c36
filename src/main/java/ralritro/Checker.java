package ralritro;

public interface Checker {
    boolean check(CheckContext context, String serial) throws CheckException;
}
