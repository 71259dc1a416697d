package c6;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

/**
 * ExoPlayer's SimpleExoPlayer under its shortened name, with the shortened members the app calls:
 * I0 sets play-when-ready, a1 reads it, h plays, o sets the volume, b seeks, e prepares a source,
 * f1 answers the playback state, j1 adds a listener, r releases.
 */
public class s0_2 extends SimpleExoPlayer implements e_2 {
    @SuppressWarnings("deprecation")
    public s0_2(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl,
            BandwidthMeter bandwidthMeter, AnalyticsCollector analyticsCollector, Clock clock, Looper looper) {
        super(context, renderersFactory, trackSelector, new DefaultMediaSourceFactory(context), loadControl, bandwidthMeter,
                analyticsCollector, true, clock, looper);
    }

    public void I0(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public boolean a1() {
        return getPlayWhenReady();
    }

    public void h() {
        play();
    }

    public void o(float volume) {
        setVolume(volume);
    }

    @Override
    public void b(long positionMs) {
        seekTo(positionMs);
    }

    @SuppressWarnings("deprecation")
    public void e(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        prepare(mediaSource, resetPosition, resetState);
    }

    public int f1() {
        return getPlaybackState();
    }

    @SuppressWarnings("deprecation")
    public void j1(Player.EventListener listener) {
        addListener(listener);
    }

    public void r() {
        release();
    }
}
