package ralritro;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class RemoteViewsCreator implements ParcelUnmarshaller {
    @Override
    public RemoteViewsAdapterAction unmarshal(Parcelable object, Parcel in) {
        int appWidgetId = in.readInt();
        int viewTypeCount = in.readInt();
        int layoutCount = in.readInt();
        ArrayList<RemoteViews> layouts = new ArrayList<>();
        for (int i = 0; i < layoutCount; i++) {
            RemoteViews layout = RemoteViews.CREATOR.createFromParcel(in);
            layouts.add(layout);
        }
        return new RemoteViewsAdapterAction(appWidgetId, layoutCount, viewTypeCount, layouts);
    }
}
