/*
 * A background WorkManager job that picks its task from the integer input "xCode". Code 1
 * transcodes the "xVocal" file straight to "xOutput". Code 2 transcodes "xVocal" into an
 * intermediate "mix.m4a" path and then muxes that file with "xMv" into "xOutput". Progress goes
 * out as 0, then 90 for code 2 only, then 100. Any other code returns Failure, including the
 * default of -1 that is used when the key is absent.
 */
package com.garrato.karaoke.player.audiofx.encode;

import app.tasks.NetworkTransportTask;



import app.util.FileUtil;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.HashMap;

import ryu.takeshi.dsp.DspEncoder;
import ryu.takeshi.dsp.DspPlayer;

public class LegacyEncodeWorker extends Worker {
    public LegacyEncodeWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        switch (getInputData().getInt("xCode", -1)) {
            case 1: {
                String soundFilePath = getInputData().getString("xVocal");
                String videoSave = getInputData().getString("xOutput");

                reportProgress(0);

                // The encoder is created per job and released straight after its single transcode
                // call, so no encoder outlives doWork.
                DspEncoder encoder = new DspEncoder(getApplicationContext());
                encoder.transcode(soundFilePath, videoSave);
                encoder.release();

                reportProgress(100);

                return new ListenableWorker.Result.Success();
            }

            case 2: {
                String voice = getInputData().getString("xVocal");
                String mv = getInputData().getString("xMv");
                String vidOut = getInputData().getString("xOutput");

                reportProgress(0);

                // This intermediate path is the transcode target here and the mux input below, so
                // the transcode must run before the mux.
                String album = FileUtil.encodeFilePath("mix.m4a");
                DspEncoder encoder = new DspEncoder(getApplicationContext());
                encoder.transcode(voice, album, new NetworkTransportTask(6, this));
                encoder.release();

                // 90 marks the end of the encode step, and the mux step covers the last 10 points.
                reportProgress(90);

                DspPlayer.mux(album, mv, vidOut);

                reportProgress(100);

                return new ListenableWorker.Result.Success();
            }
        }
        return new ListenableWorker.Result.Failure();
    }

    /**
     * Publishes a Data holding the single key "Progress" with the given int, which observers of
     * this work can read.
     */
    public final void reportProgress(int progress) {
        HashMap map = new HashMap<>();
        map.put("Progress", progress);
        Data progressData = new Data(map);
        Data.toByteArrayInternal(progressData);
        setProgressAsync(progressData);
    }
}
