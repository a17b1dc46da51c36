package com.miletix.guard.ui.main.pay.bean;

import com.miletix.guard.StringFog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PrePayResponseBean {
  public final String logId;
  public final int code;
  public final String message;
  public final DataBean data;

  /**
   * @param json 解析json
   * @throws JSONException json解析错误
   */
  public PrePayResponseBean(JSONObject json) throws JSONException {
    this.logId = json.getString(StringFog.brteqbvgw(""));
    this.code = json.getInt(StringFog.brteqbvgw(""));
    this.message = json.getString(StringFog.brteqbvgw(""));
    this.data = new DataBean(json.getJSONObject(StringFog.brteqbvgw("")));
  }

  @Override
  public String toString() {
    return super.toString();
  }

  public static class DataBean {
    public final long timestamp;
    public final String signature;
    public final String prepayid;

  /**
   * 解析 data 部分数据
   *
   * @param json 解析json
   * @throws JSONException json解析错误
   */
  public DataBean(JSONObject json) throws JSONException {
    this.timestamp = json.getLong(StringFog.brteqbvgw(""));
    this.signature = json.getString(StringFog.brteqbvgw(""));
    this.prepayid = json.getString(StringFog.brteqbvgw(""));
  }

  /**
   * @return map
   */
  public Map<String, String> dumpValues() {
    final Map<String, String> map = new HashMap<>();
    map.put(StringFog.brteqbvgw(""), String.valueOf(this.timestamp));
    map.put(StringFog.brteqbvgw(""), this.signature);
    map.put(StringFog.brteqbvgw(""), this.prepayid);
    return map;
  }

  @Override
  public String toString() {
    return super.toString();
  }
}
}
