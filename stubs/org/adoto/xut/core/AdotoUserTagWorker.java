// Stand-in for org.adoto.xut.core.AdotoUserTagWorker (the maker's unpublished "adoto" user-tag
// module). The user-tag service can't be had: the work and the delayed task send nothing, and the
// work succeeds.
package org.adoto.xut.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class AdotoUserTagWorker extends Worker {

    public AdotoUserTagWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }

    /** The same send, posted on a handler when it is due within 15 minutes. */
    public static class DelayedTask implements Runnable {
        public final String name;
        public final Data data;

        public DelayedTask(String name, Data data) {
            this.name = name;
            this.data = data;
        }

        @Override
        public void run() {
        }
    }
}
