package ralritro;

public class MissingFieldException extends ClassCastException {
    /**
     * 构造函数，创建一个带有特定消息的MissingFieldException。
     *
     * @param msg 异常的消息。
     */
    public MissingFieldException(String msg) {
        super(msg);
    }
}
