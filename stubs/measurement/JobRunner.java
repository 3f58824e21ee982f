// Stand-in for a Firebase/GMS measurement internal (renamed): the upload job runner.
package measurement;

import android.app.job.JobParameters;

public interface JobRunner {
    void finish(JobParameters parameters);
}
