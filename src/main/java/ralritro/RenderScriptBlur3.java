package ralritro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.renderscript.RSRuntimeException;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 基于Renderscript的模糊引擎
 */
public class RenderScriptBlur3 implements BlurEngine {
    public static Boolean debuggableFlag;

    public RenderScript renderScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;
    public ScriptIntrinsicBlur blurScript;

    @Override
    public boolean prepare(Context context, Bitmap buffer, float radius) {
        if (renderScript == null) {
            try {
                renderScript = RenderScript.create(context);
                blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            } catch (RSRuntimeException e) {
                // NOTE: we assume context can be null.
                if (isDebuggable(context)) {
                    // Re-throws for debugging.
                    throw e;
                }
                release();
                return false;
            }
        }
        blurScript.setRadius(radius);
        inputAllocation = Allocation.createFromBitmap(renderScript, buffer,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT);
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
        return true;
    }

    @Override
    public void release() {
        if (inputAllocation != null) {
            inputAllocation.destroy();
            inputAllocation = null;
        }
        if (outputAllocation != null) {
            outputAllocation.destroy();
            outputAllocation = null;
        }
        if (blurScript != null) {
            blurScript.destroy();
            blurScript = null;
        }
        if (renderScript != null) {
            renderScript.destroy();
            renderScript = null;
        }
    }

    @Override
    public void blur(Bitmap src, Bitmap target) {
        inputAllocation.copyFrom(src);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(target);
    }

    public static boolean isDebuggable(Context context) {
        if (debuggableFlag == null && context != null) {
            debuggableFlag = (context.getApplicationInfo().flags &
                    ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return debuggableFlag == Boolean.TRUE;
    }
}
