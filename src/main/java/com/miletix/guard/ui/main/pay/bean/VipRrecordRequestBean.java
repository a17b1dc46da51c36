package com.miletix.guard.ui.main.pay.bean;

/** The body of the VIP order records request: app, equity, page, user, time and signature. */
public class VipRrecordRequestBean {

    public String appId;
    public String equityId;
    public int page;
    public int pageSize;
    public String userId;
    public long timestamp;
    public String signature;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setEquityId(String equityId) {
        this.equityId = equityId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
