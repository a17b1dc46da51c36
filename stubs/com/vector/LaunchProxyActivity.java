// Stand-in for com.vector.LaunchProxyActivity (the maker's unpublished "vector" launch module): a
// trampoline that starts the Intent handed to it in Intent.EXTRA_INTENT, if any, and finishes.
package com.vector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LaunchProxyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent target = getIntent() == null ? null : getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        if (target != null) {
            try {
                startActivity(target);
            } catch (Exception ignored) {
            }
        }
        finish();
    }
}
