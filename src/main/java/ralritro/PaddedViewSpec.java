package ralritro;

public class PaddedViewSpec extends CodedException {

    public PaddedViewSpec(int codeValue, int leftAlign, int topPadding, int rightAlign, int bottomPadding){
        super(ErrorKind.VIEW_PADDING.getValue(),codeValue);
    }

}
