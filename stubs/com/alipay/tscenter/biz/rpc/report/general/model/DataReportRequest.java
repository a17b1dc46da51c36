// Stand-in for com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest (Alipay security
// RPC model, not served): the device data report, as the SDK's public fields.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportRequest {
    public String os;
    public String apdid;
    public String bizType;
    public String rpcVersion;
    public Map<String, String> bizData;
    public Map<String, String> deviceData;
}
