package ralritro;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/** Startup task: opens the MMKV store that the cross-process preferences (MmkvPreferences) use. */
public class InitModule extends ThrottledTask2 {

    public InitModule() {
    }

    @Override
    public void execute(Context context) {
        try {
            MMKV.initialize(context);
        } catch (Throwable e) {
            // without its native library MMKV stays closed and MmkvPreferences is not used
        }
    }

    @Override
    public String getConfigKey() {
        return null;
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public Class<? extends ThrottledTask2>[] getRequiredTasks() {
        return new Class[0];
    }
}
