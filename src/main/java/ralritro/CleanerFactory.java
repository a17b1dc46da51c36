package ralritro;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class CleanerFactory implements CleanEngine {
    public static DataReporter reportApi;

    public static CleanEngine instance;

    public static CleanEngine getInstance(Context context, String bizCode) {
        if (context == null) return null;
        if (instance == null) {
            reportApi = ServiceFactory.createEngine(context, bizCode);
            instance = new CleanerFactory();
        }
        return instance;
    }

    @Override
    public ApiResponse report(ScanConfig request) throws InterruptedException {
        final DataReportRequest dataReportRequest = ReportMapper.toRequest(request);
        return ReportMapper.toResponse(reportApi.reportData(dataReportRequest));
    }

    @Override
    public boolean logCollect(String content) throws JSONException {
        return reportApi.logCollect(content);
    }
}
