package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowExecutors;
import com.didiglobal.booster.instrument.ShadowThread;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

public class AppLabelStore {

    public static AppLabelStore instance;
    public Context appContext;
    public Map<String, CharSequence> textCache;
    public Executor executor;
    public TextSetter defaultCallback;
    public final Object lock = new Object();
    public boolean paused = false;
    public boolean initialized = false;

    public AppLabelStore(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
            textCache = new HashMap<>();
            defaultCallback = new TextViewSetter();
        }
        setExecutor(BackgroundRunner.executor);
    }

    public static synchronized AppLabelStore getInstance(Context context) {
        if (instance == null) {
            instance = new AppLabelStore(context);
        }
        return instance;
    }

    public AppLabelStore setExecutor(Executor exectoru) {
        this.executor = exectoru;
        return this;
    }

    // Falls back to a pool of three low-priority threads when no executor was set
    public final void initExecutor() {
        if (executor == null) {
            executor = ShadowExecutors.brteqbvgw(3, new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new ShadowThread(r, StringFog.brteqbvgw(""));
                    thread.setPriority(Thread.NORM_PRIORITY - 1);
                    return thread;
                }
            }, StringFog.brteqbvgw(""));
        }
        initialized = true;
    }

    public CharSequence getCached(String authority) {
        return textCache != null ? textCache.get(authority) : null;
    }

    public void putCached(String authority, CharSequence text) {
        if (textCache != null) {
            textCache.put(authority, text);
        }
    }

    public void load(TextView textView, String authority) {
        loadText(textView, authority, defaultCallback);
    }

    public void load(TextView textView, String authority, TextSetter callback) {
        loadText(textView, authority, callback);
    }

    public static TextLoadTask findTask(View textView) {
        if (textView != null) {
            Object object = textView.getTag();
            if (object instanceof TaskHolder) {
                return ((TaskHolder) object).getTask();
            }
        }
        return null;
    }

    // Shows a cached label at once, otherwise clears the view and loads it in the background
    public final void loadText(TextView textView, String authority, TextSetter callback) {
        if (textView == null) {
            return;
        }
        if (!initialized) {
            initExecutor();
        }
        if (callback == null) {
            callback = defaultCallback;
        }
        CharSequence cache = getCached(authority);
        if (TextUtils.isEmpty(cache)) {
            textView.setText("");
            TextLoadTask task = new TextLoadTask(textView, callback);
            textView.setTag(new TaskHolder(task));
            task.executeOnExecutor(executor, authority);
        } else {
            if (callback != null) {
                callback.setText(textView, cache);
            }
        }
    }


    public static class TaskHolder {

        public final WeakReference<TextLoadTask> taskRef;

        public TaskHolder(TextLoadTask task) {
            taskRef = new WeakReference<>(task);
        }

        public TextLoadTask getTask() {
            return taskRef.get();
        }
    }

    public class TextLoadTask extends AsyncTask<Object, Void, CharSequence> {

        public final WeakReference<TextView> viewRef;
        public final TextSetter callback;
        public Object data;

        public TextLoadTask(TextView textView, TextSetter callback) {
            super();
            viewRef = new WeakReference<>(textView);
            this.callback = callback;
        }

        // Returns the view only while it is still bound to this task
        public final TextView getView() {
            TextView textView = viewRef.get();
            if (this == findTask(textView)) {
                return textView;
            }
            return null;
        }

        @Override
        public CharSequence doInBackground(Object... params) {
            String authority = String.valueOf(data = params[0]);
            synchronized (lock) {
                while (paused && !isCancelled()) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        // ignore
                    }
                }
            }
            CharSequence text = null;
            if (!isCancelled() && getView() != null) {
                text = PermissionChecker7.getAppLabel(appContext, authority);
            }
            putCached(authority, text);
            return text;
        }

        @Override
        @SuppressLint("NewApi")
        public void onCancelled(CharSequence text) {
            super.onCancelled(text);
            synchronized (lock) {
                lock.notifyAll();
            }
        }

        @Override
        public void onPostExecute(CharSequence text) {
            if (isCancelled()) {
                text = null;
            }
            TextView textView = getView();
            if (textView != null) {
                textView.setTag(null);
                if (callback != null) {
                    callback.setText(textView, text);
                }
            }
        }
    }

}
