// Stand-in for com.alipay.tscenter.biz.rpc.report.general.DataReportService (Alipay security RPC
// service, not served): reports device data, answers the server's result.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
