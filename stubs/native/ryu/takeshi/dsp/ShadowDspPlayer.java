// Stand-in for the native library "dsp-player" (DspPlayer's native methods), as a Robolectric shadow: plays and writes silence as long as the sources, muxes by passing the video through.
package ryu.takeshi.dsp;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Keeps a playback clock per player: position holds the ms reached while paused or stopped,
 * playingSince the uptime at which play began, and getNativePosition adds the time since then,
 * capped at the duration. nativePrepare takes that duration as the latest source end, which is the
 * start offset plus the file's length read from its WAV or MP4 header. nativePlay posts
 * endOfPlayback on the main looper for the time left; pause, seek, stop and close take it back, so
 * a paused player never reports the end. Writes call onBufferStart, onBufferProgress with 1 and
 * onBufferFinish on the real player around a silent 44.1 kHz stereo WAV.
 */
@Implements(className = "ryu.takeshi.dsp.DspPlayer")
public class ShadowDspPlayer {
    /** Stream states as the library reports them. */
    private static final int OPEN = 2, STARTED = 4, PAUSED = 6, STOPPED = 10, CLOSED = 12;
    private static final int SAMPLE_RATE = 44100, CHANNELS = 2;
    private static long lastPtr;

    @RealObject
    private Object realPlayer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endOfPlayback = this::endOfPlayback;
    /** Per source id: its file and its start offset in ms. */
    private final Map<Integer, String> paths = new HashMap<>();
    private final Map<Integer, Long> offsets = new HashMap<>();
    private long duration;
    private long position;
    private long playingSince = -1;
    private int state;

    @Implementation
    protected long newInstance() {
        return ++lastPtr;
    }

    @Implementation
    protected void deleteInstance(long ptr) {
        handler.removeCallbacks(endOfPlayback);
        paths.clear();
    }

    @Implementation
    protected long openStream(long ptr) {
        state = OPEN;
        return 0;
    }

    @Implementation
    protected void closeStream(long ptr) {
        nativePause(ptr);
        state = CLOSED;
    }

    @Implementation
    protected int nativeGetStreamState(long ptr) {
        return state;
    }

    @Implementation
    protected void nativeAddSource(long ptr, String path, int id, long startOffset, int priority, boolean loop) {
        paths.put(id, path);
        offsets.put(id, startOffset);
    }

    @Implementation
    protected void nativeStartOffset(long ptr, int id, long startOffset) {
        offsets.put(id, startOffset);
    }

    /** The mix lasts until the last source ends. */
    @Implementation
    protected void nativePrepare(long ptr, int durationMergingMode) {
        duration = 0;
        for (Integer id : paths.keySet()) {
            duration = Math.max(duration, sourceEnd(id));
        }
        position = Math.min(position, duration);
    }

    @Implementation
    protected long getNativeDuration(long ptr) {
        return duration;
    }

    @Implementation
    protected long getNativePosition(long ptr) {
        return playingSince < 0 ? position : Math.min(duration, position + SystemClock.uptimeMillis() - playingSince);
    }

    @Implementation
    protected void nativePlay(long ptr) {
        if (playingSince < 0) {
            playingSince = SystemClock.uptimeMillis();
            handler.postDelayed(endOfPlayback, duration - position);
        }
        state = STARTED;
    }

    @Implementation
    protected void nativePause(long ptr) {
        position = getNativePosition(ptr);
        playingSince = -1;
        handler.removeCallbacks(endOfPlayback);
        if (state == STARTED) {
            state = PAUSED;
        }
    }

    @Implementation
    protected void nativeStop(long ptr) {
        nativePause(ptr);
        state = STOPPED;
    }

    @Implementation
    protected void nativeSeekTo(long ptr, long to) {
        boolean playing = playingSince >= 0;
        nativePause(ptr);
        position = Math.max(0, Math.min(to, duration));
        if (playing) {
            nativePlay(ptr);
        }
    }

    /** Volume and reverb shape the sound, and there is none: silence stays silence. */
    @Implementation
    protected void nativeVolume(long ptr, int id, float volume) {
    }

    @Implementation
    protected void nativeReverb(long ptr, int sampleRate, int type) {
    }

    @Implementation
    protected void nativeWrite(long ptr, String outputPath) {
        write(-1, duration, outputPath);
    }

    @Implementation
    protected void nativeWrite2(long ptr, int id, String outputPath) {
        write(id, paths.containsKey(id) ? sourceEnd(id) : 0, outputPath);
    }

    @Implementation
    protected static void nativeSilent(String inputPath, String outputPath) {
        writeSilence(outputPath, mediaDuration(inputPath));
    }

    /** The video goes to the output as it is; its audio track is not replaced. */
    @Implementation
    protected static void nativeMux(String aacPath, String mp4Path, String outputPath) {
        try {
            Files.copy(Paths.get(mp4Path), Paths.get(outputPath), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void write(int id, long millis, String outputPath) {
        ReflectionHelpers.callInstanceMethod(realPlayer, "onBufferStart");
        writeSilence(outputPath, millis);
        ReflectionHelpers.callInstanceMethod(realPlayer, "onBufferProgress", ClassParameter.from(float.class, 1f));
        ReflectionHelpers.callInstanceMethod(realPlayer, "onBufferFinish", ClassParameter.from(int.class, id));
    }

    private void endOfPlayback() {
        position = duration;
        playingSince = -1;
        state = STOPPED;
        ReflectionHelpers.callInstanceMethod(realPlayer, "onStreamStateChanged", ClassParameter.from(int.class, STOPPED));
    }

    private long sourceEnd(int id) {
        return offsets.getOrDefault(id, 0L) + mediaDuration(paths.get(id));
    }

    /** The length in ms of a WAV or MP4 file; any other file counts as empty. */
    public static long mediaDuration(String path) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(path))) {
            byte[] header = new byte[12];
            in.readFully(header);
            if (new String(header, 4, 4).equals("ftyp")) {
                try (IsoFile mp4 = new IsoFile(path)) {
                    MovieHeaderBox movie = mp4.getMovieBox().getMovieHeaderBox();
                    return movie.getDuration() * 1000 / movie.getTimescale();
                }
            }
            if (!new String(header, 0, 4).equals("RIFF") || !new String(header, 8, 4).equals("WAVE")) {
                return 0;
            }
            long byteRate = 0;
            while (true) {
                byte[] chunk = new byte[8];
                in.readFully(chunk);
                ByteBuffer b = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN);
                long size = b.getInt(4) & 0xffffffffL;
                String name = new String(chunk, 0, 4);
                if (name.equals("data")) {
                    return byteRate == 0 ? 0 : size * 1000 / byteRate;
                }
                byte[] body = new byte[(int) size + (int) (size & 1)];
                in.readFully(body);
                if (name.equals("fmt ")) {
                    byteRate = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN).getInt(8) & 0xffffffffL;
                }
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** A 16-bit stereo WAV file of silence, millis long. */
    private static void writeSilence(String path, long millis) {
        int dataSize = (int) (millis * SAMPLE_RATE / 1000) * CHANNELS * 2;
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) CHANNELS).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * CHANNELS * 2)
                .putShort((short) (CHANNELS * 2)).putShort((short) 16).put("data".getBytes()).putInt(dataSize);
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(h.array());
            byte[] zeros = new byte[64 * 1024];
            for (int left = dataSize; left > 0; left -= zeros.length) {
                out.write(zeros, 0, Math.min(left, zeros.length));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
