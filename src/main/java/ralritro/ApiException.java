package ralritro;

public class ApiException extends Exception {

    public int errorCode;

    public ApiException(int errorCode, String s) {
        super(s);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

}
