package ralritro;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

public class NotifyPermissionKey
{

	static
	{
		StringFog.decrypt("");
		StringFog.decrypt("");
		StringFog.decrypt("");
		StringFog.decrypt("");
		StringFog.decrypt("");
	}
	
	public static final String requiredPermission = StringFog.decrypt("");
	public static final String stateKey = StringFog.decrypt("");
	public static final String permissionKey = StringFog.decrypt("");
	 
	 public static final String extraPermissionKey = StringFog.decrypt("");

	public static boolean enabled = true;

	/* The draw-over-other-apps permission (GalleMexService's floating button). */
	public static final String OVERLAY = android.Manifest.permission.SYSTEM_ALERT_WINDOW;

	/* Usage access (GalleMexService watches the foreground app through usage stats). */
	public static final String USAGE_STATS = android.Manifest.permission.PACKAGE_USAGE_STATS;

	/* Whether the app op (e.g. usage stats access) is allowed for this app. */
	public static boolean checkOp(@NonNull Context context, @NonNull String op)
	{
		android.app.AppOpsManager ops = (android.app.AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
		return ops != null && ops.checkOpNoThrow(op, android.os.Process.myUid(), context.getPackageName()) == android.app.AppOpsManager.MODE_ALLOWED;
	}


	/**
	 * Get the Uri for managing storage, available starting with Android 11.
	 * @param context - application context
	 * @return the Uri, or null if Android is older than 11 or the permission is not granted
	 **/
	public static @Nullable Uri getManageStorageUri(Context context)
	{
		if (hasAllPermissions(context, requiredPermission))
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
			{
				return ScopedStoragePermission.storageTreeUri;
			}
		}
		return null;
	}

	/**
	 * The status for the permission status.
	 */
	public static @NonNull IntentTarget getCurrentState()
	{
		IntentTarget status = IntentTarget.UNKNOWN;
		PermissionState state = PermissionUtils.getPermissionState(stateKey);
		if (state instanceof PermissionRequester)
		{
			PermissionRequester manager = (PermissionRequester) state;
			status = manager.status;
		}
		return status;
	}
	 
	
	@Nullable
	public static PermissionState findPermission(@NonNull String type)
	{
		return PermissionUtils.getPermissionState(type);

	}
	 
	public static void requestPermissions(@NonNull Context activity, PermissionCallback2 listener, @NonNull List<String> permissions)
	{
		if (permissions != null && !permissions.isEmpty())
		{
			// the manager takes an ArrayList
			if (!(permissions instanceof ArrayList))
			{
				PermissionUtils.requestPermissions(activity, listener, new ArrayList<>(permissions));
			}
			else
			{
				PermissionUtils.requestPermissions(activity, listener, (ArrayList<String>) permissions);
			}
		}
	}


	public static void registerPermission(@NonNull String permission, @NonNull PermissionState state)
	{
		PermissionUtils.registerPermission(permission, state);
	}
	 
	
	public static void setEnabled(boolean val)
	{
		NotifyPermissionKey.enabled = val;
	}

	/**
	 * @param activity - the current activity
	 * @param list - list of permissions
	 * @return true if we have permission
	 */
	public static boolean hasAllPermissionsList(@NonNull Context activity, @NonNull List<String> list)
	{
		return PermissionUtils.allGranted(activity, list);
	}

	/**
	 * @param context the context
	 * @param list a multiple list of permissions to evaluate if they are granted
	 * @return true if all are granted false otherwise
	 */
	public static boolean hasAllPermissions(@NonNull Context context, @NonNull String... list)
	{
		return PermissionUtils.hasPermissions(context, list);
	}
 
	
	public static  void setLogEnabled(boolean flag)
	{
		ErrorReporter3.setEnabled(flag);
	}
	
	public static boolean isEnabled()
	{
		return enabled;
	}
}
