package com.albenex.securityexpert.camerascan.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Entry of the hidden-camera scan from the tools panel: opens the scan screen with the caller's
 * extras (its source) and closes.
 */
public class CameraScanLaunchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent scan = new Intent(this, CameraScanMentalActivity.class);
        if (getIntent() != null && getIntent().getExtras() != null) {
            scan.putExtras(getIntent().getExtras());
        }
        startActivity(scan);
        finish();
    }
}
