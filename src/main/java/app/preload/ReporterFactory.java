package app.preload;

import qi.a_2;

import ri.j_2;

public final class ReporterFactory extends j_2 implements a_2 {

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
