/*
 * Polls the server repeatedly while the job runs and turns each result into a local broadcast for
 * the open screens. JobScheduling starts the job. onStartJob then creates a Handler on the calling
 * thread once and makes the first poll. Each poll, whether it succeeds or fails, schedules the
 * next one through that handler, so consecutive polls start five seconds apart unless a poll takes
 * longer. onDestroy drops pending polls and clears the use case that onCreate builds from the
 * app's music API.
 */
package com.garrato.karaoke.ui.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.model2.TypedPayload
import dagger.internal.Preconditions
import com.garrato.karaoke.ZkApp
import app.view.RecordView2 as MessageUseCase
import app.social.RecordSaveRepository as CreateMessageUseCase
import presenter.callbacks.DelayedTask

class LongPollingService : JobService() {

    lateinit var useCase: MessageUseCase

    var handler: Handler? = null

    override fun onCreate() {
        super.onCreate()
        val api = ZkApp.AppComponentHolder.appComponent().musicApi()
        Preconditions.checkNotNull(api)
        useCase = CreateMessageUseCase(api)
    }

    override fun onDestroy() {
        // Pending polls are removed first, so none of them runs against the cleared use case.
        handler?.removeCallbacksAndMessages(null)
        useCase.onCleared()
        super.onDestroy()
    }

    /**
     * Returning true keeps the job running after this call. The handler check means a repeated
     * start reuses the running loop instead of starting a second one.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        if (handler == null) {
            handler = Handler()
            pollNow()
        }
        return true
    }

    /**
     * Returning true asks the scheduler to run the job again later.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        return true
    }

    fun pollNow() {
        val timestamp = System.currentTimeMillis()
        useCase.saveRecord(
                {
                    // The success result is cast to TypedPayload, so any other type throws here.
                    announce(it as TypedPayload)
                    scheduleNextPoll(timestamp)
                },
                {
                    scheduleNextPoll(timestamp)
                }
        )
    }

    /** Tells the open screens of what the poll brought, by the broadcast their receivers listen for. */
    fun announce(payload: TypedPayload) {
        val action = when (payload.type) {
            TypedPayload.TYPE_NOTIFICATION -> "com.garrato.karaoke.NEW_NOTIFICATION"
            TypedPayload.TYPE_FEED_FOLLOWING -> "com.garrato.karaoke.NEW_FEED_FOLLOWING"
            TypedPayload.TYPE_INVITATION_POINT -> "com.garrato.karaoke.NEW_INVITATION_POINT"
            TypedPayload.TYPE_INVITATION_FRAME -> "com.garrato.karaoke.NEW_INVITATION_FRAME"
            else -> return
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(action))
    }

    fun scheduleNextPoll(start: Long) {
        //create next poll in 5 secs
        val nextPollAfter = 5000 - (System.currentTimeMillis() - start)
        if (nextPollAfter > 0) {
            handler?.postDelayed(DelayedTask(3, this), nextPollAfter)
        } else {
            pollNow()
        }
    }

    companion object {
        @Suppress("unused") const val DEFAULT_FLAG = 0
    }

    object JobScheduling {
        /**
         * A fixed ID, so scheduling again replaces the pending job instead of adding a second one.
         */
        private const val SOLO_JOB_ID = 123
        @JvmStatic
        fun scheduleJob(context: Context) {
            val componentName = ComponentName(context,
                    LongPollingService::class.java)
            val jobInfo = JobInfo.Builder(SOLO_JOB_ID, componentName)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setOverrideDeadline(0) //execute immediately
                    .build()

            val jobScheduler: JobScheduler =
                    context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.schedule(jobInfo)
        }
    }
}
