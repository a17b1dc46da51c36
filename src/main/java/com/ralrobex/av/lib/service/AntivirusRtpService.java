package com.ralrobex.av.lib.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import ralritro.AntivirusToastQueue;
import ralritro.AntivirusUtils;
import ralritro.MainService;
import ralritro.RtpPackageReceiver;

public class AntivirusRtpService extends Service {
    public MainService engineService;
    public boolean binding;
    public BroadcastReceiver eventReceiver;
    public final Map<String, Long> mSys = new HashMap();
    public final LinkedHashMap<String, Integer> mLinkedHashMap = new LinkedHashMap<>();
    public ArrayList<AntivirusToastQueue.QueueItem> pendingScanItems;

    class EngineConnection implements ServiceConnection {
        EngineConnection() {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AntivirusRtpService.this.binding = false;
            AntivirusRtpService.this.engineService = MainService.MainServiceStub.asInterface(service);
            if (AntivirusRtpService.this.engineService != null) {
                try {
                    AntivirusRtpService.this.engineService.asBinder().linkToDeath(new IBinder.DeathRecipient() {
                        @Override
                        public void binderDied() {
                            AntivirusRtpService.this.engineService = null;
                            AntivirusRtpService.this.binding = false;
                        }
                    }, 0);
                } catch (Exception unused) {
                }
            }
            AntivirusRtpService.this.processNextQueued();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            AntivirusRtpService.this.binding = false;
        }
    }

    public final ServiceConnection serviceConnection = new EngineConnection();
    public final Handler workHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Object obj = msg.obj;
                if (obj != null && (obj instanceof String)) {
                    String str = (String) obj;
                    int action = msg.arg1;
                    if (AntivirusRtpService.this.engineService != null) {
                        long newTime = 0;
                        long oldTime = 0;
                        try {
                            if (action == 1) {
                                AntivirusRtpService.this.engineService.startTask(str);
                                try {
                                    newTime = AntivirusRtpService.this.getApplicationContext().getPackageManager().getPackageInfo(str, 0).lastUpdateTime;
                                } catch (Exception unused) {
                                }
                                oldTime = newTime;
                            } else if (action == 2) {
                                AntivirusRtpService.this.engineService.stopTask(str);
                                oldTime = new File(str).lastModified();
                            }
                            AntivirusRtpService.this.mSys.put(str, Long.valueOf(oldTime));
                            AntivirusRtpService.this.mLinkedHashMap.remove(str);
                        } catch (Exception unused2) {
                            AntivirusRtpService.this.engineService = null;
                            AntivirusRtpService.this.processNextQueued();
                        }
                    }
                    return;
                }
            }
            if (msg.what == 2) {
                AntivirusRtpService.this.mSys.remove(msg.obj);
            }
        }
    };

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static boolean setBinding(AntivirusRtpService service, boolean binding) {
        service.binding = binding;
        return binding;
    }

    public static void launchService(Context context) {
        try {
            context.startService(new Intent(context.getApplicationContext(), AntivirusRtpService.class));
        } catch (Exception unused) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringFog.decode(""));
        filter.addAction(StringFog.decode(""));
        filter.addAction(StringFog.decode(""));
        filter.addDataScheme(StringFog.decode(""));
        if (this.eventReceiver == null) {
            this.eventReceiver = new RtpPackageReceiver(this);
        }
        try {
            registerReceiver(this.eventReceiver, filter);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.eventReceiver != null) {
            try {
                unregisterReceiver(this.eventReceiver);
            } catch (Exception unused) {
            }
        }
        this.workHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!AntivirusUtils.isRealTimeProtectionOn(getApplicationContext())) {
            stopSelf();
        } else if (intent != null) {
            String str = intent.getAction();
            if (StringFog.decode("").equals(str)) {
                intent.setExtrasClassLoader(getClassLoader());
                AntivirusToastQueue.QueueItem scan = (AntivirusToastQueue.QueueItem) intent.getParcelableExtra(StringFog.decode(""));
                if (scan != null) {
                    if (this.pendingScanItems == null) {
                        this.pendingScanItems = new ArrayList<>();
                        this.pendingScanItems.add(scan);
                    } else {
                        boolean z = true;
                        int i = 0;
                        while (true) {
                            if (i >= this.pendingScanItems.size()) {
                                break;
                            }
                            AntivirusToastQueue.QueueItem s = this.pendingScanItems.get(i);
                            if (s == null || s.path == null || !s.path.equals(scan.path)) {
                                i++;
                            } else {
                                z = false;
                                break;
                            }
                        }
                        if (z) {
                            this.pendingScanItems.add(scan);
                        }
                    }
                    ArrayList<AntivirusToastQueue.QueueItem> arrayList = this.pendingScanItems;
                    if (arrayList != null && !arrayList.isEmpty()) {
                        Context context = getApplicationContext();
                        ArrayList<AntivirusToastQueue.QueueItem> poolItems = this.pendingScanItems;
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList(StringFog.decode(""), poolItems);
                        Intent intent2 = new Intent();
                        intent2.setPackage(context.getPackageName());
                        intent2.setAction(StringFog.decode(""));
                        intent2.putExtras(bundle);
                        context.sendBroadcast(intent2);
                    }
                }
            } else if (StringFog.decode("").equals(str)) {
                ArrayList<AntivirusToastQueue.QueueItem> arrayList2 = this.pendingScanItems;
                if (arrayList2 != null) {
                    arrayList2.clear();
                }
                NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(StringFog.decode(""));
                manager.cancel(2004);
            } else if (StringFog.decode("").equals(str)) {
                String pathssc = intent.getStringExtra(StringFog.decode(""));
                enqueueScan(pathssc, 1);
            } else if (StringFog.decode("").equals(str)) {
                processNextQueued();
            }
        }
        return super.onStartCommand(intent, flags, 1);
    }

    public static void queueScan(AntivirusRtpService service, String s, int i) {
        service.enqueueScan(s, i);
    }

    public static void sendScanItem(Context context, AntivirusToastQueue.QueueItem info) {
        Intent intent = new Intent(context, AntivirusRtpService.class);
        intent.setAction(StringFog.decode(""));
        intent.putExtra(StringFog.decode(""), info);
        try {
            context.startService(intent);
        } catch (Exception unused) {
        }
    }

    public static void requestQueueProcessing(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AntivirusRtpService.class);
        intent.setAction(StringFog.decode(""));
        try {
            context.startService(intent);
        } catch (Exception unused) {
        }
    }

    public final void processNextQueued() {
        if (this.mLinkedHashMap.size() > 0) {
            try {
                Iterator<Map.Entry<String, Integer>> iterator = this.mLinkedHashMap.entrySet().iterator();
                if (iterator != null && iterator.hasNext()) {
                    Map.Entry<String, Integer> entry = iterator.next();
                    enqueueScan(entry.getKey(), entry.getValue().intValue());
                }
            } catch (Exception unused) {
            }
        } else {
            if (this.engineService != null) {
                try {
                    this.engineService.pauseTask(StringFog.decode(""));
                } catch (RemoteException unused2) {
                }
            }
            this.engineService = null;
            AntivirusMainService.unbindScanService(getApplicationContext(), this.serviceConnection);
        }
    }

    public final void enqueueScan(String path, int type) {
        boolean known = this.mSys.containsKey(path);
        if (type != 1) {
            if (type == 2 && known) {
                return;
            }
        } else if (known) {
            long lastTime = this.mSys.get(path).longValue();
            long updateTime = 0L;
            PackageManager packageManager = getApplicationContext().getPackageManager();
            try {
                updateTime = packageManager.getPackageInfo(path, 0).lastUpdateTime;
            } catch (Exception unused) {
            }
            // Package unchanged since its last scan
            if (lastTime == updateTime) {
                return;
            }
        }
        if (!this.mLinkedHashMap.containsKey(path)) {
            this.mLinkedHashMap.put(path, type);
        }
        if (this.binding) {
            return;
        }
        if (this.engineService == null) {
            this.binding = true;
            AntivirusMainService.bindScanService(this, this.serviceConnection,
                    StringFog.decode(""));
        } else {
            Message message = Message.obtain();
            message.what = 1;
            message.obj = path;
            message.arg1 = type;
            this.workHandler.sendMessage(message);
        }
    }
}
