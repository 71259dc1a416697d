package w7;

/** ExoPlayer's Clock under its shortened name. */
public interface w_2 extends com.google.android.exoplayer2.util.Clock {
}
