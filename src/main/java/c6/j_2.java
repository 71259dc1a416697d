package c6;

/** ExoPlayer's DefaultLoadControl under its shortened name. */
public class j_2 extends com.google.android.exoplayer2.DefaultLoadControl {
}
