package ralritro;

/** The options a RequestDispatcher run gets with its tag. */
public class RequestOptions {
}
