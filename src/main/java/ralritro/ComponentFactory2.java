package ralritro;

import android.content.Context;

public class ComponentFactory2 {
    public  static HeaderParser create(Context context, DeviceInfo2 deviceInfo2, DownloadInfo configStore4, DownloadCallback downloadCallback, RecordJson.StatRecord statRecord){
        return new HeaderParser( context,  deviceInfo2,  configStore4,  downloadCallback,  statRecord);
    }
}
