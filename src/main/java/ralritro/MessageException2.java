package ralritro;

public class MessageException2 extends BitmapStreams.VideoModel{
    public MessageException2(String msg) {
        super(msg);
    }
}
