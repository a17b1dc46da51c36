package ralritro;

public class RuntimeFailure extends RuntimeException {
}
