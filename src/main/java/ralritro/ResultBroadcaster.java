package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

/**
 * 结果上报工具类
 */
public class ResultBroadcaster {

    /**
     * 将结果码和数据交给 AppContext.logEvent
     * @param resultCode 结果码
     * @param data 数据
     */
    public static void sendResult(int resultCode, Bundle data) {
        AppContext.logEvent(
                StringFog.brteqbvgw(""), 
                resultCode, data);
    }
}
