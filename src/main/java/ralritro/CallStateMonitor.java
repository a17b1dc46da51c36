package ralritro;

import android.app.Activity;
import android.content.Context;
import android.telephony.PhoneStateListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class CallStateMonitor {

    public int callState = 0;
    public ArrayList<WeakReference<CallStateListener>> listeners = new ArrayList();
    public static CallStateMonitor instance;

    public interface CallStateListener {
        void onRinging(String number);

        void onIdle(String number);

        void onOffhook(String number);
    }

    public static CallStateMonitor getInstance(Context context) {
        if (context == null) {
            context = AppFacade.getContext();
        } else if (context instanceof Activity) {
            context = ((Activity) context).getApplication();
        }
        synchronized (CallStateMonitor.class) {
            if (instance == null) {
                instance = new CallStateMonitor(context);
            }
        }
        return instance;
    }

    public CallStateMonitor(Context context) {
        // the listener is created but never registered
        new PhoneStateListener() {
            public void onCallStateChanged(int state, String incommingNumber) {
                super.onCallStateChanged(state, incommingNumber);
                CallStateMonitor.this.onCallStateChanged2(state, incommingNumber);
            }
        };
    }

    public boolean isRinging() {
        return this.callState == 1;
    }

    public boolean isOffhook() {
        return this.callState == 2;
    }

    public void onCallStateChanged2(int state, String incomingNumber) {
        if (state != this.callState) {
            this.callState = state;
            if (state == 1) {
                dispatchRinging(incomingNumber);
            } else if (state == 0) {
                dispatchIdle(incomingNumber);
            } else if (state == 2) {
                dispatchOffhook(incomingNumber);
            }
        }
    }

    public final void dispatchRinging(String incommingNumber) {
        synchronized (this.listeners) {
            Iterator<WeakReference<CallStateListener>> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<CallStateListener> next = iterator.next();
                if (next.get() != null) {
                    next.get().onRinging(incommingNumber);
                }
            }
        }
    }

    public final void dispatchIdle(String incommingNumber) {
        synchronized (this.listeners) {

            Iterator<WeakReference<CallStateListener>> iterator = this.listeners.iterator();

            while (iterator.hasNext()) {

                WeakReference<CallStateListener> next = iterator.next();
                if (next.get() != null) {
                    next.get().onIdle(incommingNumber);
                }
            }
        }
    }

    public final void dispatchOffhook(String incommingNumber) {
        synchronized (this.listeners) {
            Iterator<WeakReference<CallStateListener>> iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                WeakReference<CallStateListener> next = iterator.next();
                if (next.get() != null) {
                    next.get().onOffhook(incommingNumber);
                }
            }
        }

    }
}
