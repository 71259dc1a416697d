/*
 * Acts as an RxJava Completable source that preloads media for a range of feed records and
 * captures video thumbnails. For each record from startIndex up to endIndex, at most three, it
 * picks a source URL and downloads it through HlsDownloader. For type 2 records it also decodes a
 * frame at the record's skip offset and hands it to the adapter by record id. The loop stops early
 * once the subscriber disposes. An exception thrown by the downloader leaves subscribe before
 * onComplete is called.
 */
package app.feed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.garrato.karaoke.ui.fragment.FeedForUFragment;

import app.model2.KaraokeRecord;
import app.model2.MediaSources;
import app.preload.HlsDownloader;
import app.ui.adapter.BreakSlotAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final class ThumbnailPrefetcher implements io.reactivex.CompletableOnSubscribe {

    public final int startIndex;
    public final int endIndex;
    public final FeedForUFragment fragment;

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter callback) throws IOException {
        int index = 0;
        // index counts the records handled so far, so the check at the bottom of the loop can stop
        // after three.
        for (int i = startIndex; i < endIndex && !callback.isDisposed(); i++, index++) {
            KaraokeRecord _record = this.fragment.getAdapter().primaryList.get(i);
            String uri;
            // Type 2 records use video sources and all other types use audio. Each prefers the HLS
            // source and falls back to the first entry of the list ordered by quality.
            if (_record.getType() == 2) {
                MediaSources mediaSource = _record.getSrc();
                if (mediaSource != null) {
                    uri = mediaSource.getHLSVideoSource();
                } else {
                    uri = null;
                }
                if (uri == null) {
                    // no HLS
                    mediaSource = _record.getSrc();
                    if (mediaSource != null) {
                        ArrayList<String> sources = mediaSource.getVideoSourcesByQualityOrder();
                        if (sources != null) {
                            uri = sources.get(0);
                        } else {
                            uri = null;
                        }
                    } else {
                        uri = null;
                    }
                }
            } else {
                MediaSources mediaSource = _record.getSrc();
                if (mediaSource != null) {
                    uri = mediaSource.getHLSAudioSource();
                } else {
                    uri = null;
                }
                if (uri == null) {
                    mediaSource = _record.getSrc();
                    if (mediaSource != null) {
                        ArrayList<String> sources = mediaSource.getAudioSourcesByQualityOrder();
                        if (sources != null) {
                            uri = sources.get(0);
                        } else {
                            uri = null;
                        }
                    } else {
                        uri = null;
                    }
                }
            }
            if (uri != null) {
                // The downloader gets the skip offset multiplied by 1000 and the record id, which
                // is also the name passed to downloadFile.
                HlsDownloader downloader = new HlsDownloader(1000 * _record.getSkipOffset(), _record.getRecordId(), uri);
                String lastSegments = Uri.parse(uri).getLastPathSegment();
                // Playlists are fetched by segments, anything else as a single file
                if (lastSegments != null && kotlin.text.StringsKt.endsWith(lastSegments, "m3u8", false)) {
                    downloader.downloadSegments();
                } else {
                    downloader.downloadFile(_record.getRecordId());
                }
            }
            // The thumbnail comes from the lowest-quality video source, which is looked up
            // separately from the source downloaded above.
            if (_record.getType() == 2) {
                MediaSources mediaSource = _record.getSrc();
                if (mediaSource != null) {
                    uri = mediaSource.getVideoSourceLowestQuality();
                } else {
                    uri = null;
                }
                if (uri != null) {
                    MediaMetadataRetriever mediaMetadata = null;
                    try {
                        mediaMetadata = new MediaMetadataRetriever();
                        mediaMetadata.setDataSource(uri, new HashMap<>());
                        // OPTION_CLOSEST asks for the frame nearest the given time rather than the
                        // nearest key frame.
                        Bitmap bitmap = mediaMetadata.getFrameAtTime(_record.getSkipOffset() * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
                        if (_record.getRecordId() != null && bitmap != null) {
                            BreakSlotAdapter adapter = this.fragment.getAdapter();
                            adapter.setThumbnailByRecordId(bitmap, _record.getRecordId());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The retriever is released whether the frame was read or not, and an
                        // error during release is printed as well.
                        if (mediaMetadata != null) {
                            try {
                                mediaMetadata.release();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            // Example: with startIndex 4 and endIndex 10, records 4, 5 and 6 are handled. After
            // record 6 index is 2, so index + 1 reaches 3 and the loop breaks.
            if (index + 1 >= 3) {
                break;
            }
        }
        // Reached after the range ends, after the three-record limit or after disposal.
        callback.onComplete();
    }

    public ThumbnailPrefetcher(int startIndex, int endIndex, FeedForUFragment fragment) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.fragment = fragment;
    }
}
