package ralritro;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.widget.RemoteViews;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The actions a RemoteViews has recorded (its hidden mActions list), read back one by one: each
 * action is written to a parcel, its tag read, and the reader for that tag builds the action
 * object. Actions with no reader, or that the platform does not parcel, are kept as null entries
 * so that positions match the action list.
 */
public class RemoteViewParser {
    public static final String TAG = "RemoteViewParser";

    private static final SparseArray<ParcelUnmarshaller> READERS = new SparseArray<>();

    static {
        READERS.put(ReflectionMessages.REFLECTION.getCode(), new ReflectionParcelUnmarshaller());
        READERS.put(ReflectionMessages.REFLECTION_WITHOUT_PARAMS.getCode(), new ParcelReader());
        READERS.put(ReflectionMessages.SET_REMOTE_VIEWS_ADAPTER_LIST.getCode(), new RemoteViewsCreator());
    }

    private final List<CodedException> actions = new ArrayList<>();

    public static RemoteViewParser parse(Context context, RemoteViews views) {
        RemoteViewParser parser = new RemoteViewParser();
        if (views == null) {
            return parser;
        }
        List<?> recorded;
        try {
            Field field = RemoteViews.class.getDeclaredField("mActions");
            field.setAccessible(true);
            recorded = (List<?>) field.get(views);
        } catch (Exception e) {
            Log.e(TAG, "", e);
            return parser;
        }
        if (recorded == null) {
            return parser;
        }
        for (Object action : recorded) {
            parser.actions.add(action instanceof Parcelable ? readAction((Parcelable) action) : null);
        }
        return parser;
    }

    private static CodedException readAction(Parcelable action) {
        Parcel parcel = Parcel.obtain();
        try {
            action.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            ParcelUnmarshaller reader = READERS.get(parcel.readInt(), new NullParcelableParser());
            return reader.unmarshal(action, parcel);
        } catch (RuntimeException e) {
            Log.e(TAG, "", e);
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public List<CodedException> getActions() {
        return actions;
    }
}
