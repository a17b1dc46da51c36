package com.miletix.guard.ui.main.pay.bean;

public class HasRightRequestBean {

    public String appId;
    public String equityId;
    public long timestamp;
    public String signature;

    public String getEquityId() {
        return equityId;
    }

    public String getSignature() {
        return signature;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setEquityId(String equityId) {
        this.equityId = equityId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
