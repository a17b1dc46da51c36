package ralritro;

import android.os.Build;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

import j.g.z.L;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import okhttp3.MediaType;

import okio.BufferedSink;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportRequestBody extends ApiRequestBody {
  public byte[] payload = new byte[0];


  public String reportType;


  public AppInfoProvider config;


  public int retryCount;


  public String sourceTag;

  public ReportRequestBody(List<L> data, String reportType, String sourceTag, int retryCount, AppInfoProvider config) {
    try {
      this.reportType = reportType;
      this.config = config;
      this.retryCount = retryCount;
      this.sourceTag = sourceTag;
      this.payload = buildPayload(data);
    } catch (IOException iOException) {}
  }


  @Override
  public String getPath() {
    return StringFog.brteqbvgw("");
  }



  public final byte[] buildPayload(List<L> data) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    Deflater deflater = new Deflater(9, true);
    DeflaterOutputStream dos = new DeflaterOutputStream(new XorOutputStream(baos, (byte)127), deflater);
    if (StringFog.brteqbvgw("").equals(this.reportType)) {
      JSONObject jSONObject = new JSONObject();
      try {
        jSONObject.put(StringFog.brteqbvgw(""), AppContext.getDeviceId());
        jSONObject.put(StringFog.brteqbvgw(""), AppContext.getContext().getPackageName());
        jSONObject.put(StringFog.brteqbvgw(""), Build.VERSION.SDK_INT);
        jSONObject.put(StringFog.brteqbvgw(""), AppContext.getVersionCode2());
        jSONObject.put(StringFog.brteqbvgw(""), AppContext.getVersionName2());
        jSONObject.put(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        jSONObject.put(StringFog.brteqbvgw(""), AppContext.getAppId2());
        jSONObject.put(StringFog.brteqbvgw(""), Build.MANUFACTURER);
        jSONObject.put(StringFog.brteqbvgw(""), Build.MODEL);
        JSONArray dt = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
          dt.put(data.get(i).getD());
        }
        jSONObject.put(StringFog.brteqbvgw(""), dt);
      } catch (JSONException jSONException) {}
      dos.write(jSONObject.toString().getBytes());
      dos.flush();
      dos.finish();
      deflater.end();
    } else {
    
      JSONObject jSONObject = new JSONObject();
      try {
        String deviceId = AppContext.getDeviceId();
        String brand = AppContext.getBrand();
        String androidID = DeviceIdProvider2.getDeviceId();
        String packageName = AppContext.getContext().getPackageName();
        int appVersionCode = AppContext.getVersionCode2();
        int statusCode = DeviceInfo3.getStatusCode(AppContext.getContext());
        int retry = this.retryCount + 1;
        String fixedValue = StringFog.brteqbvgw("");
        long appId = AppContext.getAppId2();
        jSONObject.put(StringFog.brteqbvgw(""), deviceId);
        jSONObject.put(StringFog.brteqbvgw(""), brand);
        jSONObject.put(StringFog.brteqbvgw(""), androidID);
        jSONObject.put(StringFog.brteqbvgw(""), packageName);
        jSONObject.put(StringFog.brteqbvgw(""), this.sourceTag);
        jSONObject.put(StringFog.brteqbvgw(""), appVersionCode);
        jSONObject.put(StringFog.brteqbvgw(""), statusCode);
        jSONObject.put(StringFog.brteqbvgw(""), retry);
        jSONObject.put(StringFog.brteqbvgw(""), fixedValue);
        jSONObject.put(StringFog.brteqbvgw(""), appId);
        JSONArray dt = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
          dt.put(data.get(i).getD());
        }
        jSONObject.put(StringFog.brteqbvgw(""), dt);
      } catch (JSONException jSONException) {}
      dos.write(jSONObject.toString().getBytes());
      dos.flush();
      dos.finish();
      deflater.end();
    } 
    return baos.toByteArray();
  }
  
  @Override
  public long contentLength() {
    return this.payload.length;
  }
  
  @Override
  public MediaType contentType() {
    return MediaType.parse(StringFog.brteqbvgw(""));
  }
  
  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    sink.write(this.payload);
    sink.flush();
  }



  
  @Override
  public String getToken() {
    if (this.config == null || TextUtils.isEmpty(this.config.getSecret())) {
      return "";
    }
    String signKey = appendSuffix(this.config.getSecret()) + this.reportType;
    if (TextUtils.isEmpty(signKey)) {
      return "";
    }
    return DeviceUtils.formatWithPackageInfo(AppContext.getContext(), signKey);
  }

  public final String appendSuffix(String origin) {
    return origin.endsWith(StringFog.brteqbvgw("")) ? origin : (
      new StringBuffer())
      .append(origin)
      .append(StringFog.brteqbvgw(""))
      .toString();
  }
}
