// Stand-in for the device's microphone under the platform's AudioRecord (Robolectric's hands out as many bytes as are asked for, at once), as a source for Robolectric's AudioRecord shadow: each record gives silence at its rate of the clock (SystemClock: Robolectric's, which the app's players run on too) from its first read, and none once the test that opened it is over (its application is gone).
package android.media;

import android.app.Application;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.WeakHashMap;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

public final class ClockMicrophone implements ShadowAudioRecord.AudioRecordSourceProvider {
    private final Map<AudioRecord, Stream> streams = new WeakHashMap<>();

    @Override
    public synchronized ShadowAudioRecord.AudioRecordSource get(AudioRecord record) {
        return streams.computeIfAbsent(record, Stream::new);
    }

    /** One record's 16-bit frames. */
    private static final class Stream implements ShadowAudioRecord.AudioRecordSource {
        private final Application device = RuntimeEnvironment.getApplication();
        private final int sampleRate;
        private final int frameBytes;
        private long startMillis = -1;
        private long framesRead;

        Stream(AudioRecord record) {
            sampleRate = record.getSampleRate();
            frameBytes = record.getChannelCount() * 2;
        }

        /** Fills the buffer from its start with the silent frames that the clock's time since the first read gives, less those read. */
        @Override
        public synchronized int readInDirectBuffer(ByteBuffer buffer, int size, boolean isBlocking) {
            if (device != RuntimeEnvironment.getApplication()) {
                return 0;
            }
            long now = SystemClock.uptimeMillis();
            if (startMillis < 0) {
                startMillis = now;
            }
            int frames = (int) Math.min(size / frameBytes, (now - startMillis) * sampleRate / 1000 - framesRead);
            for (int i = 0; i < frames * frameBytes; i++) {
                buffer.put(i, (byte) 0);
            }
            framesRead += frames;
            return frames * frameBytes;
        }
    }
}
