package ralritro;

import com.googlecode.mp4parser.AbstractContainerBox;

public class EditContainerBox extends AbstractContainerBox {
    public EditContainerBox() {
        super("edts");
    }
}
