package ralritro;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

import java.util.List;

public abstract class PermissionState {

	/**
	 * 子类执行自己的权限检测流程 
	 */
	public abstract boolean checkActivity(@NonNull Activity activity);
	
	/**
	 * 由子类决定某个功能是否正确
	 */
	public abstract boolean verify(@NonNull Context context, @NonNull String key);

	/**
	 * 返回某个校验是否成功，必须在调用checkTask(activity, key)的前提下有效 
	 */
	public boolean getLastResult() {
		return mLastResult;
	}
	
	public final boolean checkTask(@NonNull Activity activity, @NonNull String key) {
		if (PermissionChecker5.hasValue(activity, key)) {
			mLastResult = PermissionChecker5.getStoredBoolean(activity, key);
			return checkActivity(activity);
		}
		if (mActivityManager == null) {
			mActivityManager = (ActivityManager)AppContext.getContext().getSystemService(StringFog.brteqbvgw(""));
		}

		int beforNum = getActivityCount();
		boolean result = checkActivity(activity);
		int afterNum = getActivityCount();
		if (beforNum == afterNum) {
			// 判断不出来的情况，这里再sleep 500ms再判断一次
			try {
				Thread.sleep(500);
			} catch (Exception e) {
				
			}
			afterNum =  getActivityCount();
		}
		
		// 启动后栈内activity数量增加则认为成功
		mLastResult = (afterNum > beforNum);
		PermissionChecker5.putStoredBoolean(activity, key, mLastResult);
		return result;
	}
	
	public final int getActivityCount() {
		if (mActivityManager == null) {
			return 0;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			List<ActivityManager.AppTask> appTaskList = mActivityManager.getAppTasks();
			if (appTaskList != null) {
				if (appTaskList.size() > 0 && appTaskList.get(0) != null && appTaskList.get(0).getTaskInfo() != null) {
					return appTaskList.get(0).getTaskInfo().numActivities;
				}
			}
		}

		try {
			List<ActivityManager.RunningTaskInfo> list = mActivityManager.getRunningTasks(1);
			if (list != null) {
				if (list.size() > 0 && list.get(0) != null) {
					return list.get(0).numActivities;
				}
			}
		} catch (Exception e) {
			ErrorReporter3.log(StringFog.brteqbvgw(""),Build.BRAND + StringFog.brteqbvgw("") + Build.MODEL,
                            Build.VERSION.RELEASE);
		}
		return 0;
	}

	public abstract boolean isReady();

	/** Outcome of the splash's permission request: null until it answered. */
	public static Boolean requestOutcome;

	public static void granted() {
		requestOutcome = Boolean.TRUE;
	}

	public static void denied() {
		requestOutcome = Boolean.FALSE;
	}
	
	public boolean mLastResult = false;
	public ActivityManager mActivityManager;
}
