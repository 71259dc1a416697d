package c6;

import com.google.android.exoplayer2.ExoPlaybackException;

/** ExoPlayer's ExoPlaybackException under its shortened name: a is the type, e the cause. */
public final class m_2 extends Exception {
    public final int a;
    public final Throwable e;

    public m_2(ExoPlaybackException error) {
        super(error.getMessage(), error);
        this.a = error.type;
        this.e = error.getCause();
    }
}
