/*
 * Declares a concrete class that adds nothing to ResultHandlerBase.
 */
package ralritro;

public class ResultHandlerImpl extends ResultHandlerBase {}
