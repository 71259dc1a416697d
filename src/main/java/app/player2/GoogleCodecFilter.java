/*
 * Ranks codecs whose name starts with "OMX.google" as 1 and all others as 0, and supplies a
 * factory producing a single StreamExtractor.
 */
package app.player2;

import codec.CodecInfo;
import codec.CodecUtil;

import extractor.Extractor;
import extractor.ExtractorFactory;

import java.util.regex.Pattern;

public final class GoogleCodecFilter implements ExtractorFactory, CodecUtil.ScoreProvider {

	@Override
	public final int getCodecRank(Object codec) {
		CodecInfo codecInfo = (CodecInfo) codec;
		Pattern pattern = CodecUtil.CODEC_PATTERN;
		return codecInfo.name.startsWith("OMX.google") ? 1 : 0;

	}
	@Override
	public final Extractor[] createExtractors() {
		return new Extractor[]{new StreamExtractor()};

	}

}
