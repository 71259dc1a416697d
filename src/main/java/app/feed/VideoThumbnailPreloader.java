/*
 * RxJava Completable body that prefetches media for a range of records in the following feed's
 * adapter and grabs video thumbnails. For each index from start up to but not including end, it
 * picks a source URL and downloads it with HlsDownloader. For video records, it also decodes one
 * frame and hands it to the adapter by record id. The loop stops early when the subscription is
 * disposed or after a small fixed number of records, and the completable then completes.
 */
package app.feed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import app.model2.KaraokeRecord;
import app.model2.MediaSources;
import app.preload.HlsDownloader;
import app.ui.adapter.BreakSlotAdapter;
import com.garrato.karaoke.ui.fragment.FeedFollowingFragment;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final class VideoThumbnailPreloader implements io.reactivex.CompletableOnSubscribe {
    public final int start;
    public final int end;
    public final FeedFollowingFragment fragment;

    public VideoThumbnailPreloader(int i, int i2, FeedFollowingFragment feedFollowingFragment) {
        this.start = i;
        this.end = i2;
        this.fragment = feedFollowingFragment;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter taskCallback) throws IOException {
        // Counts records visited, whether or not a source was found or downloaded.
        int i2 = 0;
        for (int i3 = this.start; i3 < this.end; i3++) {
            // Checked before each record, so disposal stops the work between records but not
            // partway through one.
            if (taskCallback.isDisposed()) {
                break;
            }
            // The indices come from the caller and read primaryList directly, so they must be
            // valid for that list.
            KaraokeRecord karaokeRecord = this.fragment.getAdapter().primaryList.get(i3);
            String str = null;
            // Type 2 records use video sources and all others audio. The HLS URL is preferred, and
            // the first entry of the quality-ordered list is the fallback.
            if (karaokeRecord.getType() == 2) {
                MediaSources src = karaokeRecord.getSrc();
                if (src == null || (str = src.getHLSVideoSource()) == null) {
                    MediaSources src2 = karaokeRecord.getSrc();
                    if (src2 != null) {
                        ArrayList videoSourcesByQualityOrder = src2.getVideoSourcesByQualityOrder();
                        if (videoSourcesByQualityOrder != null) {
                            str = (String) videoSourcesByQualityOrder.get(0);
                        }
                    }
                }
            } else {
                MediaSources src3 = karaokeRecord.getSrc();
                if (src3 == null || (str = src3.getHLSAudioSource()) == null) {
                    MediaSources src4 = karaokeRecord.getSrc();
                    if (src4 != null) {
                        ArrayList audioSourcesByQualityOrder = src4.getAudioSourcesByQualityOrder();
                        if (audioSourcesByQualityOrder != null) {
                            str = (String) audioSourcesByQualityOrder.get(0);
                        }
                    }
                }
            }
            if (str != null) {
                // The downloader gets the skip offset times 1000, the record id and the chosen
                // URL.
                HlsDownloader hlsDownloader = new HlsDownloader((karaokeRecord.getSkipOffset() * 1000), karaokeRecord.getRecordId(), str);
                String lastPathSegment = Uri.parse(str).getLastPathSegment();
                boolean z = false;
                if (lastPathSegment != null) {
                    // The test on the last path segment is case-sensitive: ".../index.m3u8" goes
                    // to downloadSegments, while ".../song.mp4" or ".../INDEX.M3U8" goes to
                    // downloadFile.
                    z = kotlin.text.StringsKt.endsWith(lastPathSegment, "m3u8", false);
                }
                // HLS playlists are fetched segment by segment, other sources as a single file
                if (z) {
                    hlsDownloader.downloadSegments();
                } else {
                    hlsDownloader.downloadFile(karaokeRecord.getRecordId());
                }
            }
            if (karaokeRecord.getType() == 2) {
                MediaSources src5 = karaokeRecord.getSrc();
                if (src5 != null) {
                    String videoSourceLowestQuality = src5.getVideoSourceLowestQuality();
                    if (videoSourceLowestQuality != null) {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        try {
                            // An empty header map is passed with the source URL.
                            mediaMetadataRetriever.setDataSource(videoSourceLowestQuality, new HashMap());
                            // getFrameAtTime takes microseconds, so the skip offset is multiplied
                            // by 1000 (e.g. 2500 becomes 2,500,000). Option 3 is OPTION_CLOSEST,
                            // which returns the frame nearest that time rather than the nearest
                            // sync frame.
                            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(karaokeRecord.getSkipOffset() * 1000, 3);
                            if (!(karaokeRecord.getRecordId() == null || frameAtTime == null)) {
                                FeedFollowingFragment feedFollowingFragment = this.fragment;
                                BreakSlotAdapter adapter = feedFollowingFragment.getAdapter();
                                String recordId = karaokeRecord.getRecordId();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(recordId);
                                adapter.setThumbnailByRecordId(frameAtTime, recordId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Released in finally so the retriever is freed after both success and
                            // failure.
                            mediaMetadataRetriever.release();
                        }
                    }
                }
            }
            // At most three records are prefetched per run
            i2++;
            // Example: start 10 and end 20 visit indices 10, 11 and 12; start 10 and end 12 visit
            // only 10 and 11.
            if (i2 >= 3) {
                break;
            }
        }
        // Reached after a normal finish, an early stop or disposal; an exception from a download
        // call skips this and leaves subscribe instead.
        taskCallback.onComplete();
    }
}
