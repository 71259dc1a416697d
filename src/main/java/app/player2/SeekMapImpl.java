/*
 * Builds a binary-search seeker over a stream. The time-to-sample mapping comes from
 * CallbackAdapter, and TimestampSearcher finds two consecutive frames near a probe position to
 * decide whether the target sample lies before, between or after them. The base seeker also gets
 * an estimated average frame length and a minimum frame step of at least 6 bytes.
 */
package app.player2;

import extractor.FrameReader;
import extractor.SearchSeeker;
import extractor.StreamInput;

import io.InputUtil;

import java.io.IOException;

import util.ParsableBytes;
import util.StreamMetadata;

public final class SeekMapImpl extends SearchSeeker {
	public SeekMapImpl(StreamMetadata streamInfo, int syncWord, long startPosition, long endPosition) {
		super(new CallbackAdapter(checkStream(streamInfo))::timeUsToTargetTime, new TimestampSearcher(streamInfo, syncWord), streamInfo.getDurationUs(), streamInfo.totalSamples, startPosition, endPosition, approximateLength(streamInfo), Math.max(6, streamInfo.minFrameSize));

	}
	private static StreamMetadata checkStream(StreamMetadata streamInfo) {
		// getClass throws NullPointerException on null before the metadata is used.
		streamInfo.getClass();
		return streamInfo;
	}
	private static long approximateLength(StreamMetadata streamInfo) {
		int maxFrameSize = streamInfo.maxFrameSize;
		if (maxFrameSize > 0) {
			// Averages the frame sizes and adds one; for example, max 1000 and min 200 give 601.
			return ((long) maxFrameSize + streamInfo.minFrameSize) / 2 + 1;
		}
		long blockSize = streamInfo.minBlockSize;
		// A variable or unknown block size falls back to 4096 samples.
		if (blockSize != streamInfo.maxBlockSize || blockSize <= 0) {
			blockSize = 4096;
		}
		// Uses the raw block bytes plus 64; for example, 4096 * 2 channels * 16 bits / 8 + 64 =
		// 16448.
		return (blockSize * streamInfo.channels * streamInfo.bitsPerSample) / 8 + 64;

	}

	public static final class TimestampSearcher implements Searcher {
		public final StreamMetadata streamInfo;
		public final int syncWord;
		/**
		 * Reused on every scan; scanForTimestamp reads the matched frame's sample number from it.
		 */
		public final FrameReader.Result scanResult = new FrameReader.Result();

		public TimestampSearcher(StreamMetadata streamInfo, int syncWord) {
			this.streamInfo = streamInfo;
			this.syncWord = syncWord;

		}
		@Override
		public final SearchResult searchForPosition(StreamInput input, long targetPosition) throws IOException, InterruptedException {
			long position = input.position;
			long scanForTimestamp = scanForTimestamp(input);
			long peekPosition = input.getPeekPosition();
			// Skips past the first frame by at least the minimum frame size, so the second scan
			// finds the next frame and not the same one.
			input.advancePeekPosition(Math.max(6, streamInfo.minFrameSize), false);
			long scanForTimestamp2 = scanForTimestamp(input);
			long peekPosition2 = input.getPeekPosition();
			// The target lies between the two frames, so the first frame's position is the answer.
			if (scanForTimestamp <= targetPosition && scanForTimestamp2 > targetPosition) {
				return SearchSeeker.SearchResult.targetFound(peekPosition);
			}
			// The target is at or beyond the second frame, so the result reports that frame's
			// sample and position.
			if (scanForTimestamp2 <= targetPosition) {
				return new SearchResult(scanForTimestamp2, -2, peekPosition2);
			}
			// The target precedes the first frame; the result reports the starting position.
			return new SearchResult(scanForTimestamp, -1, position);
		}
		@Override
		public final void release() {

		}
		// Peeks forward until a valid frame header follows the sync word, or near the end of the input.
		public final long scanForTimestamp(StreamInput input) throws IOException, InterruptedException {
			// Stops 6 bytes short of the end so a sync word and header can still be peeked.
			while (input.getPeekPosition() < input.length - 6) {
				StreamMetadata streamInfo = this.streamInfo;
				int syncWord = this.syncWord;
				FrameReader.Result scanResult = this.scanResult;
				long peekPosition = input.getPeekPosition();
				byte[] syncBytes = new byte[2];
				input.peekFully(syncBytes, 0, 2, false);
				boolean found;
				// Compares the two bytes as a big-endian 16-bit value.
				if ((((syncBytes[0] & 255) << 8) | (syncBytes[1] & 255)) != syncWord) {
					input.peekOffset = 0;
					// Rewinds the peek back to peekPosition so each candidate is tested from the
					// same offset.
					input.advancePeekPosition((int) (peekPosition - input.position), false);
					found = false;
				} else {
					ParsableBytes header = new ParsableBytes(16);
					System.arraycopy(syncBytes, 0, header.data, 0, 2);
					// Peeks up to 14 more bytes, and the limit records how many were actually
					// available.
					header.setLimit(InputUtil.peekToLength(input, header.data, 2, 14));
					input.peekOffset = 0;
					input.advancePeekPosition((int) (peekPosition - input.position), false);
					found = FrameReader.checkFrameHeader(header, streamInfo, syncWord, scanResult);
				}
				if (found) {
					break;
				}
				// Moves one byte forward and tries again.
				input.advancePeekPosition(1, false);
			}
			// Returns the frame's sample number if one was found. Otherwise the peek is moved to
			// the end and totalSamples stands for "past the last frame".
			if (input.getPeekPosition() < input.length - 6) {
				return this.scanResult.sampleNumber;
			}
			input.advancePeekPosition((int) (input.length - input.getPeekPosition()), false);
			return this.streamInfo.totalSamples;

		}
	}


}
