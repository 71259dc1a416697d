/*
 * Function that takes a LaunchSource for a duet record. It sends the source's type and source
 * string to the view, together with the record's lyric side after swapping, and then stores the
 * source string as the record's lyric link.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.RecordDuetPresenterImpl;
import app.callback2.FullPlayerView;
import app.model2.KaraokeRecord;
import app.model2.LaunchSource;

public final class RecordDuetLyricHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<LaunchSource, kotlin.Unit> {
    public final RecordDuetPresenterImpl presenter;

    public RecordDuetLyricHandler(RecordDuetPresenterImpl impl) {
        super(1);
        this.presenter = impl;
    }

    @Override
    public final kotlin.Unit invoke(LaunchSource obj) {
        LaunchSource launchSource = obj;
        // A null argument fails here before the view is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launchSource, "lyric");
        // If the view is null, UninitializedPropertyAccessException naming view is thrown; the
        // record must also be non-null, or checkNotNull throws NullPointerException.
        FullPlayerView view = this.presenter.view;
        if (view != null) {
            int type = launchSource.getType();
            String source = launchSource.getSource();
            RecordDuetPresenterImpl impl = this.presenter;
            KaraokeRecord karaokeRecord = impl.record;
            kotlin.jvm.internal.Intrinsics.checkNotNull(karaokeRecord);
            // Sides 1 and 2 are swapped; any other side is passed on unchanged.
            int side = karaokeRecord.getLyricSide();
            // For example, side 1 is sent as 2, side 2 as 1, and side 0 or 3 as itself.
            if (side != 1) {
                if (side == 2) {
                    side = 1;
                }
            } else {
                side = 2;
            }
            // The record's own lyric side is left unchanged; only the value sent to the view is
            // swapped.
            view.onInfo(type, side, source);
            KaraokeRecord karaokeRecord2 = impl.record;
            kotlin.jvm.internal.Intrinsics.checkNotNull(karaokeRecord2);
            // The link is set after the view call, so if onInfo throws, the record keeps its old
            // link.
            karaokeRecord2.setLyricLink(launchSource.getSource());
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
