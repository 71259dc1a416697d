package u7;

/** ExoPlayer's DataSource under its shortened name; a_2 is its factory. */
public interface i_2 {
    /** DataSource.Factory under its shortened name. */
    interface a_2 extends com.google.android.exoplayer2.upstream.DataSource.Factory {
    }
}
