/*
 * One frame of a call chain, which gives access to its caller's frame.
 */
package ralritro;

public interface StackFrame {
    StackTraceElement getStackTraceElement();

    StackFrame getCallerFrame();
}
