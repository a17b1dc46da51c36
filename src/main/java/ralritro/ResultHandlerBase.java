package ralritro;

/** Base of the result handlers; ResultHandlerImpl uses it unchanged. */
public class ResultHandlerBase {
}
