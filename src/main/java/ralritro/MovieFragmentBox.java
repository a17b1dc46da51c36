package ralritro;

import com.coremedia.iso.boxes.fragment.TrackFragmentBox;
import com.googlecode.mp4parser.AbstractContainerBox;

import java.util.List;

/**
 * Movie fragment box (moof)
 */
public class MovieFragmentBox extends AbstractContainerBox {
    public MovieFragmentBox() {
        super("moof");
    }

    public List<TrackFragmentBox> getTrackFragments() {
        return getBoxes(TrackFragmentBox.class, true);
    }
}
