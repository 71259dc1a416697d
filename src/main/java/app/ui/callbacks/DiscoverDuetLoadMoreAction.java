/*
 * Load-more action for the duet discovery screen. It hands the activity's discovery parameters and
 * the card list's load-more info to the presenter's saveRecords, then hides the loading indicator.
 */
package app.ui.callbacks;

import app.binding.DiscoverDuetBinding;
import com.garrato.karaoke.ui.activity.DiscoverDuetActivity;

import java.util.HashMap;

import app.model.list.PagingList;
import app.model2.KaraokeRecord;
import app.presenter.RecordSaveView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiscoverDuetLoadMoreAction extends Lambda implements Function0 {
    public final DiscoverDuetActivity activity;

    @Override
    public final Object invoke() {
        RecordSaveView presenter = this.activity.getPresenter();
        DiscoverDuetActivity activity = this.activity;
        HashMap<String, String> params = activity.discoverParams;
        // The card list can be null; in that case the presenter receives null in place of its
        // load-more info.
        PagingList<KaraokeRecord> listCard = ((DiscoverDuetBinding) activity.getBinding()).lytCards.rootView.getListCard();
        presenter.saveRecords(params, listCard != null ? listCard.getLoadMoreInfoOrNull() : null);
        // The loader is hidden as soon as saveRecords returns.
        this.activity.getLoadingManager().hide();
        return Unit.INSTANCE;
    }

    public DiscoverDuetLoadMoreAction(DiscoverDuetActivity activity) {
        super(0);
        this.activity = activity;
    }
}
