package ralritro;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.pay.bean.PrePayRequestBean;
import com.google.common.base.Charsets;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;

import okio.BufferedSink;

/**
 * 获取订单请求体(预支付)
 *
 */
public class PrePayRequestBody extends ApiRequestBody {
    public final String userId;
    public final String goodsId;

    static {
        StringFog.decode("");
    }

    public PrePayRequestBody(String userId, String goodsId) {
        this.userId = userId;
        this.goodsId = goodsId;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long timestamp = System.currentTimeMillis();
        HashMap<String, String> params = new HashMap<>();
        params.put(StringFog.decode(""), StringFog.decode(""));
        params.put(StringFog.decode(""), userId);
        params.put(StringFog.decode(""), String.valueOf(43));
        params.put(StringFog.decode(""), goodsId);
        params.put(StringFog.decode(""), String.valueOf(timestamp));

        PrePayRequestBean requestBean = new PrePayRequestBean();
        requestBean.setAppId(StringFog.decode(""));
        requestBean.setUserId(Integer.parseInt(userId));
        requestBean.setChannelId(43);
        requestBean.setGoodsId(goodsId);
        requestBean.setTimestamp(timestamp);
        try {
            String sign = RsaSignatureUtil.signString(QueryStringBuilder.toSortedQueryString(params, true), Charsets.UTF_8, LoginManager.getApiUrl());
            requestBean.setSignature(sign);
            //基础参数
            requestBean.setBaseParam(buildBaseParam());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(requestBean);
        sink.writeString(json, StandardCharsets.UTF_8);
    }

    public final String getLocaleTag() {
        Locale locale = Locale.getDefault();
        return locale == null ? "" : (locale.getLanguage() + StringFog.decode("") + locale.getCountry()).toLowerCase(Locale.ENGLISH);
    }

    public final PrePayRequestBean.BaseParam buildBaseParam() {
        Context context = AppFacade.getContext();
        readScreenMetrics(context);
        PrePayRequestBean.BaseParam requestBean = new PrePayRequestBean.BaseParam();
        requestBean.setAndroidId(DeviceUtils.getAndroidId(context));
        requestBean.setClientId(LegacyInfoHelper.getClientId(context));
        requestBean.setPid(String.valueOf(23071));
        requestBean.setAppId(StringFog.decode(""));
        requestBean.setChannelId(LegacyInfoHelper.getChannelId(context));
        requestBean.setVersionCode(String.valueOf(PackageVersionCache.getVersionCode(context)));
        requestBean.setVersionName(AppFacade.getVersionName2());
        requestBean.setLocale(getLocaleTag());
        requestBean.setPackageName(context.getPackageName());
        requestBean.setScreenWidth(String.valueOf(screenWidth));
        requestBean.setScreenHeight(String.valueOf(screenHeight));
        requestBean.setScreenDpi(String.valueOf(screenDpi));
        Date dataStr = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(StringFog.decode(""));
        requestBean.setLocalTime(sdf.format(dataStr));
        int offset = Calendar.getInstance().getTimeZone().getRawOffset();
        requestBean.setLocalZone(String.valueOf(TimeUnit.MINUTES.convert(offset, TimeUnit.MILLISECONDS)));
        return requestBean;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(StringFog.decode(""));
    }

    @Override
    public String getPath() {
        return LoginManager.resolveApiUrl() + StringFog.decode("");
    }

    //获取屏幕信息
    public int screenWidth;
    public int screenHeight;
    public int screenDpi;

    public final void readScreenMetrics(Context context) {
        context.getPackageName();
        WindowManager wm = (WindowManager) context.getSystemService(StringFog.decode(""));
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenDpi = dm.densityDpi;
    }

    @Override
    public String getToken() {
        return null;
    }
}
