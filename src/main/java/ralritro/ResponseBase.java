package ralritro;

/** Common part of a server answer: whether it was parsed as a success, and its error code. */
public class ResponseBase {
    public boolean parsed;
    public String error;
}
