package r7;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/** ExoPlayer's TrackSelectionArray under its shortened name, handing on to the array it wraps. */
public final class g_2 {
    public final TrackSelectionArray selections;

    public g_2(TrackSelectionArray selections) {
        this.selections = selections;
    }
}
