// Stand-in for com.apollo.downloadlibrary.DownloadReceiver (the maker's unpublished download module):
// the app only names the class (ralritro.DownloadComponents); it has no download to act on.
package com.apollo.downloadlibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
