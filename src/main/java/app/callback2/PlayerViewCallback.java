/*
 * Declares the player screen's view callbacks for media and title changes, progress and seek,
 * playback modes, recording controls, audio effect and font size settings, plus access to the
 * GLSurfaceView. The nested Defaults class lets a caller pass a bit mask with onMediaChanged, so
 * chosen arguments are cleared before the real call is made.
 */
package app.callback2;

import android.opengl.GLSurfaceView;

import app.click.AudioEffectConfig;
import app.lyric.FontSize;

/**
 * PlayerViewCallback - Player View Interface
 *
 * FEATURES:
 * - Media and title display
 * - Playback state and progress
 * - Audio effect and font size settings
 * - Access to the GLSurfaceView used for rendering
 */
public interface PlayerViewCallback extends ContextHolder {
    
    /**
     * Takes seven arguments, and Defaults.onMediaChanged maps mask bits 1 through 64 onto them in
     * this order.
     */
    void onMediaChanged(String artist, String title, String[] imagePaths, String videoPath, boolean isAd, boolean isDelay, boolean isPermanent);
    void showStorageWarning();
    void setSpeed(float speed);
    void onProgress(long currentMs, long totalMs);
    void resetRecordLayout();
    void updateMode();
    void setFullscreen(boolean enabled);
    void setMuted(boolean enabled);
    void showTitle(String artist, String title);
    void setControlsVisible(boolean visible, boolean isPermanent);
    void updateRecordState();
    void onErrorInfo(int type, String errorDetail, String detail, String message);
    void onFailure(Throwable t);
    void applyEffect(AudioEffectConfig config);
    void onSeek(long seekTimeMs);
    void updateRecordControls();
    GLSurfaceView getSurfaceView();
    void setFontSize(FontSize fontSize);
    void showRecordingState();
    void showCameraSetting();
    void hideRecordControls();
    void showExitConfirm();
    void dismissSheet();

    final class Defaults {
        /**
         * Calls onMediaChanged, replacing each argument whose bit is set in mask
         * with null or false.
         */
        public static void onMediaChanged(PlayerViewCallback instance, String artist, String title, String[] imagePaths, String videoPath, boolean isAd, boolean isDelay, boolean isPermanent, int mask) {
            // Each bit is tested on its own, so bits combine: mask 5 (1 + 4) clears artist and
            // imagePaths and keeps the rest. Bits above 64 have no effect.
            if ((mask & 1) != 0) {
                artist = null;
            }
            if ((mask & 2) != 0) {
                title = null;
            }
            if ((mask & 4) != 0) {
                imagePaths = null;
            }
            if ((mask & 8) != 0) {
                videoPath = null;
            }
            // Boolean arguments are reset to false, since a primitive cannot be null.
            if ((mask & 16) != 0) {
                isAd = false;
            }
            if ((mask & 32) != 0) {
                isDelay = false;
            }
            if ((mask & 64) != 0) {
                isPermanent = false;
            }
            // The call is always made, and mask 0 forwards every argument unchanged.
            instance.onMediaChanged(artist, title, imagePaths, videoPath, isAd, isDelay, isPermanent);
        }
    }
}
