package b7;

import com.google.android.exoplayer2.source.TrackGroupArray;

/** ExoPlayer's TrackGroupArray under its shortened name, handing on to the array it wraps. */
public final class i0_2 {
    public final TrackGroupArray groups;

    public i0_2(TrackGroupArray groups) {
        this.groups = groups;
    }
}
