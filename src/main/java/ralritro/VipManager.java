/*
 * Fetches the user's VIP right over the network, caches it as JSON in preferences and publishes it
 * through LiveData. refreshVipRight checks device support, logs in, then passes the login result
 * to requestVipRight and records the sync time. A successful response is tagged with that id,
 * saved and posted. On error, the cached copy is posted only if nothing has been published yet.
 * The constructor also registers a broadcast receiver on the application context for one action.
 */
package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.pay.bean.HasVipRightBean;
import com.google.gson.Gson;

public class VipManager {
    /**
     * volatile lets the double-checked locking in getInstance see a fully built instance without
     * taking the lock on every call.
     */
    public static volatile VipManager instance;
    public long lastSyncTime;
    public final Gson gson = new Gson();

    public MutableLiveData<HasVipRightBean.DataBean> vipLiveData = new MutableLiveData<>();

    static {
        StringFog.brteqbvgw("YApJZ1hVFChZB1xd");
        StringFog.brteqbvgw("Vw1dQ15ZB0tYBk0fUl8NCxggdn9/dSAxfzVwZWhvIC13LX50");
    }

    public boolean isFeatureEnabled() {
        return FeatureFlags6.INSTANCE.isEnabled();
    }

    public MutableLiveData<HasVipRightBean.DataBean> getVipLiveData() {
        return this.vipLiveData;
    }

    public static VipManager getInstance() {
        if (instance == null) {
            synchronized (VipManager.class) {
                if (instance == null) {
                    instance = new VipManager();
                }
            }
        }
        return instance;
    }

    public VipManager() {
        this.vipLiveData = new MutableLiveData<>();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringFog.brteqbvgw("Vw1dQ15ZB0tYBk0fUl8NCxggdn9/dSAxfzVwZWhvIC13LX50"));
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the registered action is handled, compared case-insensitively. The handler
                // just checks network connectivity.
                if (intent.getAction().equalsIgnoreCase(StringFog.brteqbvgw("Vw1dQ15ZB0tYBk0fUl8NCxggdn9/dSAxfzVwZWhvIC13LX50"))) {
                    NetworkUtils2.isNetworkConnected(context);
                }
            }
        };
        // Registered on the application context, so the receiver is tied to the application rather
        // than to a screen.
        AppFacade.getApplication().registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Returns the cached bean only when its userId equals the given id. An empty preference,
     * unparsable JSON or a null userId (its NullPointerException is caught) all return null. For
     * example, a cache saved for "a" gives null when asked for "b".
     */
    public final HasVipRightBean.DataBean loadCachedVipRight(String packageName) {
        String string = PrefsUtil.getString(AppFacade.getApplication(), StringFog.brteqbvgw("XQZAbkNVDgpABmZQVQ=="), "");
        if (!TextUtils.isEmpty(string)) {
            try {
                HasVipRightBean.DataBean dataBean = this.gson.fromJson(string, HasVipRightBean.DataBean.class);
                if (dataBean != null && dataBean.userId.equals(packageName)) {
                    return dataBean;
                }
            } catch (Exception e) {
                // a malformed cache entry counts as no cache
            }
        }
        return null;
    }

    public void refreshVipRight() {
        // On unsupported devices nothing happens: no login, no request and no LiveData update.
        if (!DeviceCheck2.isSupported()) {
            return;
        }
        LoginManager.login(AppFacade.getApplication(), new LoginManager.LoginCallback() {
            @Override
            public void onResult(String str) {
                VipManager.this.requestVipRight(str);
                // Set when the request is queued, not when its response arrives.
                VipManager.this.lastSyncTime = System.currentTimeMillis();
            }
        });
    }

    public void requestVipRight(final String packageName) {
        HasRightRequestBody requestBody = new HasRightRequestBody(packageName, StringFog.brteqbvgw("BFMLAwEF"));
        new NetworkRequest2<>(AppFacade.getApplication(), requestBody, new VipRightParser()).enqueue2(new AsyncCallback<HasVipRightBean.DataBean>() {
            @Override
            public void onLoaded(Result2<HasVipRightBean.DataBean> result) {
                String json;
                if (result != null && result.data != null) {
                    // Stamping the id before saving lets loadCachedVipRight later match the cache
                    // to this user.
                    result.data.userId = packageName;
                    json = VipManager.this.gson.toJson(result.data);
                    PrefsUtil.putString(AppFacade.getApplication(), StringFog.brteqbvgw("XQZAbkNVDgpABmZQVQ=="), json);
                    int has = result.data.has;
                }
                // Replaces any earlier value. When result.data is null, null is posted.
                VipManager.this.vipLiveData.postValue(result.data);
            }

            @Override
            public void onError(Exception exc) {
                // postValue is asynchronous, so a post that is still pending may not be visible
                // here yet. Any value already published is kept rather than overwritten by the
                // cache.
                if (VipManager.this.vipLiveData.getValue() == null) {
                    HasVipRightBean.DataBean cachedBean = VipManager.this.loadCachedVipRight(packageName);
                    if (cachedBean != null) {
                        VipManager.this.vipLiveData.postValue(cachedBean);
                        int has = cachedBean.has;
                    }
                }
            }
        });
    }
}
