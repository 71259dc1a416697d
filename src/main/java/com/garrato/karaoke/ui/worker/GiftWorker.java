/*
 * Background job that syncs gift rewards newer than the last saved gift timestamp, in the same
 * steps as the frame job. It fetches every page, skips gifts whose stored copy is current,
 * downloads the image and animation for the rest, and stores the refreshed record. Unlike the
 * frame job, it builds its notification manager and builder eagerly in the constructor, sends no
 * broadcast and fails without output data.
 */
package com.garrato.karaoke.ui.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.api2.SessionSettings;
import app.model2.Reward2;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.util.FileUtil;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class GiftWorker extends Worker {

    public final MusicApi service;
    public final SessionSettings sessionSettings;
    public final RequestFactory requestFactory;

    public final NotificationManager notificationManager;
    public final NotificationCompat.Builder notificationBuilder;

    public GiftWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);

        this.service = ZkApp.AppComponentHolder.component().musicApi();
        this.sessionSettings = ZkApp.AppComponentHolder.component().sessionSettings();
        this.requestFactory = ZkApp.AppComponentHolder.component().requestFactory();
        // The class-based getSystemService may return null, so doWork checks for null before
        // touching channels.
        this.notificationManager = context.getSystemService(NotificationManager.class);

        // One builder is shared across showProgress calls, and each call overwrites its text and
        // progress before building.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),
                "Gift worker");
        builder.setSmallIcon(R.drawable.ic_request_download);
        int color = ContextCompat.getColor(getApplicationContext(),
                R.color.colorAccent);
        builder.setColor(color);
        builder.setContentTitle(getApplicationContext()
                .getString(R.string.download_gift_title));

        this.notificationBuilder = builder;
    }

    public final void showProgress(int count, int total) {
        NotificationCompat.Builder builder = this.notificationBuilder;

        builder.setContentText(getApplicationContext().getString(R.string.download_count, count, total));
        builder.setProgress(total, count, false);

        Notification notification =  builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "notificationBuilder\n    …lse)\n            .build()");
        // Id 101 keeps this notification apart from the frame job's 102 when both jobs run.
        setForegroundAsync(new ForegroundInfo(101, notification, 0));
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            long timestamp = sessionSettings.getLastGiftTimestamp();
            PagedList<Reward2> data = service.getGifts(timestamp, null).blockingGet();
            // Same paging as the frame job, with GiftIdComparator as the id test.
            while (data.canLoadMore()) {
                LoadMoreInfo more = data.getLoadMoreInfo();
                PagedList<Reward2> dataMore = service.getGifts(timestamp, more).blockingGet();
                Intrinsics.checkNotNullExpressionValue(dataMore, "dataMore");
                data.update(dataMore, GiftIdComparator.instance);
            }

            GiftImageDownloader imageDownloader = GiftImageDownloader.instance;
            final int count = data.size();
            boolean showDownload = sessionSettings.getAppSettings().getShowDownloadAssets();
            // The channel and the first 0-of-count notification appear only when there are gifts
            // and the setting is on.
            if (count > 0 && showDownload) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager manager = notificationManager;
                    NotificationChannel channel =
                            manager != null ? manager.getNotificationChannel("Gift worker") : null;
                    if (channel == null) {
                        manager = notificationManager;
                        if (manager != null) {
                            manager.createNotificationChannel(new NotificationChannel("Gift worker",
                                    "GiftWorker", NotificationManager.IMPORTANCE_LOW));
                        }
                    }
                }

                showProgress(0, count);
            }

            for (int i = 0; i < count; i++) {
                if (showDownload) {
                    showProgress(i + 1, count);
                }

                Reward2 dataEntity = data.get(i);
                Reward2 payload = null;
                try {
                    String id = dataEntity.getId();
                    Intrinsics.checkNotNull(id);
                    // A failed lookup leaves payload null, so the gift is downloaded as new.
                    payload = (Reward2) requestFactory.getResponse(id).blockingGet();
                } catch (Exception ignored) {
                }
                // The checks run left to right: a null payload stops first, and the file checks
                // run only when the timestamps match. A gift that is still current still raises
                // the timestamp.
                if (payload != null
                        && payload.getTimestamp() == dataEntity.getTimestamp()
                        && new File(payload.getImage()).exists()
                        && (payload.getAnimation() == null
                        || new File(payload.getAnimation()).exists())) {
                    timestamp = Math.max(timestamp, dataEntity.getTimestamp());
                    continue;
                }

                // A stale record's files are deleted and createNamedRequest is run for its id
                // before the new download.
                if (payload != null) {
                    FileUtil.deleteFiles(payload.getImage());
                    FileUtil.deleteFiles(payload.getAnimation());
                    String id = payload.getId();
                    Intrinsics.checkNotNull(id);
                    requestFactory.createNamedRequest(id).blockingAwait();
                }

                String aniPath = null;
                // The downloaded path replaces the image URL. The animation becomes null when the
                // server sends none.
                String image = (String) imageDownloader.invoke(dataEntity.getImage(),
                        FileUtil.giftFilePath(dataEntity.getId(), false));
                dataEntity.setImage(image);

                String uri = dataEntity.getAnimation();
                if (uri != null) {
                    aniPath = (String) imageDownloader.invoke(uri,
                            FileUtil.giftFilePath(dataEntity.getId(), true));
                }
                dataEntity.setAnimation(aniPath);

                // Blocks until the entity is stored. A failure here or in the downloads skips
                // saving the timestamp.
                requestFactory.createBatchRequest(dataEntity).blockingAwait();

                timestamp = Math.max(timestamp, dataEntity.getTimestamp());
            }

            // Saved only after every gift succeeds. Example: saved 100, with gifts at 150 and 140,
            // stores 150.
            sessionSettings.setLastGiftTimestamp(timestamp);

            return Result.success();
        } catch (Exception e) {
            // Any failure, including rethrown I/O errors, returns a plain failure with no error
            // code.
            return Result.failure();
        }
    }
}
