package ralritro;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.LinkedList;

/**
 * Shows the app's heads-up views (FloatView) one at a time at the top of the screen, over other
 * apps; the next queued one comes when the current one is gone.
 */
public class HeadsUpManager {
    private static HeadsUpManager instance;

    private final Context context;
    private final WindowManager windowManager;
    private final LinkedList<NotificationModel> queue = new LinkedList<>();
    private final LinkedList<Integer> queueIds = new LinkedList<>();
    private FloatView currentView;
    private NotificationModel current;

    private HeadsUpManager(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static synchronized HeadsUpManager getInstance(Context context) {
        if (instance == null) {
            instance = new HeadsUpManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Queues the view; an earlier queued one of the same id is replaced. */
    public synchronized void enqueueWithId(int id, NotificationModel model) {
        for (int i = queue.size() - 1; i >= 0; i--) {
            if (queueIds.get(i) == id) {
                queue.remove(i);
                queueIds.remove(i);
            }
        }
        queue.add(model);
        queueIds.add(id);
        if (currentView == null) {
            showNext();
        }
    }

    private void showNext() {
        NotificationModel next = queue.poll();
        if (next == null) {
            return;
        }
        queueIds.poll();
        FloatView view = new FloatView(context, 0);
        view.setNotification(next);
        if (next.getCustomView() != null) {
            view.setCustomView(next.getCustomView());
        }
        WindowManager.LayoutParams params = FloatView.layoutParams;
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        try {
            windowManager.addView(view, params);
            currentView = view;
            current = next;
        } catch (RuntimeException e) {
            // no overlay permission: the view is dropped
            showNext();
        }
    }

    /** Takes the current view off the screen at once and shows the next one. */
    public synchronized void removeCurrentView() {
        if (currentView != null) {
            try {
                windowManager.removeView(currentView);
            } catch (RuntimeException ignored) {
            }
            currentView = null;
            current = null;
        }
        showNext();
    }

    /** Slides the current view up and away, then removes it. */
    public synchronized void hideWithAnimation() {
        final View view = currentView;
        if (view == null) {
            return;
        }
        view.animate().translationY(-view.getHeight()).alpha(0f).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (currentView == view) {
                    removeCurrentView();
                }
            }
        }).start();
    }

    /** The view ran out its time: a still-queued copy of it is dropped too. */
    public synchronized void onDismiss(NotificationModel model) {
        int index = queue.indexOf(model);
        if (index >= 0) {
            queue.remove(index);
            queueIds.remove(index);
        }
    }

    public synchronized void hideIfShowing(NotificationModel model) {
        if (model != null && model == current) {
            hideWithAnimation();
        }
    }
}
