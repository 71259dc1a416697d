package app.preload;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.garrato.karaoke.ZkApp;

import app.kotlin.g_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import v7.i_2;
import v7.l_2;
import v7.t_2;

import w7.q;

/**
 * Preloads media into the cache. HLS streams go segment by segment; plain files go by byte ranges
 * around the seek position.
 */
public final class HlsDownloader {

	public final long maxBytes;
	public final long seekMs;
	public final String id;
	public final String url;
	public a7.a_2 dataSourceFactory;
	public i_2 keyFactory;
	public q throughput;
	public v7.d_2 upstream;
	public final t_2 cache;
	public final g_2 reporter;

	public final void downloadSegments() {
		SegmentDownloader downloader = new HlsPlaylistSource(Uri.parse(this.url), this.dataSourceFactory);
		PreloadErrorReporter errorReporter = (PreloadErrorReporter) this.reporter.a();
		long sizeLeft = this.maxBytes;
		long seekPosition = this.seekMs;
		q meter = downloader.clock;
		// Registers -1000 with the meter under its lock; the finally block always calls a() on the
		// same meter.
		synchronized (meter.a) {
			meter.b.add(-1000);
			meter.c = Math.max(meter.c, -1000);
		}

		try {
			ArrayList segments = downloader.selectSegments(sizeLeft);
			// The seek checks below compare each segment with the next one, so the list must be
			// sorted first.
			Collections.sort(segments);
			// One 131072-byte (128 KiB) buffer is reused for every segment.
			byte[] scratchSpace = new byte[131072];
			int i = 0;
			while (i < segments.size()) {
				int next = i + 1;
				// From the third segment on, a segment is skipped while the next one still starts before the seek position
				if (next < segments.size() && ((SegmentDownloader.Segment) segments.get(next)).start < seekPosition && i > 1) {
					Log.d("downloadHls", "ignore: " + i + " " + ((SegmentDownloader.Segment) segments.get(i)).start);
				} else {
					u7.l_2 dataSpec = ((SegmentDownloader.Segment) segments.get(i)).dataSpec;
					v7.a_2 cache = downloader.cache;
					i_2 keyFactory = downloader.cacheKeyFactory;
					v7.d_2 dataSource = downloader.dataSource;
					q segmentMeter = downloader.clock;
					AtomicBoolean cancelled = downloader.cancelled;
					l_2.a(dataSpec, cache, keyFactory, dataSource, scratchSpace, segmentMeter, -1000, null, cancelled, false);
					Log.d("downloadHls", "download:" + i + "  -  " + ((SegmentDownloader.Segment) segments.get(i)).start + " - 0 sizeLeft: " + sizeLeft);
					sizeLeft -= 0L;
					// Stop once the segment covering the seek position has been fetched
					if (next < segments.size() && ((SegmentDownloader.Segment) segments.get(next)).start > seekPosition && i > 1) {
						break;
					}
				}
				i = next;
			}
		} catch (Exception e) {
			e.printStackTrace();
			errorReporter.reportFailure(e);
		} finally {
			Log.d("downloadHls", "FINISH");
			downloader.clock.a();
		}
	}

	public final void downloadFile(String localFilename) throws IOException {
		// 409600 bytes (400 KiB) is the size of the head and tail ranges that are cached
		// separately.
		long maxLoosePreCacheSize = 409600L;
		q meter = this.throughput;
		if (meter != null) {
			synchronized (meter.a) {
				meter.b.add(-1000);
				meter.c = Math.max(meter.c, -1000);
			}
		}

		try {
			URLConnection uc = (new URL(this.url)).openConnection();
			uc.connect();
			String header = uc.getHeaderField("content-length");
			long value;
			try {
				// A missing or non-numeric content-length is reported and treated as 0; the
				// connection is disconnected either way.
				value = Long.parseLong(header);
			} catch (Exception e) {
				e.printStackTrace();
				PreloadErrorReporter errorReporter = (PreloadErrorReporter) this.reporter.a();
				errorReporter.reportFailure(e);
				value = 0L;
			} finally {
				if (uc instanceof HttpURLConnection) {
					HttpURLConnection connection = (HttpURLConnection) uc;
					connection.disconnect();
				}
			}
			long length = 0L;
			// A negative seekMs skips the estimate and caches from byte 0.
			if (this.seekMs >= 0L) {
				MediaMetadataRetriever extract = new MediaMetadataRetriever();
				HashMap hashMap = new HashMap();
				extract.setDataSource(this.url, hashMap);
				try {
					// Key 9 is METADATA_KEY_DURATION, in milliseconds; it is multiplied by 1000
					// before the comparison with seekMs.
					String metadata = extract.extractMetadata(9);
					long duration = (metadata != null ? Long.parseLong(metadata) : 0L) * 1000;
					// Estimate the byte offset of the seek position from the share of the duration
					if (duration > this.seekMs) {
						// With seekMs 30000, duration 120000 and value 4509600, this gives 0.25 ×
						// 4100000 − 1 = 1024999.
						length = (long) ((double) this.seekMs * 1.0D / (double) duration * (double) (value - maxLoosePreCacheSize) * 1.0) - 1L;
					}
				} catch (Exception e) {
					e.printStackTrace();
					PreloadErrorReporter extract2 = (PreloadErrorReporter) this.reporter.a();
					extract2.reportFailure(e);
					length = 0L;
				}

				// Out-of-range estimates fall back to the start of the file, including the -1
				// produced when seekMs is 0.
				if (length < 0 || length >= value) {
					length = 0L;
				}
			}

			// Reads up to maxBytes (2 MiB) from the estimated offset.
			u7.l_2 dataSpec = new u7.l_2(Uri.parse(this.url), length, this.maxBytes, localFilename, 0);
			long cachedLength = ((Number) l_2.b(dataSpec, this.cache, null).second).longValue();
			if (cachedLength != value) {
				try {
					// This 154112-byte buffer is shared by all three range downloads.
					byte[] buffer = new byte[154112];
					l_2.a(dataSpec, this.cache, this.keyFactory, this.upstream, buffer, this.throughput, -1000, null, null, true);
					// Also cache the tail and the head of the file
					l_2.a(new u7.l_2(Uri.parse(this.url), value - maxLoosePreCacheSize, maxLoosePreCacheSize, localFilename, 0), this.cache, this.keyFactory, this.upstream, buffer, this.throughput, -1000, null, null, true);
					l_2.a(new u7.l_2(Uri.parse(this.url), 0L, maxLoosePreCacheSize, localFilename, 0), this.cache, this.keyFactory, this.upstream, buffer, this.throughput, -1000, null, null, true);
				} catch (Exception e) {
					e.printStackTrace();
					PreloadErrorReporter extractError = (PreloadErrorReporter) this.reporter.a();
					extractError.reportFailure(e);
				}
			}
		} finally {
			// a() runs on every path, including an IOException from opening the connection.
			q callback = this.throughput;
			if (callback != null) {
				callback.a();
			}
		}
	}

	public HlsDownloader(long seekMs, String key, String url) {
		this.id = key;
		this.url = url;
		// Every preload is capped at 2097152 bytes (2 MiB).
		this.maxBytes = 2097152L;
		this.seekMs = seekMs;
		this.cache = ZkApp.mediaCache;
		v7.e_2 dataSourceFactory = ZkApp.dataSourceFactory;
		// Without the app-wide cache or factory, dataSourceFactory, throughput, keyFactory and
		// upstream stay null; downloadFile checks throughput for null before using it.
		if (this.cache != null && dataSourceFactory != null) {
			this.dataSourceFactory = new a7.a_2(this.cache, dataSourceFactory);
			this.throughput = new q();
			a7.a_2 dataSourceFacotry = this.dataSourceFactory;
			this.keyFactory = dataSourceFacotry != null ? l_2.a : null;
			dataSourceFacotry = this.dataSourceFactory;
			this.upstream = dataSourceFacotry != null ? dataSourceFacotry.b.a() : null;
		}

		// reporter.a() hands out reporters built by ReporterFactory for this task.
		this.reporter = b0.a_2.f(new ReporterFactory(this));
	}
}
