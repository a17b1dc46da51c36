package ralritro;

public class TextViewSizeItem extends CodedException {
    public TextViewSizeItem(int length, int res, float size) {
        super(ReflectionMessages.TEXT_VIEW_SIZE.getCode(),
                length);
    }
}
