// Stand-in for com.apollo.downloadlibrary.DownloadRetryJobService (the maker's unpublished download
// module): the app only names the class (ralritro.DownloadComponents); a retry job given to it is done
// at once, with nothing to download.
package com.apollo.downloadlibrary;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class DownloadRetryJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
