package ralritro;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** Converts the engine's report to the RPC request, and the RPC result to the engine's answer. */
public final class ReportMapper {
    public static DataReportRequest toRequest(ScanConfig config) {
        if (config == null) {
            return null;
        }
        DataReportRequest request = new DataReportRequest();
        request.bizType = config.type;
        request.bizData = config.extras;
        return request;
    }

    public static ApiResponse toResponse(DataReportResult result) {
        ApiResponse response = new ApiResponse();
        if (result == null) {
            return response;
        }
        response.parsed = result.success;
        response.error = result.resultCode;
        response.code = result.resultCode;
        response.resultFlag = result.success ? "1" : "0";
        return response;
    }
}
