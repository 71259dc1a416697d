package app.preload;

import android.net.Uri;

import h7.f_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import u7.f0_2;
import u7.k_2;
import u7.l_2;

import w7.a0_2;
import w7.c0_2;

public final class HlsPlaylistSource extends SegmentDownloader<h7.e_2> {

	/**
	 * Opens the manifest through dataSpec, parses it against the manifest URI and closes the
	 * stream even when parsing fails.
	 */
	public static h7.e_2 loadMediaSource(v7.d_2 cipherStateC, l_2 dataSpec) throws IOException {
		f_2 parser = new f_2();
		f0_2 downloader = new f0_2(cipherStateC);
		downloader.b = 0L;
		k_2 manifestDataSpec = new k_2(downloader, dataSpec);
		Object playlist;
		try {
			manifestDataSpec.a();
			Uri manifestUri = downloader.d();
			// Parsing needs a URI, so a null one fails here before the parser runs.
			Objects.requireNonNull(manifestUri);
			playlist = parser.a(manifestUri, manifestDataSpec);
		} finally {
			c0_2.e(manifestDataSpec);
		}

		return (h7.e_2) playlist;
	}

	public HlsPlaylistSource(Uri uri, a7.a_2 tables) {
		super(uri, tables);
	}

	public static void collectSegments(h7.d_2 playlist, h7.d_2.a_2 segment, HashSet seen, ArrayList segments) {
		String baseUri = playlist.a;
		// A segment starts at the playlist offset plus its own offset, e.g. 10 + 4 = 14.
		long startTime = playlist.f + segment.e;
		String linkedUri = segment.g;
		if (linkedUri != null) {
			Uri uri = a0_2.d(baseUri, linkedUri);
			// Added only once per distinct URI
			if (seen.add(uri)) {
				segments.add(new SegmentDownloader.Segment(startTime, SegmentDownloader.createDataSpec(uri)));
			}
		}
		// The media segment itself is added every time; only the linked URI is de-duplicated.
		Uri uri = a0_2.d(baseUri, segment.a);
		l_2 segmentDataSpec = new l_2(uri, segment.i, segment.j, null);
		segments.add(new SegmentDownloader.Segment(startTime, segmentDataSpec));
	}
}
