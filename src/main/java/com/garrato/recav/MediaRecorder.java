/*
 * Recording control contract implemented by AudioRecorder: lifecycle calls plus playback
 * amplitude, enable and error settings.
 */
package com.garrato.recav;

public interface MediaRecorder {
    void pause();

    void release();

    void restart();

    void resume();

    void setPlaybackAmplitude(float amplitude);

    void setPlaybackEnabled(boolean enabled);

    void setPlaybackError(int error);

    void start();

    void stop();
}
