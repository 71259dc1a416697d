package r7;

import android.content.Context;

/** ExoPlayer's DefaultTrackSelector under its shortened name. */
public class c_2 extends com.google.android.exoplayer2.trackselection.DefaultTrackSelector {
    public c_2(Context context) {
        super(context);
    }
}
