package dalvora;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Switches the camera flash light on or off (from the notification toolbar) and closes. */
public class FlashlightActivity extends AppCompatActivity {
    private static boolean on;

    public static void launch(Context context) {
        Intent intent = new Intent(context, FlashlightActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean isOn() {
        return on;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggle(this);
        finish();
    }

    /** Turns the torch of the first camera with a flash to the other state. */
    public static boolean toggle(Context context) {
        CameraManager cm = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (cm == null) return false;
        try {
            for (String id : cm.getCameraIdList()) {
                Boolean flash = cm.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    cm.setTorchMode(id, !on);
                    on = !on;
                    return true;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            return false;
        }
        return false;
    }
}
