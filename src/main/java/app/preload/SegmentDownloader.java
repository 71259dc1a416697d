/*
 * Builds the list of HLS resources still worth fetching into an ExoPlayer cache. The constructor
 * prepares a request for the playlist URI and takes the cache and a cache-backed data source from
 * the factory. selectSegments loads that playlist and makes one request per media playlist URL a
 * master playlist lists, or reuses a media playlist as its own single entry. It then gathers each
 * media playlist's file and segment requests in order and walks them, adding up their known
 * lengths against a byte budget. getCached supplies each request's total and cached byte counts,
 * and createDataSpec builds every request as a read of the whole resource.
 */
package app.preload;

import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.FilterableManifest;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;
import com.google.android.exoplayer2.util.PriorityTaskManager;

import java.io.IOException;

public abstract class SegmentDownloader<M extends FilterableManifest<M>> {
    public final Cache cache;

    public final ArrayList<StreamKey> keys;

    public final PriorityTaskManager clock;

    public final CacheKeyFactory cacheKeyFactory;

    public final AtomicBoolean cancelled;

    public final CacheDataSource dataSource;

    public final DataSpec dataSpec;

    public SegmentDownloader(Uri uri,
                             CacheDataSource.Factory segmentParams) {
        // keys starts empty, so selectSegments uses the loaded playlist unfiltered unless stream
        // keys are added to this list later.
        List keys = CollectionsKt.emptyList();
        Uri playlistUri = uri;
        this.dataSpec = createDataSpec(playlistUri);
        this.keys = new ArrayList<>(keys);
        this.cache = segmentParams.getCache();
        this.dataSource = segmentParams.createDataSource();
        segmentParams.createDataSourceForDownloading();
        this.cacheKeyFactory = CacheKeyFactory.DEFAULT;
        this.clock = new PriorityTaskManager();
        this.cancelled = new AtomicBoolean();
    }

    /**
     * The argument is compared with a running total of byte lengths, so it acts as a byte budget:
     * once the total passes it, that entry and every later one are left out. Example with a budget
     * of 1000 and known lengths 400 (fully cached), 500 (partly cached) and 300: 400 is counted
     * and skipped, 900 adds the second entry, and 1200 ends the walk, so only the second entry is
     * returned.
     */
    public final ArrayList selectSegments(long bufferedSeconds) throws IOException {
        HlsPlaylist playlist = HlsPlaylistSource.loadMediaSource(this.dataSource, this.dataSpec);
        // FilterableManifest.copy narrows the playlist to the listed stream keys.
        HlsPlaylist resolvedPlaylist = !this.keys.isEmpty() ? playlist.copy(this.keys) : playlist;
        CacheDataSource dataSource = this.dataSource;
        HlsPlaylist hlsPlaylist = resolvedPlaylist;

        List<DataSpec> dataSpecs = new ArrayList<>();
        if (hlsPlaylist instanceof HlsMasterPlaylist) {
            List<Uri> variantUris = ((HlsMasterPlaylist) hlsPlaylist).mediaPlaylistUrls;
            for (int i = 0; i < variantUris.size(); i++) {
                dataSpecs.add(createDataSpec(variantUris.get(i)));
            }
        } else {
            // A media playlist stands for its own single variant, so its base URI is requested
            // again below as that variant.
            dataSpecs.add(createDataSpec(Uri.parse(hlsPlaylist.baseUri)));
        }

        ArrayList<Segment> segments = new ArrayList<>();
        HashSet addedSegments = new HashSet<>();
        for (DataSpec variantDataSpec : dataSpecs) {
            // The media playlist file itself is listed first, with start 0, so the cache checks
            // and counts it like a segment.
            segments.add(new Segment(0L, variantDataSpec));
            // Each listed URI is expected to yield a media playlist; any other playlist type fails
            // this cast with ClassCastException.
            HlsMediaPlaylist mediaPlaylist = (HlsMediaPlaylist) HlsPlaylistSource.loadMediaSource(dataSource, variantDataSpec);
            HlsMediaPlaylist.Segment previousInit = null;
            List<HlsMediaPlaylist.Segment> playlistSegments = mediaPlaylist.segments;
            for (int i = 0; i < playlistSegments.size(); i++) {
                HlsMediaPlaylist.Segment playlistSegment = playlistSegments.get(i);
                HlsMediaPlaylist.Segment currentInit = playlistSegment.initializationSegment;
                // An initialization segment is added once before the segments that share it
                if (currentInit != null && currentInit != previousInit) {
                    HlsPlaylistSource.collectSegments(mediaPlaylist, currentInit, addedSegments, segments);
                    previousInit = currentInit;
                }
                HlsPlaylistSource.collectSegments(mediaPlaylist, playlistSegment, addedSegments, segments);
            }
        }

        ArrayList<Segment> segmentsToDownload = new ArrayList<>();
        long bytesUsedSoFar = 0L;
        for (int i = 0; i < segments.size(); i++) {
            Segment segment = segments.get(i);
            Pair cachePair = getCached(segment.dataSpec, this.cache, this.cacheKeyFactory);
            long segmentTotalBytes = (Long) cachePair.first;
            long segmentCachedBytes = (Long) cachePair.second;

            Log.d("initDownload", "i: " + i + " - segmentLength: " + segmentTotalBytes + " - segmentBytesDownloaded: " + segmentCachedBytes);
            // A length of -1 means neither the request nor the cache metadata knows the size; such
            // entries bypass the budget and are always kept.
            if (segmentTotalBytes != -1L) {
                bytesUsedSoFar += segmentTotalBytes;
                if (bytesUsedSoFar > bufferedSeconds) {
                    return segmentsToDownload;
                }
                // Fully cached entries still count toward the budget but need no download.
                if (segmentTotalBytes == segmentCachedBytes) {
                    continue;
                }
            }
            segmentsToDownload.add(segment);
        }

        return segmentsToDownload;
    }

    /**
     * Orders segments by start alone; equal starts compare as 0.
     */
    public static final class Segment implements Comparable {
        public final long start;
        public final DataSpec dataSpec;

        @Override
        public final int compareTo(Object o) {
            Segment other = (Segment) o;
            long thisStart = this.start;
            long otherStart = other.start;
            if (thisStart < otherStart) {
                return -1;
            } else  return thisStart == otherStart ? 0 : 1;
        }

        public Segment(long start, DataSpec dataSpec) {
            this.start = start;
            this.dataSpec = dataSpec;
        }
    }

    public static final class Seeker {
        public final void seek(long position) {
            throw null;
        }
    }

    public static DataSpec createDataSpec(Uri playlistUri) {
        // Position 0 and length -1 ask for the whole resource from its first byte; the key is
        // null, so CacheKeyFactory.DEFAULT derives the cache key from the URI.
        return new DataSpec(playlistUri, 0L, -1L, null, 1);
    }

    /** The requested length of dataSpec (-1 when unknown) and how many of its bytes the cache holds. */
    public static Pair<Long, Long> getCached(DataSpec dataSpec, Cache cache, CacheKeyFactory cacheKeyFactory) {
        String key = (cacheKeyFactory != null ? cacheKeyFactory : CacheKeyFactory.DEFAULT).buildCacheKey(dataSpec);
        long length = dataSpec.length;
        if (length == C.LENGTH_UNSET) {
            // For an open-ended request, the length is the cache's stored content length minus the
            // start position; for example, content of 1000 bytes requested from 0 gives 1000, and
            // with 400 of them cached the pair is (1000, 400).
            long contentLength = ContentMetadata.getContentLength(cache.getContentMetadata(key));
            length = contentLength == C.LENGTH_UNSET ? C.LENGTH_UNSET : contentLength - dataSpec.position;
        }
        // A zero length skips the cache lookup and reports nothing cached; the min below keeps the
        // cached count from exceeding the length.
        long cached = length == 0 ? 0 : cache.getCachedBytes(key, dataSpec.position, length);
        return Pair.create(length, length == C.LENGTH_UNSET ? cached : Math.min(cached, length));
    }
}
