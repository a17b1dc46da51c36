package com.albenex.securityexpert.camerascan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;

import com.albenex.securityexpert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import ralritro.AppFacade;
import ralritro.CameraPreviewView;
import ralritro.FlashlightController;

/* Hidden-camera scan: the launch screen opens the guided scan; its steps lead to the camera preview (with the camera
 * permission) and end with the flashlight on; closing turns it off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraScanJobTest {

    /** A tap past the page's 800 ms guard against double taps (it reads the wall clock). */
    private static void tap(CameraScanMentalActivity page) {
        page.lastClickTime = 0;
        page.findViewById(R.id.tv_scan_action).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void stepsLeadToThePreviewAndTheFlashlight() {
        Application app = RuntimeEnvironment.getApplication();
        AppFacade.init(app, 55, "key", false, "channel", android.R.string.ok, android.R.drawable.ic_dialog_info);
        // the ad loader the pages report to, as App's start sets it
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(new com.miletix.guard.App(app, 0, false, 0, 0, null), "initWiFiModule");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_FLASH, true);

        CameraScanLaunchActivity launch = Robolectric.buildActivity(CameraScanLaunchActivity.class).setup().get();
        Intent scan = shadowOf(launch).getNextStartedActivity();
        assertEquals(CameraScanMentalActivity.class.getName(), scan.getComponent().getClassName());
        CameraScanMentalActivity page = Robolectric.buildActivity(CameraScanMentalActivity.class, scan).setup().get();

        for (int i = 0; i < 5; i++) tap(page);
        assertEquals(5, page.stepIndex);
        assertTrue(page.scanView instanceof CameraPreviewView);
        assertEquals(page.sceneLayout, page.scanView.getParent());
        tap(page); // the flash step: the preview is closed
        assertEquals(null, page.scanView);
        tap(page); // the flashlight is turned on
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, FlashlightController.camera.getParameters().getFlashMode());
        tap(page); // close: the flashlight goes off and the page ends
        assertEquals(null, FlashlightController.camera);
        assertTrue(page.isFinishing());
    }
}
