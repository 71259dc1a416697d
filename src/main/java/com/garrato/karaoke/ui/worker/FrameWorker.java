/*
 * Background job that syncs frame banners newer than the last saved timestamp. It pulls every page
 * from the music API and checks each banner against the record stored under its id. It downloads
 * the image and animation only for frames that are new or changed, then stores the refreshed
 * record. When the app setting allows, it runs in the foreground with a progress notification,
 * built lazily through NotificationManagerProvider and a builder closure. Frames it updates are
 * broadcast inside the app, and the newest timestamp is saved only after the whole pass succeeds.
 */
package com.garrato.karaoke.ui.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.api2.SessionSettings;
import app.model2.Banner;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.util.FileUtil;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FrameWorker extends Worker {

    public final MusicApi service;
    public final SessionSettings sessionSettings;
    public final RequestFactory requestFactory;

    /**
     * Each is created on its first getValue(). A run with no frames, or with the progress setting
     * off, never builds them.
     */
    public final Lazy notificationManager;
    public final Lazy notificationBuilder;

    /**
     * Sets the download_count text and a determinate bar at count of total, then reposts the
     * notification as foreground info with id 102. On Android O and later the channel must exist
     * first, and doWork creates it before the first call.
     */
    public final void showProgress(int count, int total) {
        NotificationCompat.Builder builder = (NotificationCompat.Builder) notificationBuilder.getValue();

        builder.setContentText(getApplicationContext().getString(R.string.download_count, count, total));
        builder.setProgress(total, count, false);

        Notification notification =  builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "notificationBuilder\n    …lse)\n            .build()");
        setForegroundAsync(new ForegroundInfo(102, notification, 0));
    }

    @NonNull
    @Override
    public Result doWork() {
        // Lowers this worker thread's priority so the downloads compete less with the UI thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        try {
            // Local copy that each item raises; it is written back only at the end.
            long timestamp = sessionSettings.getLastFrameTimestamp();
            PagedList<Banner> data = service.getFrames(timestamp, null).blockingGet();
            // Keeps requesting with the same timestamp and the list's LoadMoreInfo until
            // canLoadMore is false. Each page is folded into data, with FrameIdComparator as the
            // id test.
            while (data.canLoadMore()) {
                LoadMoreInfo more = data.getLoadMoreInfo();
                PagedList<Banner> dataMore = service.getFrames(timestamp, more).blockingGet();
                Intrinsics.checkNotNullExpressionValue(dataMore, "dataMore");
                data.update(dataMore, FrameIdComparator.instance);
            }

            ArrayList<Banner> rtFrameRawList = new ArrayList<>();

            final int count = data.size();
            boolean showDownload = sessionSettings.getAppSettings().getShowDownloadAssets();
            // The channel and the first 0-of-count notification appear only when there is
            // something to process and the setting is on.
            if (count > 0 && showDownload) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager manager = (NotificationManager) notificationManager.getValue();
                    NotificationChannel channel =
                            manager != null ? manager.getNotificationChannel("Frame worker") : null;
                    // The channel is created only when it is missing, so later runs find it by id.
                    // IMPORTANCE_LOW shows the progress without sound.
                    if (channel == null) {
                        manager = (NotificationManager) notificationManager.getValue();
                        if (manager != null) {
                            manager.createNotificationChannel(new NotificationChannel("Frame worker",
                                    "FrameWorker", NotificationManager.IMPORTANCE_LOW));
                        }
                    }
                }

                showProgress(0, count);
            }

            FrameImageDownloader imageDownloader = FrameImageDownloader.instance;
            for (int i = 0; i < count; i++) {
                if (showDownload) {
                    // Progress is reported before the item is handled. With count 3 the sequence
                    // is 0/3, 1/3, 2/3, 3/3, so 3/3 shows while the last item is still
                    // downloading.
                    showProgress(i + 1, count);
                }

                Banner dataEntity = data.get(i);
                Banner payload = null;
                // A failed lookup, such as no stored record for this id, is swallowed, and the
                // frame is handled as new.
                try {
                    String id = dataEntity.getId();
                    Intrinsics.checkNotNull(id);
                    payload = (Banner) requestFactory.getRequestResult(id).blockingGet();
                } catch (Exception ignored) {
                }
                if (payload != null) {
                    // The stored copy is kept only when its image file is still on disk, its
                    // timestamp equals the server's, and any animation file also exists. Kept
                    // frames still raise the timestamp but are not broadcast.
                    if (new File(payload.getImage()).exists()
                            && payload.getTimestamp() == dataEntity.getTimestamp()) {
                        if (payload.getAnimation() == null
                                || new File(payload.getAnimation()).exists()) {
                            timestamp = Math.max(timestamp, dataEntity.getTimestamp());
                            continue;
                        }
                    }
                    // Otherwise the old files are deleted and createGetRequest is run for the old
                    // id, before fresh downloads replace the frame.
                    FileUtil.deleteFiles(payload.getImage());
                    FileUtil.deleteFiles(payload.getAnimation());
                    RequestFactory factory = requestFactory;
                    String id = payload.getId();
                    Intrinsics.checkNotNull(id);
                    factory.createGetRequest(id).blockingAwait();
                }

                URL url = new URL(dataEntity.getImage());
                URLConnection urlConnection = url.openConnection();
                urlConnection.connect();

                String frameId = dataEntity.getId();
                Intrinsics.checkNotNull(frameId);
                // When external storage gives no directory, this falls back to a frame folder
                // under internal files and creates it if needed. Example: id 42 gives a path
                // ending in /frame/frame_42.png.
                File directory = ZkApp.AppComponentHolder.getAppContext().getExternalFilesDir("frame");
                if (directory == null) {
                    directory = ZkApp.AppComponentHolder.getAppContext().getFilesDir();
                    directory = new File(directory, "frame");
                    if (!directory.exists()) {
                        directory.mkdir();
                    }
                }

                StringBuilder builder = new StringBuilder();
                String filePath = builder
                        .append(directory.getAbsolutePath())
                        .append("/frame_")
                        .append(frameId)
                        .append(".png").toString();

                // This copy goes to the frame_ path built above. The entity's stored image path
                // comes from the next download, to FileUtil.frameFilePath.
                try (InputStream inputStream = urlConnection.getInputStream();
                     FileOutputStream fileOutputStream = new FileOutputStream(filePath)) {
                    byte[] buffer = new byte[1024];
                    int bufferLength;

                    while ((bufferLength = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, bufferLength);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    inputStream.close();
                }

                String aniPath = null;
                // The returned local path replaces the image URL on the entity, so the stored
                // record and the broadcast point at files on disk.
                String image = (String) imageDownloader.invoke(dataEntity.getImage(),
                        FileUtil.frameFilePath(dataEntity.getId(), false));
                dataEntity.setImage(image);

                String aniUri = dataEntity.getAnimation();
                // With no animation URL the entity's animation becomes null, and the skip check
                // accepts that on the next run.
                if (aniUri != null) {
                    aniPath = (String) imageDownloader.invoke(aniUri,
                            FileUtil.frameFilePath(dataEntity.getId(), true));
                }
                dataEntity.setAnimation(aniPath);

                // Only frames downloaded in this run go into the broadcast list.
                rtFrameRawList.add(dataEntity);

                // Stores the updated entity and blocks until that is done. A failure here ends the
                // run before the timestamp is saved.
                requestFactory.createRequestWithParams(dataEntity).blockingAwait();

                // Takes the maximum rather than the last value, because items need not arrive in
                // timestamp order. Example: saved 100, then items at 130 and 120, leaves 130.
                timestamp = Math.max(timestamp, dataEntity.getTimestamp());
            }

            if (!rtFrameRawList.isEmpty()) {
                // LocalBroadcastManager keeps delivery inside this app's process. The extra
                // carries the list of Parcelable Banners.
                LocalBroadcastManager localBM = LocalBroadcastManager.getInstance(getApplicationContext());
                Intent intent = new Intent("com.garrato.karaoke.ACTION_FRAME_UPDATED");
                intent.putParcelableArrayListExtra("extra_frames", rtFrameRawList);
                localBM.sendBroadcast(intent);
            }

            // Reached only when every item succeeded. Any exception skips this, so the next run
            // fetches from the older timestamp again.
            sessionSettings.setLastFrameTimestamp(timestamp);

            return Result.success();
        } catch (Exception e) {
            e.printStackTrace();

            Map<String, Object> errorMap = new HashMap<>();
            // The output key error is 1 when the host could not be resolved and 0 for any other
            // exception.
            errorMap.put("error", e instanceof UnknownHostException ? 1 : 0);
            Data error = new Data(errorMap);
            Data.toByteArrayInternal(error);

            return Result.failure(error);
        }
    }

    public FrameWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);

        this.service = ZkApp.AppComponentHolder.component().musicApi();
        this.sessionSettings = ZkApp.AppComponentHolder.component().sessionSettings();
        this.requestFactory = ZkApp.AppComponentHolder.component().requestFactory();

        // The manager comes from NotificationManagerProvider. The builder closure uses the Frame
        // worker channel id, which doWork creates.
        this.notificationManager = LazyKt.lazy(new NotificationManagerProvider(context));
        this.notificationBuilder = LazyKt.lazy(
                new Function0() {
                    @Override
                    public Object invoke() {
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),
                                "Frame worker");

                        builder.setSmallIcon(R.drawable.ic_request_download);
                        int color = ContextCompat.getColor(getApplicationContext(),
                                R.color.colorAccent);
                        builder.setColor(color);
                        builder.setContentTitle(getApplicationContext()
                                .getString(R.string.download_frame_title));

                        return builder;
                    }
                });
    }
}
