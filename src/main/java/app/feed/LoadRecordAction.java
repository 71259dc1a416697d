package app.feed;

import com.garrato.karaoke.ui.fragment.FeedForUFragment;

import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import teldarex.TeldaRexFragment;

/**
 * Captures a TeldaRexFragment, a FeedForUFragment and a record. When run, it opens the gift
 * sheet for that record.
 */
public final class LoadRecordAction extends Lambda<Unit> implements Function0<Unit> {
    public final TeldaRexFragment $teldaRex;
    public final FeedForUFragment this$0;
    public final KaraokeRecord $record;

    public LoadRecordAction(TeldaRexFragment teldaRex, FeedForUFragment feedForUFragment, KaraokeRecord karaokeRecord) {
        super(0);
        this.$teldaRex = teldaRex;
        this.this$0 = feedForUFragment;
        this.$record = karaokeRecord;
    }

    @Override
    public final Unit invoke() {
        // The login callback is set back to NoOpAction before the gift sheet opens.
        this.$teldaRex.setOnLoginSuccess(NoOpAction.INSTANCE);
        FeedForUFragment feedForUFragment = this.this$0;
        KaraokeRecord karaokeRecord = this.$record;
        feedForUFragment.showGiftSheet(karaokeRecord, null);
        return Unit.INSTANCE;
    }
}
