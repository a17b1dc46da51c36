// Stand-in for com.bytedance.msdk.api.GMAdEcpmInfo (GroMore / Pangle mediation ad SDK, not on Maven):
// price and source of a shown ad; never made here, as no ad is shown.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {

    private String adnName;
    private String adNetworkRitId;
    private String preEcpm;
    private int reqBiddingType;

    public String getAdnName() {
        return adnName;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    public int getReqBiddingType() {
        return reqBiddingType;
    }
}
