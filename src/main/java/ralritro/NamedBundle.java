/*
 * Carries a label and a Bundle across a Parcel. writeToParcel writes label and then extras. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * change together.
 */
package ralritro;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class NamedBundle implements Parcelable {
    public String label;
    public Bundle extras;

    public NamedBundle(String label, Bundle extras) {
        this.label = label;
        this.extras = extras;
    }

    public NamedBundle(Parcel in) {
        label = in.readString();
        extras = in.readBundle();
    }

    @Override
    public int describeContents() {
        // Reports no special objects, such as file descriptors, in the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeBundle(extras);
    }

    public static final Creator<NamedBundle> CREATOR = new Creator<NamedBundle>() {
        @Override
        public NamedBundle createFromParcel(Parcel in) {
            return new NamedBundle(in);
        }

        @Override
        public NamedBundle[] newArray(int size) {
            return new NamedBundle[size];
        }
    };

}
