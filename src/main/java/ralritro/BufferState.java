package ralritro;

public final class BufferState extends AbstractCommand {
    @Override // ralritro.AbstractCommand
    public void execute() {
        this.code = 0;
        this.data = new byte[0];
    }
}
