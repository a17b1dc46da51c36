package ralritro;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.coremedia.iso.boxes.TrackBox;

import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.samples.DefaultMp4SampleList;
import com.googlecode.mp4parser.authoring.samples.FragmentedMp4SampleList;

import java.util.AbstractList;
import java.util.List;

/**
 * This list provides read only access to the raw samples of a given track.
 */
public class TrackSampleList extends AbstractList<Sample> {
    public List<Sample> delegate;

    /**
     * @param trackBox the current track
     * @param additionaFragments to search for fragments if the track is fragmented
     */
    public TrackSampleList(TrackBox trackBox, IsoFile... additionaFragments) {
        Container parent = ((Box) trackBox.getParent()).getParent();
        if (trackBox.getParent().getBoxes(MovieExtendsBox.class).isEmpty()) {
            if (additionaFragments.length > 0) {
                throw new RuntimeException("The TrackBox comes from a standard MP4 file. Only use the additionalFragments param if you are dealing with ( fragmented MP4 files AND additional fragments in standalone files )");
            }
            delegate = new DefaultMp4SampleList(trackBox.getTrackHeaderBox().getTrackId(), parent);
        } else {
            delegate = new FragmentedMp4SampleList(trackBox.getTrackHeaderBox().getTrackId(), parent, additionaFragments);
        }

    }

    @Override
    public int size() {
        return delegate.size();
    }

    /**
     * Gets a sample from this list.
     * @param index the location in the list that we are interested in
     * @return the actual sample.
     */
    @Override
    public Sample get(int index) {
        return delegate.get(index);
    }
}
