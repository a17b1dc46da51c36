package ralritro;

import androidx.annotation.AnyThread;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;

public class CallTagRegistry {
    public static Map<Call, String> tags = Collections.synchronizedMap(new WeakHashMap<>());

    @AnyThread
    public static String getTag(Call call) {
        return tags.get(call);
    }
}
