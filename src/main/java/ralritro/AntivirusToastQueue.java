package ralritro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralrobex.av.AntivirusRtpActivity;
import com.ralrobex.av.lib.service.AntivirusMainService;
import com.ralrobex.av.lib.service.AntivirusRtpService;

import java.util.ArrayList;
import java.util.List;

// Queues scan requests and handles the result of each one in turn.
public class AntivirusToastQueue {

    public final Context context;
    public Listener2 listener;
    public QueueItem currentItem;
    public final List<QueueItem> queue = new ArrayList<>();

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    if (listener != null) {
                        AntivirusRtpService.requestQueueProcessing(((AntivirusMainService.QueueListener) listener).this$0
                                .getApplicationContext());
                    }
                    break;
            }
        }
    };

    public final boolean showSafeToast;

    //构造函数，
    public AntivirusToastQueue(Context context, Listener2 listener) {
        this.context = context;
        this.listener = listener;
        showSafeToast = StringUtils.getIntProp("av_rtp_show_safe_toast", 0) == 1;
    }

    /**
     * put scan request to queue
     *
     * @param info info
     * @param type item type: 0 scans with scanApp, 1 with scanPackage
     */
    //入队操作
    public boolean enqueue(String info, int type) {
        if (TextUtils.isEmpty(info)) {
            return false;
        }
        boolean existed = false;
        if (!StringUtils.isEmpty(info) && queue.size() > 0) {
            for (QueueItem item : queue) {
                if (info.equalsIgnoreCase(item.path)) {
                    existed = true;
                    break;
                }
            }
        }
        if (!existed) {
            final QueueItem item = new QueueItem();
            item.type = type;
            item.path = info;
            queue.add(item);
            processQueue();
            return true;
        }
        return false;
    }

    //处理队列操作
    public final void processQueue() {
        synchronized (queue) {
            if (!queue.isEmpty()) {
                final QueueItem item = queue.get(0);
                if (item != null) {
                    switch (item.type) {
                        case 0:
                            currentItem = item;
                            //remove from queue
                            queue.remove(item);
                            AntiVirusManager.Holder.INSTANCE.scanApp(item.path, new ResultCallback() {
                                @Override
                                public void onComplete() {
                                    onResult(null);
                                }

                                @Override
                                public void onItemsLoaded(ArrayList<MalwareInfo> items) {
                                    if (items.size() > 0) {
                                        onResult(items.get(0));
                                    }
                                }

                                @Override
                                public void onError(String message) {
                                    //nop
                                }
                            }
                            );
                            break;
                        case 1:
                            currentItem = item;
                            //remove from queue
                            queue.remove(item);
                            AntiVirusManager.Holder.INSTANCE.scanTarget(item.path, new ResultCallback() {
                                @Override
                                public void onComplete() {
                                    onResult(null);
                                }

                                @Override
                                public void onItemsLoaded(ArrayList<MalwareInfo> items) {
                                    if (items.size() > 0) {
                                        onResult(items.get(0));
                                    }
                                }

                                @Override
                                public void onError(String message) {
                                    //nop
                                }
                            });
                            break;
                        default:
                            break;
                    }
                }
            } else {
                handler.sendEmptyMessage(2);
            }
        }
    }

    public void onResult(MalwareInfo item) {
        if (item != null && item.isActive()) {
            AntivirusRtpActivity.start(context, item);
        } else if (showSafeToast) {
            final QueueItem cur = currentItem;
            //发送消息
            if (cur != null) {
                AntivirusRtpService.sendScanItem(context, cur);
            }
        }
        currentItem = null;
        //出队操作
        processQueue();
    }

    public interface Listener2 {
    }

    //queue item
    public static class QueueItem implements Parcelable {
        public String path;
        public int type = 0;


        public static final Creator<QueueItem> CREATOR = new Creator<QueueItem>() {
            @Override
            public QueueItem createFromParcel(Parcel source) {
                return new QueueItem(source);
            }

            @Override
            public QueueItem[] newArray(int size) {
                return new QueueItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(path);
        }

        public QueueItem() {
        }

        public QueueItem(Parcel in) {
            this.type = in.readInt();
            this.path = in.readString();
        }
    }
}
