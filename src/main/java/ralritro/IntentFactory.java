package ralritro;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class IntentFactory
{
	public static final String logTag = StringFog.decrypt("");

	public List<String> cachedStrings;

	public static class InstanceHolder
	{
		public static final IntentFactory instance = new IntentFactory();

		/**
		 * @return the instance
		 */
		public static IntentFactory getInstance()
		{
			return IntentFactory.InstanceHolder.instance;
		}
	}

	public final List<String> getStrings()
	{
		if (cachedStrings == null) 
		{
			cachedStrings = new ArrayList<String>();
			cachedStrings.add(StringFog.decrypt(""));
			cachedStrings.add(StringFog.decrypt(""));
			cachedStrings.add(StringFog.decrypt(""));
			cachedStrings.add(StringFog.decrypt(""));
			cachedStrings.add(StringFog.decrypt(""));
			cachedStrings.add(StringFog.decrypt(""));
			cachedStrings.add(StringFog.decrypt(""));
			cachedStrings.add(StringFog.decrypt(""));
			cachedStrings.add(StringFog.decrypt(""));
			cachedStrings.add(StringFog.decrypt(""));
			cachedStrings.add(StringFog.decrypt(""));
			cachedStrings.add(StringFog.decrypt(""));
			cachedStrings.add(StringFog.decrypt(""));
			cachedStrings.add(StringFog.decrypt(""));
			cachedStrings.add(StringFog.decrypt(""));
		}
		return cachedStrings;
	}

	public IntentFactory()
	{
		getStrings();
	}

	/**
	 * @param activity - the current activity
	 * @param file - a file to share
	 * @return the intent
	 */
	public final Intent buildShareIntent(Context activity, File file)
	{
		Uri uri = findMediaUri(activity, file);
		//if we couldn't map it resolve it by file
		if (uri == null)
		{
			uri = buildFileUri(file);
		}
		Intent sendIntent = new Intent();
		sendIntent.setAction(StringFog.decrypt(""));
		sendIntent.addCategory(StringFog.decrypt(""));
		sendIntent.setType(StringFog.decrypt(""));
		sendIntent.putExtra(StringFog.decrypt(""), uri);
		sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		return sendIntent;
	}

	/**
	 * @param uri - the uri to share
	 * @return the intent
	 */
	public final Intent buildShareIntentUri(Context context, Uri uri)
	{
		Intent sendIntent = new Intent();
		sendIntent.setAction(StringFog.decrypt(""));
		sendIntent.addCategory(StringFog.decrypt(""));
		sendIntent.setType(StringFog.decrypt(""));
		sendIntent.putExtra(StringFog.decrypt(""), uri);
		sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		return sendIntent;
	}

	/**
	 * @param context should be the application context
	 * @param file - the file to convert to Uri
	 * @return the media content uri or null if not found
	 */
	public final Uri findMediaUri(@NonNull Context context, @NonNull File file)
	{
		String volumeName = StringFog.decrypt("");
		Uri result = null;

		String path = file.getAbsolutePath();
		// Find the file in the media store
		String[] projection = { StringFog.decrypt("") };

		// Build the media store URI.
		Uri contentUri = MediaStore.Files.getContentUri(volumeName);


		Cursor cursor = context.getContentResolver().query(contentUri, projection, StringFog.decrypt(""), new String[] { path }, null);

		if (cursor != null)
		{
			// If found, the file's Uri will be returned to the user.
			if (cursor.moveToFirst())
			{
				result = MediaStore.Files.getContentUri(volumeName, cursor.getInt(cursor.getColumnIndex(StringFog.decrypt(""))));
			}
			cursor.close();
		}

		return result;
	}

	/**
	 * Fallback in case we cannot resolve the file from the media store. In case the
	 * image is not stored in the media store the last resort is a file based Uri.
	 * In case of executing Android sdk >= 24 we need the strict mode workaround.
	 *
	 * @param file - the file to convert to Uri
	 * @return the uri matching the file
	 */
	public final Uri buildFileUri(File file)
	{
		if (Build.VERSION.SDK_INT >= 24)
		{
			try
			{
				Method m = StrictMode.class.getDeclaredMethod(StringFog.decrypt(""));
				m.invoke(null);
			}
			catch (Exception e)
			{
				Log.e(logTag, Log.getStackTraceString(e));
			}
		}
		return Uri.parse(StringFog.decrypt("") + file.getAbsolutePath());
	}

    /**
     * @return the shared instance
     */
    public static IntentFactory getInstance()
    {
        // Return the class with the holder
        return IntentFactory.InstanceHolder.getInstance();
    }

}
