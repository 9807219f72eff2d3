/*
 * Schedules a periodic job that the system runs about every 15 minutes. schedule must be called to
 * set the job up, and each run only logs its job id and ends at once.
 */
package com.raltarel.app.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.belvodor.log.Logger;

/**
 * Keep-alive job: the system wakes the app's process every 15 minutes to run it.
 */
public class MyJobService extends android.app.job.JobService {

    /**
     * Scheduling again under this same id replaces the job instead of adding a second one.
     */
    private static final int JOB_ID = 158000;

    public static void schedule(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) {
            return;
        }
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, MyJobService.class))
                .setPeriodic(15 * 60 * 1000L)
                .setPersisted(false)
                .build();
        scheduler.schedule(job);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Logger.debug("keep-alive job " + params.getJobId());
        // False means the work is done on return, so jobFinished need never be called.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False means nothing is rescheduled when the system stops a run early.
        return false;
    }
}
