package ralritro;

import com.googlecode.mp4parser.AbstractContainerBox;

public class MovieFragmentRandomAccessBox extends AbstractContainerBox {
    public MovieFragmentRandomAccessBox() {
        super("mfra");
    }
}
