package ralritro;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/**
 * 这是数据上报的接口类
 */
public interface DataReporter {
    /**
     * data report
     */
    public DataReportResult reportData(DataReportRequest request) throws InterruptedException;

    /**
     * log collector
     */
    public boolean logCollect(String log) throws JSONException;
}
