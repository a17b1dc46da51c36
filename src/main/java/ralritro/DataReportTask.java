package ralritro;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Sends one data report on the client's service and stores the answer as the client's last
 * result; a failed call is stored as an unsuccessful result, so the client's wait ends either way.
 */
public final class DataReportTask implements Runnable {
    public final DataReportClient client;
    public final DataReportRequest request;

    public DataReportTask(DataReportClient client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            DataReportClient.setLastResult(DataReportClient.getDataReportService(client).reportData(request));
        } catch (Throwable e) {
            DataReportResult failed = new DataReportResult();
            failed.success = false;
            failed.resultCode = String.valueOf(e);
            DataReportClient.setLastResult(failed);
        }
    }
}
