/*
 * Loads an HLS playlist through a cache-backed data source and turns playlist entries into timed
 * segments for SegmentDownloader. loadMediaSource streams the manifest through a StatsDataSource
 * and parses it against the URI that was actually opened. collectSegments adds, for one entry, an
 * optional encryption-key fetch and the media fetch, both with the same start time.
 */
package app.preload;

import android.net.Uri;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.UriUtil;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;


public final class HlsPlaylistSource extends SegmentDownloader<HlsPlaylist> {

	public static HlsPlaylist loadMediaSource(CacheDataSource cipherStateC, DataSpec dataSpec) throws IOException {
		HlsPlaylistParser parser = new HlsPlaylistParser();
		StatsDataSource downloader = new StatsDataSource(cipherStateC);
		downloader.resetBytesRead();
		DataSourceInputStream manifestDataSpec = new DataSourceInputStream(downloader, dataSpec);
		Object playlist;
		try {
			manifestDataSpec.open();
			// This is read after open, so relative playlist URIs resolve against the URI that was
			// opened, which can differ from dataSpec after a redirect. requireNonNull throws if
			// none is recorded.
			Uri manifestUri = downloader.getLastOpenedUri();
			Objects.requireNonNull(manifestUri);
			playlist = parser.parse(manifestUri, manifestDataSpec);
		} finally {
			// Closes the stream even when parsing throws.
			Util.closeQuietly(manifestDataSpec);
		}

		return (HlsPlaylist) playlist;
	}

	public HlsPlaylistSource(Uri uri, CacheDataSource.Factory tables) {
		super(uri, tables);
	}

	public static void collectSegments(HlsMediaPlaylist playlist, HlsMediaPlaylist.Segment segment, HashSet seen, ArrayList segments) {
		String baseUri = playlist.baseUri;
		// Absolute start in microseconds, for example 1,000,000 + 6,000,000 = 7,000,000.
		long startTime = playlist.startTimeUs + segment.relativeStartTimeUs;
		String linkedUri = segment.fullSegmentEncryptionKeyUri;
		if (linkedUri != null) {
			Uri uri = UriUtil.resolveToUri(baseUri, linkedUri);
			// Added only once per distinct URI
			if (seen.add(uri)) {
				segments.add(new SegmentDownloader.Segment(startTime, SegmentDownloader.createDataSpec(uri)));
			}
		}
		Uri uri = UriUtil.resolveToUri(baseUri, segment.url);
		// The entry's byte range limits the fetch. When a key entry is added, it comes before this
		// media entry in the list.
		DataSpec segmentDataSpec = new DataSpec(uri, segment.byteRangeOffset, segment.byteRangeLength, null);
		segments.add(new SegmentDownloader.Segment(startTime, segmentDataSpec));
	}
}
