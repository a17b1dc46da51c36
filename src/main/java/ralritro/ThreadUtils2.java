package ralritro;

import android.os.Looper;

import bolts.Task;

import java.util.concurrent.Callable;

public class ThreadUtils2 {


    public static boolean isMainThread()
    {
        return Looper.getMainLooper() == Looper.myLooper();
    }


    public static void runOnMainThread(final Callable job)
    {
        if (isMainThread())
        {
            try
            {
                job.call();
            } catch (Exception e)
            {
            }
        }
        else
        {
            Task.call(job, Task.UI_THREAD_EXECUTOR);
        }
    }

}
