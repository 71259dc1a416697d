/*
 * Pre-caches part of a media URL into the shared media cache, either as HLS segments or as byte
 * ranges of one file. The constructor builds the cache data source factory, a PriorityTaskManager
 * and an upstream source from ZkApp's cache and factory. downloadSegments writes sorted playlist
 * segments up to the one that covers seekMs. downloadFile caches a window near the seek point plus
 * the head and tail of the file. Both methods hold priority -1000 while they run and send each
 * caught failure to the PreloadErrorReporter that reporter yields.
 */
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

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.PriorityTaskManager;

public final class HlsDownloader {

	/**
	 * Set to 2097152 (2 MiB). It is the budget passed to selectSegments and the length of the
	 * seek-window range in downloadFile.
	 */
	public final long maxBytes;
	public final long seekMs;
	public final String id;
	public final String url;
	public CacheDataSource.Factory dataSourceFactory;
	public CacheKeyFactory keyFactory;
	public PriorityTaskManager throughput;
	public CacheDataSource upstream;
	public final SimpleCache cache;
	public final g_2 reporter;

	public final void downloadSegments() {
		SegmentDownloader downloader = new HlsPlaylistSource(Uri.parse(this.url), this.dataSourceFactory);
		PreloadErrorReporter errorReporter = (PreloadErrorReporter) this.reporter.a();
		long sizeLeft = this.maxBytes;
		long seekPosition = this.seekMs;
		PriorityTaskManager meter = downloader.clock;
		// Registers priority -1000 with the meter; the finally block always removes it again.
		meter.add(-1000);

		try {
			ArrayList segments = downloader.selectSegments(sizeLeft);
			// Segments are put in their natural order before the walk, and every CacheWriter
			// reuses this 128 KiB scratch buffer.
			Collections.sort(segments);
			byte[] scratchSpace = new byte[131072];
			int i = 0;
			// Example with starts 0, 10, 20, 30, 40: a seek of 25 fetches indices 0, 1 and 2, then
			// stops because 30 > 25. A seek of 35 fetches 0 and 1, skips 2 because 30 < 35,
			// fetches 3 and stops because 40 > 35.
			while (i < segments.size()) {
				int next = i + 1;
				// From the third segment on, a segment is skipped while the next one still starts before the seek position
				if (next < segments.size() && ((SegmentDownloader.Segment) segments.get(next)).start < seekPosition && i > 1) {
					Log.d("downloadHls", "ignore: " + i + " " + ((SegmentDownloader.Segment) segments.get(i)).start);
				} else {
					DataSpec dataSpec = ((SegmentDownloader.Segment) segments.get(i)).dataSpec;
					CacheDataSource dataSource = downloader.dataSource;
					new CacheWriter(dataSource, dataSpec, scratchSpace, null).cache();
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
			downloader.clock.remove(-1000);
		}
	}

	public final void downloadFile(String localFilename) throws IOException {
		// 409600 bytes is the size of the head and tail ranges cached below, and it is subtracted
		// from the length in the seek estimate.
		long maxLoosePreCacheSize = 409600L;
		PriorityTaskManager meter = this.throughput;
		if (meter != null) {
			meter.add(-1000);
		}

		try {
			URLConnection uc = (new URL(this.url)).openConnection();
			uc.connect();
			// A missing or non-numeric content-length is reported and treated as 0.
			String header = uc.getHeaderField("content-length");
			long value;
			try {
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
			if (this.seekMs >= 0L) {
				MediaMetadataRetriever extract = new MediaMetadataRetriever();
				HashMap hashMap = new HashMap();
				try {
					extract.setDataSource(this.url, hashMap);
				} catch (RuntimeException e) {
					extract.release();
					throw e;
				}
				try {
					String metadata = extract.extractMetadata(9);
					// Absent metadata gives 0, which keeps length at 0 because the duration check
					// below then fails.
					long duration = (metadata != null ? Long.parseLong(metadata) : 0L) * 1000;
					// Estimate the byte offset of the seek position from the share of the duration
					if (duration > this.seekMs) {
						// Example: seekMs 30000, duration 120000 and value 4,409,600 give 0.25 ×
						// 4,000,000 − 1 = 999,999.
						length = (long) ((double) this.seekMs * 1.0D / (double) duration * (double) (value - maxLoosePreCacheSize) * 1.0) - 1L;
					}
				} catch (Exception e) {
					e.printStackTrace();
					PreloadErrorReporter extract2 = (PreloadErrorReporter) this.reporter.a();
					extract2.reportFailure(e);
					length = 0L;
				} finally {
					extract.release();
				}

				// A value of 0 makes the estimate negative. Any result outside 0 to value−1 falls
				// back to byte 0.
				if (length < 0 || length >= value) {
					length = 0L;
				}
			}

			DataSpec dataSpec = new DataSpec(Uri.parse(this.url), length, this.maxBytes, localFilename, 0);
			// The writes run only when the second value of getCached's pair differs from the
			// content length.
			long cachedLength = ((Number) SegmentDownloader.getCached(dataSpec, this.cache, null).second).longValue();
			if (cachedLength != value) {
				try {
					// All three writes share one 154112-byte buffer. A failure in any of them
					// skips the rest and is reported.
					byte[] buffer = new byte[154112];
					new CacheWriter(this.upstream, dataSpec, buffer, null).cache();
					// Also cache the tail and the head of the file
					new CacheWriter(this.upstream, new DataSpec(Uri.parse(this.url), value - maxLoosePreCacheSize, maxLoosePreCacheSize, localFilename, 0), buffer, null).cache();
					new CacheWriter(this.upstream, new DataSpec(Uri.parse(this.url), 0L, maxLoosePreCacheSize, localFilename, 0), buffer, null).cache();
				} catch (Exception e) {
					e.printStackTrace();
					PreloadErrorReporter extractError = (PreloadErrorReporter) this.reporter.a();
					extractError.reportFailure(e);
				}
			}
		} finally {
			// The priority is removed on every path, including an IOException from opening the connection.
			PriorityTaskManager callback = this.throughput;
			if (callback != null) {
				callback.remove(-1000);
			}
		}
	}

	public HlsDownloader(long seekMs, String key, String url) {
		this.id = key;
		this.url = url;
		this.maxBytes = 2097152L;
		this.seekMs = seekMs;
		this.cache = ZkApp.mediaCache;
		// If either ZkApp value is null, the factory, throughput, keyFactory and upstream stay
		// null; downloadFile checks throughput for null.
		CacheDataSourceFactory dataSourceFactory = ZkApp.dataSourceFactory;
		if (this.cache != null && dataSourceFactory != null) {
			this.dataSourceFactory = new CacheDataSource.Factory().setCache(this.cache).setUpstreamDataSourceFactory(dataSourceFactory);
			this.throughput = new PriorityTaskManager();
			CacheDataSource.Factory dataSourceFacotry = this.dataSourceFactory;
			this.keyFactory = dataSourceFacotry != null ? CacheKeyFactory.DEFAULT : null;
			dataSourceFacotry = this.dataSourceFactory;
			this.upstream = dataSourceFacotry != null ? dataSourceFacotry.createDataSource() : null;
		}

		// Each failure site casts reporter.a() to PreloadErrorReporter; ReporterFactory builds one
		// bound to this downloader.
		this.reporter = b0.a_2.f(new ReporterFactory(this));
	}
}
