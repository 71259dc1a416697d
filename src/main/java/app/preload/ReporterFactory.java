/*
 * A zero-argument function that, on each invoke, returns a new PreloadErrorReporter bound to the
 * HlsDownloader given at construction.
 */
package app.preload;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReporterFactory extends Lambda implements Function0 {

	public final HlsDownloader downloader;

	public ReporterFactory(HlsDownloader hlsDownloader) {
		super(0);
		this.downloader = hlsDownloader;
	}

	@Override
	public final Object invoke() {
		return new PreloadErrorReporter(this.downloader);
	}

}
