package app.preload;

import qi.a_2;

import kotlin.jvm.internal.Lambda;

public final class ReporterFactory extends Lambda implements a_2 {

	public final HlsDownloader downloader;

	public ReporterFactory(HlsDownloader hlsDownloader) {
		super(0);
		this.downloader = hlsDownloader;
	}

	@Override
	public final Object a() {
		return new PreloadErrorReporter(this.downloader);
	}

}
