package ralritro;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.lang.reflect.Field;

public class ReflectionParcelUnmarshaller implements ParcelUnmarshaller
{
	public static final String TAG = "ReflectionActionUnmarshaller";

	@Override
	public ReflectValueAction unmarshal(Parcelable parcelable, Parcel dest)
	{
		try
		{
			final int viewId = dest.readInt();
			final String methodName = dest.readString();
			final Field field = parcelable.getClass().getDeclaredField("value");
			field.setAccessible(true);
			final Object value = field.get(parcelable);
			return new ReflectValueAction(viewId, methodName, value);
		}catch(final NoSuchFieldException nsfe)
		{
			Log.e(TAG, "", nsfe);
		} catch (IllegalAccessException e) {
			Log.e(TAG, "", e);
		}
		return null;
	}
}
