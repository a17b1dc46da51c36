package ralritro;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DebouncedClickListener2 implements View.OnClickListener {

    public long intervalMillis;
    public boolean leadingEdge;

    public DebouncedClickListener2() {
        this(true, 200L);
    }

    public DebouncedClickListener2(boolean leadingEdge, long intervalMillis) {
        this.leadingEdge = leadingEdge;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public final void onClick(View view) {
        if (leadingEdge) {
            if (!enabled) {
                return;
            }
            enabled = false;
            view.postDelayed(reenableRunnable, intervalMillis);
            onDebouncedClick(view);
        } else {
            if (shouldTrigger(view, intervalMillis)) {
                onDebouncedClick(view);
            }
        }
    }

    public static boolean enabled = true;
    public static final Runnable reenableRunnable = new Runnable() {
        @Override
        public void run() {
            DebouncedClickListener2.setEnabled(true);
        }
    };

    public static boolean setEnabled(boolean enabled) {
        DebouncedClickListener2.enabled = enabled;
        return enabled;
    }

    public abstract void onDebouncedClick(View view);

    public static boolean shouldTrigger(@NonNull View view, long minInterval) {
        if (view == null) {
            throw new NullPointerException("Argument 'view' of type View (#0 out of 2, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
        }
        long currentTime = System.currentTimeMillis();
        Object tag = view.getTag(-7);
        if (tag instanceof Long) {
            long lastTriggerTime = currentTime - (Long) tag;
            if (lastTriggerTime < 0) {
                view.setTag(-7, currentTime);
                return false;
            }
            if (lastTriggerTime > minInterval) {
                view.setTag(-7, currentTime);
                return true;
            }
            return false;
        } else {
            view.setTag(-7, currentTime);
            return true;
        }
    }
}
