package ralritro;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads one parcelled RemoteViews action back (the parcel is past the action's tag) into the
 * action class for that tag.
 */
public interface ParcelUnmarshaller {
    CodedException unmarshal(Parcelable action, Parcel in);
}
