package playback;

import android.net.Uri;

import app.model2.Beat;
import app.model2.SongDetail;
import app.preload.HlsDownloader;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Preloads the preview sources of a song's beats, in list order, so that playback of a beat from
 * the media screen can start from the cache. Stops as soon as the subscriber disposes.
 * HLS playlists (".m3u8") are fetched segment by segment, other sources as a single file named by
 * the beat id, as app.feed.VideoThumbnailPreloader does for records.
 */
public final class BeatPlaybackRequest implements CompletableOnSubscribe {
    public final SongDetail mediaInfo;

    public BeatPlaybackRequest(SongDetail mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) throws Exception {
        for (Beat beat : mediaInfo.getBeatList()) {
            if (emitter.isDisposed()) {
                return;
            }
            String source = beat.getPreviewSource();
            if (source == null) {
                continue;
            }
            HlsDownloader downloader = new HlsDownloader(beat.getSkipIntro(), beat.getBeatId(), source);
            String lastPathSegment = Uri.parse(source).getLastPathSegment();
            if (lastPathSegment != null && lastPathSegment.endsWith("m3u8")) {
                downloader.downloadSegments();
            } else {
                downloader.downloadFile(beat.getBeatId());
            }
        }
        emitter.onComplete();
    }
}
