package ralritro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

/**
 * 清理结果覆层，使用WindowManager展示
 */
public class CleanResultOverlay {
    public static class ShowRequest {
        public long junkSize = 0L;
    }

    public Handler handler;

    public final WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public Context context;
    public CleanResultView.ResultListener callback;

    public boolean layoutInitialized;
    public CleanResultView view;
    public boolean showing;

    public CleanResultOverlay(Context context, CleanResultView.ResultListener callback) {
        this.context = null;
        this.handler = null;
        this.view = null;
        this.callback = null;
        this.showing = false;
        this.layoutParams = new WindowManager.LayoutParams();
        this.layoutInitialized = false;
        this.context = context;
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 100:
                        ShowRequest request = (ShowRequest) message.obj;
                        showResult(request.junkSize);
                        break;
                    case 101:
                    case 103:
                        hideResult();
                        removeMessages(103);
                        break;
                    case 102:
                        if (view != null) {
                            view.finishIfReady();
                        }
                        break;
                    case 104:
                        if (view != null) {
                            view.startCountAnimation();
                        }
                        break;
                }
            }
        };
    }

    public void requestFinish() {
        handler.obtainMessage(102).sendToTarget();
    }

    public final void initLayoutParams() {
        if (layoutInitialized) {
            return;
        }
        windowManager = (WindowManager) ActivityLauncher.getSystemService(context, "window");
        layoutParams.height = -1;
        layoutParams.width = -1;
        layoutParams.format = -2;
        layoutParams.gravity = 17;
        layoutParams.type = 2003;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.screenOrientation = 1;
        layoutInitialized = true;
    }

    public void requestCancel() {
        handler.obtainMessage(104).sendToTarget();
    }

    public void scheduleShow(long junkSize) {
        ShowRequest request = new ShowRequest();
        request.junkSize = junkSize;
        handler.obtainMessage(100, request).sendToTarget();
    }

    public final void showResult(long junkSize) {
        if (showing) {
            return;
        }
        initLayoutParams();
        try {
            view = new CleanResultView(context);
            view.showDoneState();
            view.setCallback(callback);
            view.setFinishCleaningAnimAutomatically(false);
            view.setJunkSize(junkSize);
            view.setResultSummary(context.getString(R.string.bx6));
            windowManager.addView(view, layoutParams);
            handler.sendEmptyMessageDelayed(103, 20000L);
            showing = true;
        } catch (Exception e) {
            showing = false;
        }
    }

    public void scheduleHide() {
        handler.obtainMessage(101).sendToTarget();
    }

    public final void hideResult() {
        if (!showing) {
            return;
        }
        try {
            if (view != null) {
                windowManager.removeView(view);
            }
        } catch (Exception e) {
        }
        view = null;
        showing = false;
    }
}
