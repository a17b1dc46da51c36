/*
 * Drives the camera flash as a torch through the legacy Camera API. The open camera, its
 * parameters and the flash mode read at open time are kept in static fields shared by all
 * instances. turnOn opens the camera on demand, switches to torch mode and starts a preview;
 * turnOff stops the preview, sets the flash off and releases the camera. release writes the saved
 * flash mode back before freeing the camera.
 */
package ralritro;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

public class FlashlightController {


    public static FlashlightController instance;

    /**
     * Lazy creation with no locking, and the methods below are synchronized per instance.
     */
    public static FlashlightController getInstance() {
        if (instance == null) {
            instance = new FlashlightController();
        }
        return instance;
    }

    public static Camera camera = null;

    public static Camera.Parameters parameters = null;

    public static String flashMode = null;

    public synchronized void release() {
        if (camera != null) {
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
            camera.release();
            camera = null;
        }
    }

    public synchronized void initCamera(Context context) {
        boolean hasFlash = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        // On devices without a flash the camera stays null, so turnOn does nothing.
        if (!hasFlash) {
            return;
        }

        try {
            camera = Camera.open();
            // A preview target is set so that startPreview can run without a visible view.
            camera.setPreviewTexture(new SurfaceTexture(0));
        } catch (Exception e) {
            release();
        }

        if (camera != null) {
            parameters = camera.getParameters();
            flashMode = parameters.getFlashMode();
        }
        // Falls back to off when the camera reports no flash mode, so release has a mode to
        // restore.
        if (flashMode == null) {
            flashMode = Camera.Parameters.FLASH_MODE_OFF;
        }
    }

    public synchronized void turnOn(Context ctx) {
        if (camera == null) {
            initCamera(ctx);
        }

        if (camera != null) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            camera.startPreview();
        }
    }

    /**
     * release runs even when the camera is null; it checks for that itself.
     */
    public synchronized void turnOff() {
        if (camera != null) {
            camera.stopPreview();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
        release();
    }

}
