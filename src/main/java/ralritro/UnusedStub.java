package ralritro;

/**
 * Event bus message: the result page's tab changed, the clean list re-sorts its items.
 */
public class UnusedStub {
}
