// Stand-in for org.crashrecovery.service.CrashUploadActivity (the maker's unpublished crash-recovery
// module): ralritro.CrashHandler3 opens it with a crash report; no crash server can be had, so it
// shows nothing and finishes.
package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;

public class CrashUploadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
