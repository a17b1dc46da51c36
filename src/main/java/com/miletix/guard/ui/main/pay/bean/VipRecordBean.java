package com.miletix.guard.ui.main.pay.bean;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipRecordBean {
  public final String logId;
  public final int code;
  public final String message;
  public DataBean data;

  /**
   * @param json 解析json
   * @throws JSONException json解析错误
   */
  public VipRecordBean(JSONObject json) throws JSONException {
    this.logId = json.getString(StringFog.brteqbvgw(""));
    this.code = json.getInt(StringFog.brteqbvgw(""));
    this.message = json.getString(StringFog.brteqbvgw(""));
    if (!json.isNull(StringFog.brteqbvgw("")))
    this.data = new DataBean(json.getJSONObject(StringFog.brteqbvgw("")));
  }

  @Override
  public String toString() {
    return super.toString();
  }

  public static class DataBean {
    public final List<ItemBean> items = new ArrayList<>();
    public long timestamp;
    public final String signature;
    public final boolean isEnd;

    /**
     * 解析 data 部分数据
     *
     * @param json 解析json
     * @throws JSONException json解析错误
     */
    public DataBean(JSONObject json) throws JSONException {
      this.timestamp = json.getLong(StringFog.brteqbvgw(""));
      this.signature = json.getString(StringFog.brteqbvgw(""));

      JSONArray itemsJson = json.getJSONArray(StringFog.brteqbvgw(""));
      for (int i = 0; i < itemsJson.length(); ++i) {
        this.items.add(new ItemBean(itemsJson.getJSONObject(i)));
      }
      this.isEnd = json.getBoolean(StringFog.brteqbvgw(""));
    }

    @Override
    public String toString() {
      return StringFog.brteqbvgw("") + timestamp +
          StringFog.brteqbvgw("") + signature + '\'' +
          '}';
    }
  }

  public static class ItemBean {
    public final long startTime;
    public final long endTime;
    public final long payTime;
    public final String goodsName; //商品名称
    public final String channelId;
    public String userId;    //用户 ID
    public String orderId;      //订单 ID
    public int orderStatus;
    public final String price;

    public ItemBean(JSONObject json) throws JSONException {
      this.userId = json.getString(StringFog.brteqbvgw(""));
      this.orderId = json.getString(StringFog.brteqbvgw(""));
      this.orderStatus = json.getInt(StringFog.brteqbvgw(""));
      this.payTime = json.getLong(StringFog.brteqbvgw(""));
      this.startTime = json.getLong(StringFog.brteqbvgw(""));
      this.endTime = json.getLong(StringFog.brteqbvgw(""));
      this.goodsName = json.optString(StringFog.brteqbvgw(""));
      this.channelId = json.optString(StringFog.brteqbvgw(""));
      this.price = json.optString(StringFog.brteqbvgw(""));

    }

  }

}
