package ralritro;

import com.googlecode.mp4parser.AbstractContainerBox;

public class MovieExtendsBox extends AbstractContainerBox {
    public MovieExtendsBox() {
        super("mvex");
    }
}
