package c6;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/** ExoPlayer's Player under its shortened name. */
public interface m0_2 {
    /**
     * Player.EventListener under its shortened name: A is onTimelineChanged, v onTracksChanged, l
     * onIsLoadingChanged, P onPlayerStateChanged (state first), C onPlaybackSuppressionReasonChanged,
     * j onIsPlayingChanged, L onRepeatModeChanged, s onShuffleModeEnabledChanged, m onPlayerError,
     * k onPositionDiscontinuity, O onPlaybackParametersChanged, e onSeekProcessed.
     */
    @SuppressWarnings("deprecation")
    interface a_2 extends Player.EventListener {
        default void A(t0_2 timeline, int reason) {
        }

        default void v(b7.i0_2 trackGroups, r7.g_2 trackSelections) {
        }

        default void l(boolean isLoading) {
        }

        default void P(int playbackState, boolean playWhenReady) {
        }

        default void C(int reason) {
        }

        default void j(boolean isPlaying) {
        }

        default void L(int repeatMode) {
        }

        default void s(boolean shuffleModeEnabled) {
        }

        default void m(m_2 error) {
        }

        default void k(int reason) {
        }

        default void O(j0 parameters) {
        }

        default void e() {
        }

        default void f() {
        }

        @Override
        default void onTimelineChanged(Timeline timeline, int reason) {
            A(new t0_2(timeline), reason);
        }

        @Override
        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            v(new b7.i0_2(trackGroups), new r7.g_2(trackSelections));
        }

        @Override
        default void onIsLoadingChanged(boolean isLoading) {
            l(isLoading);
        }

        @Override
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            P(playbackState, playWhenReady);
        }

        @Override
        default void onPlaybackSuppressionReasonChanged(int reason) {
            C(reason);
        }

        @Override
        default void onIsPlayingChanged(boolean isPlaying) {
            j(isPlaying);
        }

        @Override
        default void onRepeatModeChanged(int repeatMode) {
            L(repeatMode);
        }

        @Override
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            s(shuffleModeEnabled);
        }

        @Override
        default void onPlayerError(ExoPlaybackException error) {
            m(new m_2(error));
        }

        @Override
        default void onPositionDiscontinuity(int reason) {
            k(reason);
        }

        @Override
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            O(new j0(playbackParameters));
        }

        @Override
        default void onSeekProcessed() {
            e();
        }
    }
}
