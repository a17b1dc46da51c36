// Stand-in for com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult (Alipay security
// RPC model, not served): the server's answer to a report, as the SDK's public fields.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportResult {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String token;
    public String currentTime;
    public String version;
    public String vkeySwitch;
    public String bugTrackSwitch;
    public String appListVer;
    public Map<String, String> dynamicKey;
}
