package com.ralrobex.av.lib.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import ralritro.AntivirusToastQueue;
import ralritro.MainService;
import ralritro.NotifyCallback;

/**
 * The protection service's scan worker (binder MainService): queued packages and files are scanned
 * one at a time through AntivirusToastQueue, which reports a threat by notification.
 */
public class AntivirusMainService extends Service {
    public AntivirusToastQueue toastQueue;
    public NotifyCallback callback;

    /** Queue listener of this service; the queue reaches the service through it. */
    public static class QueueListener implements AntivirusToastQueue.Listener2 {
        public final AntivirusMainService this$0;

        public QueueListener(AntivirusMainService service) {
            this.this$0 = service;
        }
    }

    public final MainService.MainServiceStub binder = new MainService.MainServiceStub() {
        /** Scans an installed package. */
        @Override
        public void startTask(String task) {
            toastQueue.enqueue(task, 0);
        }

        /** Scans an apk file. */
        @Override
        public void stopTask(String task) {
            toastQueue.enqueue(task, 1);
        }

        /** The client has nothing more to scan: the registered client is told to let the service go. */
        @Override
        public void pauseTask(String task) throws RemoteException {
            if (callback != null) {
                callback.notifyCallback();
            }
        }

        /** Takes up the queue again. */
        @Override
        public void resumeTask(String task) {
            toastQueue.processQueue();
        }

        /** A command for this service sent through the binder instead of startService. */
        @Override
        public void launchIntent(Intent intent) {
            onStartCommand(intent, 0, 0);
        }

        @Override
        public void registerCallback(NotifyCallback notifyCallback) {
            callback = notifyCallback;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        toastQueue = new AntivirusToastQueue(getApplicationContext(), new QueueListener(this));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public static void bindScanService(Context context, ServiceConnection connection, String tag) {
        Intent intent = new Intent(context.getApplicationContext(), AntivirusMainService.class);
        intent.setAction(tag);
        try {
            context.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception ignored) {
        }
    }

    public static void unbindScanService(Context context, ServiceConnection connection) {
        try {
            context.getApplicationContext().unbindService(connection);
        } catch (Exception ignored) {
        }
    }
}
