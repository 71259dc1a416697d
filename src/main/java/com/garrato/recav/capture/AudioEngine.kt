/*
 * Captures 16-bit PCM audio through one of two backends, chosen once in the constructor. If there
 * is no callback, or the callback does not allow playback, a Java AudioRecord is used. Otherwise a
 * native engine from the "recav" library is created and given the callback. Each public control
 * method checks whether audioRecord was set and forwards either to that recorder or to the native
 * functions. Amplitude, playback, pause and resume act only on the native path. Callers are
 * expected to start, read repeatedly, stop and finally release.
 */
package com.garrato.recav.capture

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import java.nio.ByteBuffer

class AudioEngine(callback: Callback?) {

    companion object {
        @JvmStatic
        val sampleRate get() = nativeGetSampleRate()
        @JvmStatic
        val channelCount get() = nativeGetChannelCount()

        @JvmStatic
        private external fun nativeGetSampleRate(): Int

        @JvmStatic
        private external fun nativeGetChannelCount(): Int

        @JvmStatic
        private external fun nativeSetDefaultStreamValues(sampleRate: Int, framesPerBuffer: Int)

        @JvmStatic
        fun setDefaultStreamValues(context: Context) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val sampleRate = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE).toInt()
            val framesPerBuffer = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER).toInt()
            nativeSetDefaultStreamValues(sampleRate, framesPerBuffer)
        }

        /**
         * Runs before any external function in this class can be called, so the sampleRate and
         * channelCount getters already have the native library available.
         */
        init {
            System.loadLibrary("recav")
        }
    }

    interface Callback {
        fun isAudioPlaybackAllowed(): Boolean = false

        fun onAudioDevicesSelected(inputDeviceId: Int, outputDeviceId: Int) {
        }

        fun onAudioDevicesError(errorCode: Int) {
        }
    }

    private var nativeAudioEngineInJavaObj: Long = 0L
    private var audioRecord: AudioRecord? = null
    /**
     * The backend choice is fixed here; every later method branches on whether audioRecord is
     * non-null.
     */
    init {
        if (callback == null || !callback.isAudioPlaybackAllowed()) {
            //java audio record
            val minBufferSize = AudioRecord.getMinBufferSize(
                    sampleRate,
                    AudioFormat.CHANNEL_IN_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT) * 2
            // Sources are tried in this order. The first recorder whose state is STATE_INITIALIZED
            // is kept and the search stops.
            val audioSources = arrayOf(
                    MediaRecorder.AudioSource.MIC,
                    MediaRecorder.AudioSource.DEFAULT,
                    MediaRecorder.AudioSource.CAMCORDER,
                    MediaRecorder.AudioSource.VOICE_RECOGNITION,
                    MediaRecorder.AudioSource.VOICE_COMMUNICATION)

            for (audioSource in audioSources) {
                try {
                    val record = AudioRecord(
                            audioSource,
                            sampleRate,
                            AudioFormat.CHANNEL_IN_STEREO,
                            AudioFormat.ENCODING_PCM_16BIT,
                            minBufferSize)
                    if (record.state == AudioRecord.STATE_INITIALIZED) {
                        audioRecord = record
                        break
                    }
                    // A recorder that failed to initialize is released before the next source is
                    // tried. A constructor exception is swallowed so the loop moves on.
                    record.release()
                } catch (e: Exception) {

                }
            }
            // If none of the five sources works, construction fails, so an engine never exists
            // without a backend.
            if (audioRecord == null) {
                throw Exception("AudioRecord initialization failed")
            }
        } else {
            nativeCreate()
            nativeSetCallback(callback)
        }
    }

    private external fun nativeCreate(): Int

    private external fun nativeSetCallback(callback: Any)

    private external fun nativeStart(): Int

    private external fun nativeRead(byteBuffer: Any, size: Int): Int

    private external fun nativeSetPlaybackAmplitude(amplitude: Float)

    private external fun nativeSetPlaybackEnabled(enabled: Boolean)

    private external fun nativeStop(): Int

    private external fun nativePause(): Int

    private external fun nativeResume(): Int

    private external fun nativeRelease(): Int

    fun start() {
        if (audioRecord != null) {
            audioRecord!!.startRecording()
        } else {
            nativeStart()
        }
    }

    /**
     * Returns the byte count from whichever backend is active.
     */
    fun read(buffer: ByteBuffer, size: Int): Int {
        return if (audioRecord != null) {
            // With READ_NON_BLOCKING this returns at once with whatever bytes are ready, so the
            // result can be less than size, including 0, or negative on error. The ByteBuffer
            // overload of AudioRecord expects a direct buffer.
            audioRecord!!.read(buffer, size, AudioRecord.READ_NON_BLOCKING)
        } else {
            nativeRead(buffer, size)
        }
    }

    fun setPlaybackAmplitude(amplitude: Float) {
        // Has no effect on the AudioRecord path, which only captures and never plays.
        if (audioRecord == null) nativeSetPlaybackAmplitude(amplitude)
    }

    fun setPlaybackEnabled(enabled: Boolean) {
        if (audioRecord == null) nativeSetPlaybackEnabled(enabled)
    }

    fun stop() {
        if (audioRecord != null) {
            audioRecord!!.stop()
        } else {
            nativeStop()
        }
    }

    fun pause() {
        if (audioRecord == null) nativePause()
    }

    fun resume() {
        if (audioRecord == null) nativeResume()
    }

    /**
     * Ends with either the recorder or the native engine freed; the object should not be used
     * afterwards.
     */
    fun release() {
        if (audioRecord != null) {
            audioRecord!!.release()
        } else {
            nativeRelease()
        }
    }
}
