package ralritro;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.evernote.android.job.util.JobCat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class JobCreatorRegistry {
    public static final JobCat logger = new JobCat("JobCreatorHolder");
    public final List<JobCreator> creators = new CopyOnWriteArrayList<>();

    public Job createJob(String typeJob) {
        Job job = null;
        boolean emptyCreators = true;
        for (JobCreator creator : creators) {
            emptyCreators = false;
            job = creator.create(typeJob);
            if (job != null) {
                break;
            }
        }

        if (emptyCreators) {
            logger.w("no JobCreator added");
        }

        return job;
    }

    public void addCreator(JobCreator creator) {
        creators.add(creator);
    }

    public boolean hasNoCreators() {
        return creators.isEmpty();
    }

    public void removeCreator(JobCreator creator) {
        creators.remove(creator);
    }
}
