package com.oblevex.app.data.remote;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

/**
 * Scheduled job that only logs. Returning false from onStartJob marks the job finished at once, so
 * no work continues after it returns.
 */
public class MyJobService extends JobService {
  private static final String TAG = "MyJobService";

  @Override public boolean onStartJob(JobParameters job) {
    Log.d(TAG, "Performing long running task in scheduled job");

    return false;    // Answers the question: "Is there still work going on?"
  }

  @Override public boolean onStopJob(JobParameters job) {
    return false;    // Answers the question: "Should this job be retried?"
  }
}
