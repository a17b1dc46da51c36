package ralritro;

/* An event bundle entry that breaks the reporting rules (BundleValidator2: key longer than allowed); unchecked. */
public class ValidationException2 extends IllegalArgumentException {

    public ValidationException2(String message) {
        super(message);
    }
}
