package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.miletix.guard.StringFog;

public final class FlashController {

    public final Context context;

    public Camera camera;

    public String cameraId;

    public boolean flashOn;

    public Camera.Parameters cameraParameters;


    public FlashController(Context context) {
        StringFog.decode("");
        this.context = context;
    }

    public final void turnOff() {
        if (Build.VERSION.SDK_INT >= 23) {
            setCamera2Torch(false);
        } else {
            setLegacyTorch(false);
        }
    }

    public final void setLegacyTorch(boolean enable) {
        if (enable) {
            try {
                if (this.camera == null || this.cameraParameters == null) {
                    return;
                }

                Camera current = this.camera;
                ObjectUtils.checkNotNull(current);
                if (current.getParameters() == null) {
                    return;
                }
            } catch (Exception e) {
                return;
            }
            Camera.Parameters parameters = this.cameraParameters;
            ObjectUtils.checkNotNull(parameters);
            parameters.setFlashMode(StringFog.decode(""));
            Camera current = this.camera;
            ObjectUtils.checkNotNull(current);
            current.setParameters(this.cameraParameters);

            try {
                Camera previewCamera = this.camera;
                ObjectUtils.checkNotNull(previewCamera);
                previewCamera.startPreview();
            } catch (Exception e) {
                this.turnOff();
                return;
            }
        } else {
            try {
                if (this.camera == null || this.cameraParameters == null) {
                    return;
                }

                Camera current = this.camera;
                ObjectUtils.checkNotNull(current);
                if (current.getParameters() == null) {
                    return;
                }
            } catch (Exception e) {
                return;
            }
            Camera.Parameters parameters = this.cameraParameters;
            ObjectUtils.checkNotNull(parameters);
            parameters.setFlashMode(StringFog.decode(""));
            Camera current = this.camera;
            ObjectUtils.checkNotNull(current);
            current.setParameters(this.cameraParameters);
        }

    }

    @SuppressLint({"NewApi"})
    public final void turnOn() {
        if (Build.VERSION.SDK_INT >= 23) {
            setCamera2Torch(true);
        } else {
            setLegacyTorch(true);
        }

    }

    public final Context getContext() {
        return this.context;
    }

    @RequiresApi(23)
    public final void resolveCameraId() {
        try {
            if (this.cameraId == null) {
                Object service = this.context.getSystemService(StringFog.decode(""));
                if (service == null) {
                    throw new NullPointerException(StringFog.decode(""));
                }

                CameraManager cameraManager = (CameraManager) service;
                this.cameraId = cameraManager.getCameraIdList()[0];
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    @SuppressLint({"NewApi"})
    public final void initCamera() {
        if (Build.VERSION.SDK_INT >= 23) {
            this.resolveCameraId();
        } else {
            this.openLegacyCamera();
        }

    }

    public final boolean isFlashOn() {
        return this.flashOn;
    }

    public void toggle() {
        this.flashOn = !this.flashOn;
        if (this.camera == null || this.cameraId == null) {
            this.initCamera();
        }

        if (this.flashOn) {
            this.turnOn();
        } else {
            this.turnOff();
        }

    }

    @RequiresApi(23)
    public final void setCamera2Torch(boolean enable) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                Object service = this.context.getSystemService(StringFog.decode(""));
                if (service == null) {
                    throw new NullPointerException(StringFog.decode(""));
                }

                CameraManager cm = (CameraManager) service;
                String id = this.cameraId;
                ObjectUtils.checkNotNull((Object) id);
                cm.setTorchMode(id, enable);
            }
        } catch (Exception e) {
            return;
        }

    }

    public final void openLegacyCamera() {
        if (this.camera != null) {
            return;
        }
        try {
            Camera opened = Camera.open();
            this.camera = opened;
            ObjectUtils.checkNotNull(opened);
            Camera.Parameters parameters = opened.getParameters();
            cameraParameters = parameters;
            ObjectUtils.checkNotNull(parameters);
            parameters.setFlashMode(StringFog.decode(""));
            Camera current = this.camera;
            ObjectUtils.checkNotNull(current);
            current.setParameters(cameraParameters);
        } catch (Exception e) {
            return;
        }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
