package ralritro;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.didiglobal.booster.instrument.ShadowThread;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReportClient implements DataReporter {

    public static DataReportClient instance;

    public BugTrackMessageService bugTrackService = null;

    public DataReportService dataReportService = null;

    public static DataReportResult lastResult = null;

    public w rpcClient = null;

    public synchronized static DataReportClient getInstance(final Context context, final String host) {
        if (instance == null) {
            instance = new DataReportClient(context, host);
        }
        return instance;
    }

    public DataReportClient(Context context, String host) {
        aa rpcEnv = new aa();
        rpcEnv.a(host);
        rpcClient = new h(context);
        bugTrackService = rpcClient.a(BugTrackMessageService.class, rpcEnv);
        dataReportService = rpcClient.a(DataReportService.class, rpcEnv);
    }

    @Override
    public boolean logCollect(String content) throws JSONException {
        boolean result = false;
        if (StringCheck.isEmpty(content)) {
            return false;
        }
        if (null != bugTrackService) {
            String signedData = null;
            String reportResult = null;
            try {
                signedData = StringCheck.encode(content);
                reportResult = bugTrackService.logCollect(signedData);
            } catch (Throwable e) {
            }
            if (!StringCheck.isEmpty(reportResult)) {
                JSONObject resultJson = new JSONObject(reportResult);
                result = (Boolean) resultJson.get("success");
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public DataReportResult reportData(DataReportRequest dataReportRequest) throws InterruptedException {
        if (null == dataReportRequest) {
            return null;
        }

        if (null == dataReportService) {
            return lastResult;
        }

        lastResult = null;
        Thread reportThread = new ShadowThread(new DataReportTask(this, dataReportRequest), "\u200bcom.alipay.sdk.m.d0.c");
        ShadowThread.setThreadName(reportThread, "\u200bcom.alipay.sdk.m.d0.c");
        reportThread.start();

        // 轮询方式等待
        int timeout = 300 * 1000;
        int interval = 50;
        while (null == lastResult && timeout >= 0) {
            Thread.sleep(interval);
            timeout -= interval;
        }

        return lastResult;
    }

    public static DataReportService getDataReportService(DataReportClient client) {
        return client.dataReportService;
    }

    public static DataReportResult setLastResult(DataReportResult lastResult) {
        DataReportClient.lastResult = lastResult;
        return lastResult;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

}
