package ralritro;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelPayload implements Parcelable {
    public String title;
    public String body;
    public String actionUrl;


    public ParcelPayload() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(actionUrl);

    }


    public static final Creator<ParcelPayload> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new ParcelPayload(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new ParcelPayload[size];
        }
    };

    public ParcelPayload(Parcel in) {
        title = in.readString();
        body = in.readString();
        actionUrl = in.readString();
    }
}
