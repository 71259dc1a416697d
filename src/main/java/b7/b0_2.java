/*
 * Wraps a ProgressiveMediaSource built from the given uri and loading parts, passing most
 * MediaSource calls straight to it. For the calls that carry a caller, prepareSource stores a
 * per-caller adapter that re-reports timeline refreshes with this wrapper as the source. enable,
 * disable and releaseSource look up the same adapter, so the inner source sees one caller object
 * through the whole lifecycle. Each caller must be prepared before it is enabled, disabled or
 * released, and releaseSource drops its map entry.
 */
package b7;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * ExoPlayer's progressive media source under its shortened name, built from the parts the app
 * passes and handing on to the ProgressiveMediaSource they make.
 */
public final class b0_2 implements MediaSource {
    /**
     * The inner source that every call goes to; it is built once, in the constructor.
     */
    public final ProgressiveMediaSource source;
    /** Per caller, the caller that the source tells of its timeline as coming from this source (a merging source waits for each of its own). */
    private final Map<MediaSourceCaller, MediaSourceCaller> callers = new HashMap<>();

    /**
     * Each loading part is set on ProgressiveMediaSource.Factory before the media item is made
     * from uri.
     */
    public b0_2(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory, DrmSessionManager drmSessionManager,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, String customCacheKey, int continueLoadingCheckIntervalBytes) {
        this.source = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .setDrmSessionManager(drmSessionManager)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setCustomCacheKey(customCacheKey)
                .setContinueLoadingCheckIntervalBytes(continueLoadingCheckIntervalBytes)
                .createMediaSource(MediaItem.fromUri(uri));
    }

    @Override
    public void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        this.source.addEventListener(handler, eventListener);
    }

    @Override
    public void removeEventListener(MediaSourceEventListener eventListener) {
        this.source.removeEventListener(eventListener);
    }

    @Override
    public void addDrmEventListener(Handler handler, DrmSessionEventListener eventListener) {
        this.source.addDrmEventListener(handler, eventListener);
    }

    @Override
    public void removeDrmEventListener(DrmSessionEventListener eventListener) {
        this.source.removeDrmEventListener(eventListener);
    }

    @Override
    public Timeline getInitialTimeline() {
        return this.source.getInitialTimeline();
    }

    @Override
    public boolean isSingleWindow() {
        return this.source.isSingleWindow();
    }

    @Override
    public MediaItem getMediaItem() {
        return this.source.getMediaItem();
    }

    @Override
    public void prepareSource(MediaSourceCaller caller, TransferListener mediaTransferListener) {
        // The adapter replaces the inner source with this wrapper in the callback, so a caller
        // that keys timelines by source recognises them as coming from this wrapper.
        callers.put(caller, (source, timeline) -> caller.onSourceInfoRefreshed(this, timeline));
        // get right after put returns the adapter just stored, and the inner source matches later
        // calls against this exact object.
        this.source.prepareSource(callers.get(caller), mediaTransferListener);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        this.source.maybeThrowSourceInfoRefreshError();
    }

    @Override
    public void enable(MediaSourceCaller caller) {
        // Passes the stored adapter; a caller that was never prepared gets null from the map.
        this.source.enable(callers.get(caller));
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return this.source.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        this.source.releasePeriod(mediaPeriod);
    }

    @Override
    public void disable(MediaSourceCaller caller) {
        this.source.disable(callers.get(caller));
    }

    @Override
    public void releaseSource(MediaSourceCaller caller) {
        // remove both returns the adapter and drops it, so a released caller must be prepared
        // again before it can be enabled.
        this.source.releaseSource(callers.remove(caller));
    }
}
