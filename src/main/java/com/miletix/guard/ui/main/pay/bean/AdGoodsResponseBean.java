package com.miletix.guard.ui.main.pay.bean;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdGoodsResponseBean {
    public final int code;
    public final String logId;
    public final String message;

    public final List<EquityBean> goodsDataBeans = new ArrayList<>();

    public AdGoodsResponseBean(JSONObject object) throws JSONException {
        this.code = object.getInt(StringFog.decrypt(""));
        this.logId = object.getString(StringFog.decrypt(""));
        this.message = object.getString(StringFog.decrypt(""));
        JSONArray dataArray = new JSONArray(object.getString(StringFog.decrypt("")));
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject itemObject = dataArray.getJSONObject(i);
            EquityBean dataBean = new EquityBean(itemObject);
            goodsDataBeans.add(dataBean);
        }
    }


    @Override
    public String toString() {
        return super.toString();
    }
}
