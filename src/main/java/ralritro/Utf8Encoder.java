package ralritro;

public final class Utf8Encoder extends BaseTask {
    public final String text;

    public Utf8Encoder(String text) {
        this.text = text;
    }

    @Override
    public void execute() throws Exception {
        this.state = 1;
        this.buffer = text.getBytes("UTF-8");
        this.mode = (byte) this.buffer.length;
    }
}
