package ralritro;

/** What a RequestDispatcher run gives back. */
public class RequestResult {
}
