package com.miletix.guard.ui.main.pay.bean;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ralritro.Product;

public class EquityBean {

    public final String equityId;
    public final String equityName;
    public final List<Product> goods = new ArrayList<>();

    public EquityBean(JSONObject object) throws JSONException {
        this.equityId = object.getString(StringFog.decrypt(""));
        this.equityName = object.getString(StringFog.decrypt(""));
        JSONArray goodsArray = object.getJSONArray(StringFog.decrypt(""));
        for (int i = 0; i < goodsArray.length(); i++) {
            Product goods = new Product(goodsArray.getJSONObject(i));
            this.goods.add(goods);
        }
    }

    public List<Product> getGoods() {
        return goods;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
