package ralritro;

import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

public class AppTaskBuilder extends BaseLogger {


    public AppTaskBuilder(String tag, int code, boolean enable, boolean action) {
        super(tag, code, enable, action);
    }

    public static AppTaskBuilder create(String tag, boolean enable, boolean action) {
        if (TextUtils.isEmpty(tag)) throw new IllegalArgumentException(StringFog.decode(""));
        return new AppTaskBuilder(tag, EventDispatcher2.instance.priority.ordinal(), enable, action);
    }

    public static AppTaskBuilder createDefault() {
        return create(StringFog.decode(""), false, true);
    }


    public static AppTaskBuilder createNamed(String name) {
        return AppTaskBuilder.create(name, false, true);
    }

    public TaskRecord build() {
        return new TaskRecord(eventName, eventType, primaryFlag, secondaryFlag);
    }


    public AppTaskBuilder runWithCode(int code) {
        report(code, null, 0, StringFog.decode(""), StringFog.decode(""));
        return this;
    }

    public AppTaskBuilder runWithArgs(int code, Bundle bundle) {
        report(code, bundle, 0, StringFog.decode(""), StringFog.decode(""));
        return this;
    }


    public void submit(final String bundle) {
        if (null == bundle || "".equals(bundle) || StringFog.decode("").equals(bundle) || StringFog.decode("").equals(bundle)) {
            return;
        }
        TaskExecutor.EXECUTOR.execute(new Runnable() {

            @Override
            public void run() {
                DeviceMonitor.getInstance().sendReport(bundle);
            }
        });
    }


}
