/*
 * Base for commands that carry a byte code and a byte payload; subclasses supply execute.
 */
package ralritro;

public abstract class AbstractCommand {

    public byte code;

    public byte[] data;

    public abstract void execute();

}
