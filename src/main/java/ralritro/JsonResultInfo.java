package ralritro;

/** The feedback server's answer to an uploaded image: success and the stored image's address. */
public class JsonResultInfo {
    public final boolean success;
    public final String message;

    public JsonResultInfo(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
