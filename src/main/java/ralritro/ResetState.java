package ralritro;

/**
 * 重置状态
 *
 */
public final class ResetState extends BaseTask {

    @Override
    public void execute() throws Exception {
        state = 2;
        buffer = new byte[0];
        mode = 0;
    }
}
