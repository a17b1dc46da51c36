package ralritro;

import android.app.Service;
import android.app.job.JobService;
import android.content.BroadcastReceiver;

import com.apollo.downloadlibrary.DownloadJobService;
import com.apollo.downloadlibrary.DownloadReceiver;
import com.apollo.downloadlibrary.DownloadRetryJobService;
import com.apollo.downloadlibrary.DownloadService;

public class DownloadComponents {

    public static Class<? extends JobService> getJobServiceClass() {
        return DownloadJobService.class;
    }

    /**
     * 获取 DownloadReceiver 类对象
     *
     * @return DownloadReceiver
     */
    public static Class<? extends BroadcastReceiver> getReceiverClass() {
        return DownloadReceiver.class;
    }

    /**
     * 获取 DownloadService 类对象
     *
     * @return DownloadService
     */
    public static Class<? extends Service> getServiceClass() {
        return DownloadService.class;
    }

    public static Class<? extends JobService> getRetryJobServiceClass() {
        return DownloadRetryJobService.class;
    }
}
