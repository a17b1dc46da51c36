package ralritro;

import androidx.annotation.AnyThread;

import com.miletix.guard.StringFog;

import java.util.concurrent.atomic.AtomicReference;

import org.n.account.parts.api.AccountPartApi;

/**
 * 保存 AccountPartApi 实例的静态持有者，实例只能设置一次。
 */
public class Registry2 {
    public static final AtomicReference<AccountPartApi> apiRef = new AtomicReference<>();

    /**
     * 获取此 Registry 实例托管的 API。
     * <p>
     * 调用者必须确保在尝试调用 getApi 之前设置了 API。
     *
     * @return 来自 AccountPart 的 API 实例
     */
    @AnyThread
    public static AccountPartApi getApi() {
        AccountPartApi api = apiRef.get();
        if (api == null) {
            throw new AssertionError(StringFog.brteqbvgw(""));
        }
        return api;
    }

    @AnyThread
    public static void setApi(AccountPartApi api) {
        if (!apiRef.compareAndSet(null, api)) {
            throw new AssertionError(StringFog.brteqbvgw(""));
        }
    }
}
