/*
 * A one-argument function that takes a LaunchSource. It stores the source's link on the record
 * presenter's beat, then reports the source to the view together with the beat's two lyric texts.
 */
package presenter.callbacks;

import app.callback2.PlayerViewCallback;
import app.model2.LaunchSource;
import app.model2.LocalBeatInfo;
import com.garrato.karaoke.presenter.impl.RecordPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordLyricHandler extends Lambda<Unit> implements Function1<LaunchSource, Unit> {
    public final RecordPresenterImpl presenter;

    public RecordLyricHandler(RecordPresenterImpl recordPresenterImpl) {
        super(1);
        this.presenter = recordPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(LaunchSource launchSource) {
        LaunchSource launchSource2 = launchSource;
        Intrinsics.checkNotNullParameter(launchSource2, "lyric");
        LocalBeatInfo asBeatDetail = RecordPresenterImpl.asBeatDetail(this.presenter.beat);
        // asBeatDetail can return null. In that case no link is stored and both lyric texts are
        // passed to the view as null.
        if (asBeatDetail != null) {
            asBeatDetail.setLyricLink(launchSource2.getSource());
        }
        PlayerViewCallback view = this.presenter.view;
        // The view is checked only after the link has been written. A null view therefore throws
        // UninitializedPropertyAccessException with the beat already changed.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        int type = launchSource2.getType();
        String source = launchSource2.getSource();
        LocalBeatInfo asBeatDetail2 = RecordPresenterImpl.asBeatDetail(this.presenter.beat);
        String str = null;
        String lyricText1 = asBeatDetail2 != null ? asBeatDetail2.getLyricText1() : null;
        // The beat is converted again for each lyric text, rather than reusing the first result.
        LocalBeatInfo asBeatDetail3 = RecordPresenterImpl.asBeatDetail(this.presenter.beat);
        if (asBeatDetail3 != null) {
            str = asBeatDetail3.getLyricText2();
        }
        view.onErrorInfo(type, source, lyricText1, str);
        return Unit.INSTANCE;
    }
}
