package ralritro;

import java.util.ArrayList;
import java.util.List;

/** A group of media files shown as one card (AudioViewHolder, view type 9): the files, the group's name and its size in bytes (timestamp). */
public class TimedRecord implements ValueProvider2 {
    public List<AppInfo> items = new ArrayList<>();
    public String name;
    public long timestamp;

    @Override
    public int getValue() {
        return 9;
    }
}
