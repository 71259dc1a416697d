// Stand-in for the native library "recav" (AudioEngine's native methods), as a Robolectric shadow: the microphone gives silence at the rate of the clock (SystemClock: Robolectric's, which the app's players run on too), and none once the test that started it is over (its application is gone).
package com.garrato.recav.capture;

import android.app.Application;
import android.os.SystemClock;

import java.nio.ByteBuffer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AudioEngine.class)
public class ShadowAudioEngine {
    private static final int CHANNELS = 2;
    private static final int BYTES_PER_FRAME = CHANNELS * 2;

    /** The engine's rate until the app hands it the device's own. */
    private static int sampleRate = 48000;

    private AudioEngine.Callback callback;
    private long startMillis = -1;
    private long framesRead;
    /** The application of the test that started the engine. */
    private Application device;

    @Implementation
    protected static int nativeGetSampleRate() {
        return sampleRate;
    }

    @Implementation
    protected static int nativeGetChannelCount() {
        return CHANNELS;
    }

    @Implementation
    protected static void nativeSetDefaultStreamValues(int rate, int framesPerBuffer) {
        sampleRate = rate;
    }

    @Implementation
    protected int nativeCreate() {
        return 0;
    }

    @Implementation
    protected void nativeSetCallback(Object callback) {
        this.callback = (AudioEngine.Callback) callback;
    }

    /** Opens the streams on the default input and output devices (id 0) and tells the callback. */
    @Implementation
    protected int nativeStart() {
        startMillis = SystemClock.uptimeMillis();
        framesRead = 0;
        device = RuntimeEnvironment.getApplication();
        if (callback != null) {
            callback.onAudioDevicesSelected(0, 0);
        }
        return 0;
    }

    /** Fills the buffer from its start with the silent 16-bit frames that the clock's time since the start gives, less those read. */
    @Implementation
    protected int nativeRead(Object byteBuffer, int size) {
        if (startMillis < 0 || device != RuntimeEnvironment.getApplication()) {
            return 0;
        }
        long framesDue = (SystemClock.uptimeMillis() - startMillis) * sampleRate / 1000;
        int frames = (int) Math.min(size / BYTES_PER_FRAME, framesDue - framesRead);
        ByteBuffer buffer = (ByteBuffer) byteBuffer;
        for (int i = 0; i < frames * BYTES_PER_FRAME; i++) {
            buffer.put(i, (byte) 0);
        }
        framesRead += frames;
        return frames * BYTES_PER_FRAME;
    }

    /** Playback of the monitored voice: silent here, so amplitude, toggling, pause and resume change nothing. */
    @Implementation
    protected void nativeSetPlaybackAmplitude(float amplitude) {
    }

    @Implementation
    protected void nativeSetPlaybackEnabled(boolean enabled) {
    }

    @Implementation
    protected int nativePause() {
        return 0;
    }

    @Implementation
    protected int nativeResume() {
        return 0;
    }

    @Implementation
    protected int nativeStop() {
        startMillis = -1;
        return 0;
    }

    @Implementation
    protected int nativeRelease() {
        startMillis = -1;
        return 0;
    }
}
