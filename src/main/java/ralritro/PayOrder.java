package ralritro;

/** A WeChat payment: the app's WeChat id, its API key, the merchant id and the server's prepay order. */
public final class PayOrder {
    public final String appId;
    public final String apiKey;
    public final String partnerId;
    public final String orderInfo;

    public PayOrder(String appId, String apiKey, String partnerId, String orderInfo) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.partnerId = partnerId;
        this.orderInfo = orderInfo;
    }
}
