package ralritro;

import com.miletix.guard.StringFog;

import org.json.JSONObject;

/** One goods item of the VIP offer, as the goods list gives it. */
public final class Product {
    public final String title;
    public final String priceSymbol;
    public final String originalPrice;
    public final String saveAmount;

    public Product(JSONObject object) {
        this.title = object.optString(StringFog.decrypt(""));
        this.priceSymbol = object.optString(StringFog.decrypt(""));
        this.originalPrice = object.optString(StringFog.decrypt(""));
        this.saveAmount = object.optString(StringFog.decrypt(""));
    }
}
