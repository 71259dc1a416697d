package app.feed;

import com.garrato.karaoke.ui.fragment.FeedFollowingFragment;

public final class PendingLyricUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FeedFollowingFragment fragment;
    public final String recordId;
    public final int offset;
    public final String lyricData;

    public PendingLyricUpdate(FeedFollowingFragment feedFollowingFragment, String str, int i, String str2) {
        super(1);
        this.fragment = feedFollowingFragment;
        this.recordId = str;
        this.offset = i;
        this.lyricData = str2;
    }

    /**
     * The argument is ignored. onLyricLoaded takes the offset, the record id and the lyric data in
     * that order.
     */
    @Override
    public final Object invoke(Object obj) {
        // Runs the lyric update again once the list has become idle
        this.fragment.onLyricLoaded(this.offset, this.recordId, this.lyricData);
        return kotlin.Unit.INSTANCE;
    }
}
