/*
 * Calls the music API's check-in endpoint as WorkManager work, trying up to three times and
 * reporting success on the first attempt that ends without an error.
 */
package com.garrato.karaoke.ui.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api2.MusicApi;

import com.garrato.karaoke.ZkApp;

public final class CheckInWorker extends Worker {

    public final MusicApi service = ZkApp.AppComponentHolder.component().musicApi();

    public CheckInWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A returned error and a thrown exception both lead to the next attempt, with no pause
        // between tries.
        for (int i = 0; i < 3; i++) {
            try {
                // blockingGet() hands back the error instead of throwing it
                Throwable error = service.checkIn().blockingGet();
                if (error == null) {
                    return Result.success();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached after three failed attempts. Failure, not retry, means WorkManager does not
        // reschedule this run on its own.
        return Result.failure();
    }
}
