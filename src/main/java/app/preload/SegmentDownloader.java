package app.preload;

import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import gi.m_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import u7.l_2;

import v7.i_2;

import w7.q;

/**
 * Builds the list of segments to fetch for one playlist, limited by a byte budget and skipping
 * segments the cache already holds in full.
 */
public abstract class SegmentDownloader<M extends a7.b_2<M>> {
    public final v7.a_2 cache;

    public final ArrayList<a7.c_2> keys;

    public final q clock;

    public final i_2 cacheKeyFactory;

    public final AtomicBoolean cancelled;

    public final v7.d_2 dataSource;

    public final l_2 dataSpec;

    public SegmentDownloader(Uri uri,
                             a7.a_2 segmentParams) {
        List keys = m_2.a;
        Uri playlistUri = uri;
        this.dataSpec = createDataSpec(playlistUri);
        this.keys = new ArrayList<>(keys);
        this.cache = segmentParams.a;
        this.dataSource = segmentParams.b.a();
        segmentParams.c.a();
        this.cacheKeyFactory = v7.l_2.a;
        this.clock = new q();
        this.cancelled = new AtomicBoolean();
    }

    /**
     * bufferedSeconds is compared against summed segment lengths in bytes, so it acts as a byte
     * limit whatever its name.
     */
    public final ArrayList selectSegments(long bufferedSeconds) {
        a7.b_2 playlist = HlsPlaylistSource.loadMediaSource(this.dataSource, this.dataSpec);
        // The key list is applied only when it is non-empty; otherwise the loaded playlist is used
        // unchanged.
        a7.b_2 resolvedPlaylist = !this.keys.isEmpty() ? (a7.b_2) playlist.a(this.keys) : playlist;
        v7.d_2 dataSource = this.dataSource;
        h7.e_2 hlsPlaylist = (h7.e_2) resolvedPlaylist;

        List<l_2> dataSpecs = new ArrayList<>();
        if (hlsPlaylist instanceof h7.c_2) {
            List<Uri> variantUris = ((h7.c_2) hlsPlaylist).d;
            for (int i = 0; i < variantUris.size(); i++) {
                dataSpecs.add(createDataSpec(variantUris.get(i)));
            }
        } else {
            dataSpecs.add(createDataSpec(Uri.parse(hlsPlaylist.a)));
        }

        ArrayList<Segment> segments = new ArrayList<>();
        HashSet addedSegments = new HashSet<>();
        for (l_2 variantDataSpec : dataSpecs) {
            // Each variant playlist is queued first, at start 0, so it counts toward the budget
            // like any segment.
            segments.add(new Segment(0L, variantDataSpec));
            h7.d_2 mediaPlaylist = (h7.d_2) HlsPlaylistSource.loadMediaSource(dataSource, variantDataSpec);
            h7.d_2.a_2 previousInit = null;
            List<h7.d_2.a_2> playlistSegments = mediaPlaylist.o;
            for (int i = 0; i < playlistSegments.size(); i++) {
                h7.d_2.a_2 playlistSegment = playlistSegments.get(i);
                h7.d_2.a_2 currentInit = playlistSegment.b;
                // An initialization segment is added once before the segments that share it
                if (currentInit != null && currentInit != previousInit) {
                    // previousInit is compared by reference, so only the same instance repeated
                    // back to back is skipped.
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
            Pair cachePair = v7.l_2.b(segment.dataSpec, this.cache, this.cacheKeyFactory);
            long segmentTotalBytes = (Long) cachePair.first;
            long segmentCachedBytes = (Long) cachePair.second;

            Log.d("initDownload", "i: " + i + " - segmentLength: " + segmentTotalBytes + " - segmentBytesDownloaded: " + segmentCachedBytes);
            // A length of -1 is not counted against the budget, and such a segment is always
            // queued.
            if (segmentTotalBytes != -1L) {
                bytesUsedSoFar += segmentTotalBytes;
                // The segment that pushes the total past the limit ends selection and is left out
                // itself. With a limit of 1000 and lengths 400, 500, 300, only the first two are
                // considered.
                if (bytesUsedSoFar > bufferedSeconds) {
                    return segmentsToDownload;
                }
                // Fully cached segments still use up the budget but are not queued.
                if (segmentTotalBytes == segmentCachedBytes) {
                    continue;
                }
            }
            segmentsToDownload.add(segment);
        }

        return segmentsToDownload;
    }

    /**
     * Ordered by start alone, so equal starts compare as 0 even with different data specs.
     */
    public static final class Segment implements Comparable {
        public final long start;
        public final l_2 dataSpec;

        @Override
        public final int compareTo(Object o) {
            Segment other = (Segment) o;
            long thisStart = this.start;
            long otherStart = other.start;
            if (thisStart < otherStart) {
                return -1;
            } else  return thisStart == otherStart ? 0 : 1;
        }

        public Segment(long start, l_2 dataSpec) {
            this.start = start;
            this.dataSpec = dataSpec;
        }
    }

    public static final class Seeker {
        public final void seek(long position) {
            throw null;
        }
    }

    public static l_2 createDataSpec(Uri playlistUri) {
        return new l_2(playlistUri, 0L, -1L, null, 1);
    }
}
