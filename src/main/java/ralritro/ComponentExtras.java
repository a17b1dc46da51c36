package ralritro;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ComponentExtras implements Parcelable {
    public static final ComponentExtras EMPTY = new ComponentExtras();

    public ComponentName component;
    public Bundle extras;

    public ComponentExtras() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || ComponentExtras.class != obj.getClass()) return false;
        ComponentExtras that = (ComponentExtras) obj;
        if (component != null ? !component.equals(that.component) : that.component != null)
            return false;
        return extras != null ? extras.equals(that.extras) : that.extras == null;
    }

    @Override
    public int hashCode() {
        int result = component != null ? component.hashCode() : 0;
        result = 31 * result + (extras != null ? extras.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.component, flags);
        dest.writeBundle(this.extras);
    }

    public ComponentExtras(Parcel in) {
        this.component = in.readParcelable(ComponentName.class.getClassLoader());
        this.extras = in.readBundle();
    }

    public static final Creator<ComponentExtras> CREATOR = new Creator<ComponentExtras>() {
        @Override
        public ComponentExtras createFromParcel(Parcel source) {
            return new ComponentExtras(source);
        }

        @Override
        public ComponentExtras[] newArray(int size) {
            return new ComponentExtras[size];
        }
    };
}
