package u7;

/** ExoPlayer's DefaultLoadErrorHandlingPolicy under its shortened name. */
public class u_2 extends com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy {
}
