package ralritro;

public class PaddedViewSpec extends CodedException {

    public PaddedViewSpec(int codeValue, int leftAlign, int topPadding, int rightAlign, int bottomPadding){
        super(ReflectionMessages.VIEW_PADDING.getValue(),codeValue);
    }

}
