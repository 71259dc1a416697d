/*
 * Background WorkManager job that fetches every level changed since a stored timestamp, following
 * load-more pages until none remain, then downloads each level's image into app storage. For each
 * level it looks up a saved record through RequestFactory: a record whose file exists and whose
 * timestamp matches is skipped, otherwise the old file and record are deleted and the image is
 * downloaded again. Each downloaded level is saved with its local image path, collected, and
 * broadcast locally after the loop. The highest timestamp seen is stored back in SessionSettings
 * only when the whole run finishes; an exception from the fetch or the loop returns a failure with
 * an unknown-host flag instead.
 */
package com.garrato.karaoke.ui.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;

import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.api2.SessionSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.model2.LevelInfo2;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.util.FileUtil;

import androidx.work.ForegroundInfo;

/**
 * Downloads level pictures and saves locally.
 * Saves the last download time for "after time" requests later.
 */
public final class LevelWorker extends Worker {

    /**
     * Dependencies come from the app component at construction; levelService lists remote levels
     * and levelDao reads, posts and deletes local level records.
     */
    public final MusicApi levelService;
    public final SessionSettings settings;
    public final RequestFactory levelDao;
    public final NotificationManager notificationManager;
    /**
     * One builder is reused for every progress post, so only the text and the progress bar change
     * between updates.
     */
    public final NotificationCompat.Builder notificationBuilder;

    public LevelWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        this.levelService = ZkApp.AppComponentHolder.getComponent().getMusicApi();
        this.settings = ZkApp.AppComponentHolder.getComponent().getSessionSettings();
        this.levelDao = ZkApp.AppComponentHolder.getComponent().getRequestFactory();
        this.notificationManager = context.getSystemService(NotificationManager.class);
        // Channel id "Level worker" must exist before posting on Android O and later; doWork
        // creates it before the first notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "Level worker");
        builder.setSmallIcon(R.drawable.ic_request_download);
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        builder.setContentTitle(getApplicationContext().getString(R.string.download_level_title));
        this.notificationBuilder = builder;
    }

    /**
     * Rewrites the shared builder's text and bar to current of max, then promotes the work to
     * foreground under notification id 103. For example, current 3 and max 10 shows a bar three
     * tenths full.
     */
    public final void showDownloadProgress(int current, int max) {
        NotificationCompat.Builder builder = notificationBuilder;
        builder.setContentText(getApplicationContext().getString(R.string.download_count, current, max));
        builder.setProgress(max, current, false);
        Notification notification = builder.build();

        setForegroundAsync(new ForegroundInfo(103, notification, 0));
    }

    /**
     * Compares canonical paths, so "..", symlinks or separators inside a name cannot place the
     * file outside directory. The trailing separator stops a sibling such as "/x/level2" from
     * matching base "/x/level".
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String base = directory.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    @Override
    public final Result doWork() {
        try {
            // Starts from the stored timestamp. The same value goes into every page request, and
            // it is only raised as levels are handled.
            long lastTime = settings.getLastLevelTimestamp();

            PagedList<LevelInfo2> noteData = levelService.getLevels(lastTime, null).blockingGet();
            // Keeps requesting pages with the list's load-more info and folding each one into
            // noteData, with id equality as the comparator, until the list reports no more pages.
            while (noteData.canLoadMore()) {
                LoadMoreInfo loadMoreInfo = noteData.getLoadMoreInfo();
                PagedList<LevelInfo2> dataMore = levelService.getLevels(lastTime, loadMoreInfo).blockingGet();
                noteData.update(dataMore, LevelIdComparator.INSTANCE);
            }

            final ArrayList<LevelInfo2> levels = new ArrayList<>();
            int count = noteData.size();
            // This user setting decides whether any progress notification is posted at all.
            boolean showProgress = settings.getAppSettings().getShowDownloadAssets();

            // only show notification on level with data
            if (count > 0 && showProgress) {
                // Create channel for level worker
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Creates the low-importance channel only when the manager exists and the
                    // channel is not registered yet.
                    if (notificationManager != null
                            && notificationManager.getNotificationChannel("Level worker") == null) {
                        NotificationChannel channel = new NotificationChannel(
                                "Level worker",
                                "LevelWorker",
                                NotificationManager.IMPORTANCE_LOW);
                        if (notificationManager != null) {
                            notificationManager.createNotificationChannel(channel);
                        }
                    }
                }

                // Posts 0 of count before the loop, so the foreground notification is up before
                // the first download starts.
                showDownloadProgress(0, count);
            }

            for (int i = 0; i < count; i++) {
                if (showProgress) {
                    // Progress uses the 1-based index of the level being handled, so the last
                    // level shows count of count.
                    showDownloadProgress(i + 1, count);
                }

                LevelInfo2 levelInfo = noteData.get(i);

                // check if level exist
                LevelInfo2 localLevel = null;
                // A lookup that throws is treated the same as having no local copy.
                try {
                    localLevel = (LevelInfo2) levelDao.getPayload(Objects.requireNonNull(levelInfo.getLevelId())).blockingGet();
                } catch (Exception ignore) {
                }

                // do not download existing level
                if (localLevel != null) {
                    // Skipped levels still raise lastTime, so the next run asks only for levels
                    // newer than these.
                    if (new File(localLevel.getImage()).exists()
                            && localLevel.getTimestamp() == levelInfo.getTimestamp()) {
                        // level already existed, has file and has latest timestamp
                        // continue without re-download
                        lastTime = Math.max(lastTime, levelInfo.getTimestamp());
                        continue;
                    }

                    // Level has update, delete old and continue to download new
                    FileUtil.deleteFiles(localLevel.getImage());
                    // Removes the stale record before the new one is posted further down.
                    levelDao.createDeleteRequest(Objects.requireNonNull(localLevel.getLevelId())).blockingAwait();
                }

                // download the file
                String url = levelInfo.getImage();
                // A malformed URL or a failed connection throws here and fails the whole run,
                // leaving the stored timestamp unchanged.
                URL imageUrl = new URL(url);
                URLConnection connection = imageUrl.openConnection();
                connection.connect();

                String levelId = Objects.requireNonNull(levelInfo.getLevelId());
                StringBuilder path = new StringBuilder();
                // Prefers app-specific external storage. getExternalFilesDir returns null when
                // that storage is unavailable, so the code falls back to a "level" folder under
                // the internal files directory.
                File cacheDir = ZkApp.AppComponentHolder.getContext().getExternalFilesDir("level");
                if (cacheDir == null) {
                    cacheDir = new File(ZkApp.AppComponentHolder.getContext().getFilesDir(), "level");
                    if (!cacheDir.exists()) {
                        cacheDir.mkdir();
                    }
                }

                // For example, levelId "42" gives "<cacheDir>/level_42.png".
                path.append(cacheDir.getAbsolutePath())
                        .append("/level_")
                        .append(levelId)
                        .append(".png");

                String outputFile = path.toString();
                try {
                    // Rejects ids that would resolve outside cacheDir before any bytes are
                    // written.
                    if (!isInsideDirectory(cacheDir, new File(outputFile))) {
                        throw new IOException("Invalid level id: " + levelId);
                    }
                    // Copies the response in 1 KB chunks; try-with-resources closes both streams
                    // even when the copy throws.
                    try (InputStream inputStream = connection.getInputStream();
                         FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                        byte[] b = new byte[1024];
                        int read;
                        while ((read = inputStream.read(b)) != -1) {
                            outputStream.write(b, 0, read);
                        }
                        outputStream.flush();
                    }
                } finally {
                    // Disconnects in finally, so an HTTP connection is released on both success
                    // and failure.
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                }

                // The saved record keeps the local file path in place of the remote URL; the
                // exists check above relies on this in the next run.
                levelInfo.setImage(outputFile);
                levels.add(levelInfo);

                // save level info for check on update
                levelDao.createPostRequest(levelInfo).blockingAwait();
                // save the latest update time
                lastTime = Math.max(lastTime, levelInfo.getTimestamp());
            }
            // dispatch event when new level was downloaded
            if (!levels.isEmpty()) {
                // Only levels downloaded in this run are broadcast; skipped ones are not included.
                LocalBroadcastManager
                        .getInstance(getApplicationContext())
                        .sendBroadcast(new Intent("com.garrato.karaoke.ACTION_LEVEL_UPDATED")
                                .putParcelableArrayListExtra("extra_levels", levels));
            }

            // Upon a successful download of level, consider this is the next timestamp for update request
            settings.setLastLevelTimestamp(lastTime);
            return Result.success();
        } catch (Exception e) {
            Map<String, Object> error = new HashMap<>();
            // The failure data carries 1 when the host could not be resolved and 0 for any other
            // error.
            error.put("error", e instanceof UnknownHostException ? 1 : 0);
            Data data = new Data(error);
            Data.toByteArrayInternal(data);
            return Result.failure(data);
        }
    }
}
