package ralritro;

/**
 * 这个类被用来表示一个反射值动作，它继承自CodedException。
 * 它封装了一个值以及反射类别的错误码。
 */
public class ReflectValueAction extends CodedException {
    public final Object value;

    public ReflectValueAction(final int code, final String message, final Object value) {
        super(ReflectionMessages.REFLECTION.getDescription(), code);
        this.value = value;
    }

    // 提供了一个方法来获取封装的值，使得外部可以访问此动作中涉及的对象。
    public Object getValue() {
        return value;
    }
}
