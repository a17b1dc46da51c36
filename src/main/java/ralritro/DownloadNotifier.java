package ralritro;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.LongSparseArray;

import com.miletix.guard.StringFog;

import ralritro.NotificationHelper.NotificationBuilder;

public class DownloadNotifier {
    public DeviceInfo2 listener;
    public long foregroundId = -1;
    public Context context;
    public Service service;
    public NotificationChannel channel;
    public NotificationManager notificationManager;
    public ConfigStore.ServiceStatus settings;
    public CacheHolder2 repository;

    public DownloadNotifier(Service service, DeviceInfo2 listener, ConfigStore.ServiceStatus settings) {
        this.repository = ConfigStore.getInstance(service).getCache();
        this.context = service;
        this.service = service;
        this.listener = listener;
        this.settings = settings;
        this.notificationManager = (NotificationManager) service.getSystemService(StringFog.brteqbvgw(""));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            channel = new NotificationChannel(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""), android.app.NotificationManager.IMPORTANCE_LOW);
        }
    }

    public static String formatPercent(Context context, long totalBytes, long currentBytes) {
        if (totalBytes <= 0) {
            return null;
        }
        final int progress = (int) ((currentBytes * 100) / totalBytes);
        return context.getResources().getString(R.string.download_percent, progress);
    }

    public void stopForegroundIfActive(long downloadId) {
        if (foregroundId == downloadId) {
            foregroundId = -1;
            service.stopForeground(true);
        }
    }

    public void setService(Service service) {
        this.service = service;
    }

    public void updateAll(LongSparseArray<DownloadInfo> downloads) {
        try {
            notifyProgress(downloads);
            handleTasks(downloads);
        } catch (Exception e) {
            //no op
        }
    }

    public void showFinishedNotification(DownloadInfo download) {
        NotificationBuilder nb = null;
        if (repository != null) {
            DownloadTaskInfo taskInfo = new DownloadTaskInfo(download);
            nb = repository.getCachedBuilder(taskInfo);
        }

        final Uri contentUri = ContentUris.withAppendedId(ProviderContract.getContentUri(context), (long) download.id);
        if (nb == null) {
            nb = new NotificationBuilder(context, StringFog.brteqbvgw(""));
            try {
                if (android.os.Build.VERSION.SDK_INT >= 20) {
                    nb.setGroup(StringFog.brteqbvgw(""));
                }
            } catch (Exception e) {
                //no op
            }
            nb.setSmallIcon(R.drawable.stat_sys_download_anim);

            String title = download.title;
            if (title == null || title.length() == 0) {
                download.title = context.getResources().getString(R.string.download_unknown_title);
            }

            String contentText = null;
            if (ProviderContract.isClientOrServerError(download.status)) {
                contentText = context.getResources().getString(R.string.notification_download_failed);
            } else {
                contentText = context.getResources().getString(R.string.notification_download_complete);
            }

            nb.setContentText((CharSequence) contentText);
            nb.setGroup(download.fileName);
            nb.setContentTitle(download.title);
            nb.setAutoCancel(true);
            nb.setDefaults(4);
            nb.setPriority(-1);

            Intent intent = new Intent(RetryConfig.getClickAction(context.getPackageName()));
            if (settings != null && settings.code == 2) {
                intent = new Intent(RetryConfig.getListAction(context.getPackageName()));
            } else if (ProviderContract.isClientOrServerError(download.status)) {
                if (settings != null && settings.serviceClass != null) {
                    intent = new Intent(RetryConfig.getListAction(context.getPackageName()));
                }
            }

            intent.setClassName(context.getPackageName(), DownloadComponents.getReceiverClass().getName());
            intent.setPackage(context.getPackageName());
            intent.setData(contentUri);
            nb.setContentIntent(PendingIntent.getBroadcast(context, 0, intent, 0));

            intent = new Intent(RetryConfig.getDeleteAction(context.getPackageName()));
            intent.setClassName(context.getPackageName(), DownloadComponents.getReceiverClass().getName());
            intent.setData(contentUri);
            intent.setPackage(context.getPackageName());
            nb.setDeleteIntent(PendingIntent.getBroadcast(context, 0, intent, 0));

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                if (channel != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

            nb.cache();
        }

        if (foregroundId == download.id && !isConfigValid(settings)) {
            foregroundId = -1;
            service.stopForeground(true);
        }

        nb.getNotifier().show((int) download.id);

        if (download.status == 200) {
            final ContentValues contentValues = new ContentValues();
            contentValues.put(StringFog.brteqbvgw(""), 2);
            context.getContentResolver().update(contentUri, contentValues, null, null);
        }
    }

    public final boolean isConfigValid(ConfigStore.ServiceStatus settings) {
        return this.settings != null && this.settings.retryCount != -1 && this.settings.notification != null;
    }

    public final void notifyProgress(LongSparseArray<DownloadInfo> downloads) {
        for (int i = 0; i < downloads.size(); i++) {
            final DownloadInfo download = downloads.valueAt(i);
            if (!isInProgress(download)) {
                continue;
            }

            NotificationBuilder nb = null;
            if (repository != null) {
                DownloadTaskInfo taskInfo = new DownloadTaskInfo(download);
                nb = repository.getCachedBuilder(taskInfo);
            }

            final long downloadId = download.id;
            if (nb == null) {
                nb = new NotificationBuilder(context, StringFog.brteqbvgw(""));
                final long currentBytes = download.currentBytes;
                final long totalBytes = download.totalBytes;

                String title = download.title;
                if (title == null || title.length() == 0) {
                    title = context.getResources().getString(R.string.download_unknown_title);
                }

                try {
                    if (android.os.Build.VERSION.SDK_INT >= 20) {
                        nb.setGroup(StringFog.brteqbvgw(""));
                    }
                } catch (Exception e) {
                    //no op
                }

                int iconResource = R.drawable.stat_sys_download_anim;
                String text;
                if (download.status == 196) {
                    iconResource = R.drawable.stat_sys_warning;
                    text = context.getResources().getString(R.string.notification_need_wifi_for_size);
                } else {
                    nb.setProgress((int) currentBytes, (int) totalBytes, currentBytes == -1);
                    if (!TextUtils.isEmpty(download.sizeLabel)) {
                        nb.setContentInfo(formatPercent(context, currentBytes, totalBytes));
                    }
                    text = "";
                }

                nb.setContentText((CharSequence) text);
                nb.setSmallIcon(iconResource);
                nb.setOngoing(true);
                nb.setContentTitle(title);
                nb.setGroup(download.fileName);
                nb.setSound((Uri) null);
                nb.setVibrate((long[]) null);
                nb.setAutoCancel(true);
                nb.setDefaults(4);
                nb.setPriority(-1);

                if (settings != null && settings.serviceClass != null) {
                    final Intent intent = new Intent(RetryConfig.getListAction(context.getPackageName()));
                    intent.setClassName(context.getPackageName(), DownloadComponents.getReceiverClass().getName());
                    intent.setPackage(context.getPackageName());
                    Uri contentUri = ContentUris.withAppendedId(ProviderContract.getContentUri(context), downloadId);
                    intent.setData(contentUri);
                    nb.setContentIntent(PendingIntent.getBroadcast(context, 0, intent, 0));
                }

                nb.cache();
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                if (channel != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

            if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)) {
                if (!isConfigValid(settings) && (foregroundId == -1 || foregroundId == download.id)) {
                    foregroundId = download.id;
                    service.startForeground((int) downloadId, nb.build());
                    continue;
                }
            }

            nb.getNotifier().show((int) downloadId);
        }
    }

    public final boolean isInProgress(DownloadInfo download) {
        return download.status >= 100 && download.status < 200 && download.visibility != 2;
    }

    public final boolean isStopped(DownloadInfo download) {
        return download.status >= 200 && download.visibility == 3;
    }

    public final void handleTasks(LongSparseArray<DownloadInfo> downloads) {
        for (int i = 0; i < downloads.size(); i++) {
            final DownloadInfo download = downloads.valueAt(i);
            if (isFinished(download)) {
                showFinishedNotification(download);
            } else if (isStopped(download)) {
                listener.cancelNotification(download.id);
            }
        }
    }

    public final boolean isFinished(DownloadInfo download) {
        return download.status >= 200 && download.visibility == 1;
    }
}
