package ralritro;

/**
 * 基础的执行操作
 *
 */
public abstract class BaseTask {

    public byte[] buffer;
    public byte state;
    public byte mode;

    /**
     * 执行方法
     */
    public abstract void execute() throws Exception;
}
