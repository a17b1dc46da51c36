// Stand-in for com.apollo.downloadlibrary.DownloadService (the maker's unpublished download module):
// the app only names the class (ralritro.DownloadComponents); no download runs through it here.
package com.apollo.downloadlibrary;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
