package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.TopicDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Retry action of the topic detail error layout: the presenter loads the topic again and the
 * loading state shows.
 */
public final class TopicDetailReloadAction extends Lambda<Unit> implements Function0<Unit> {
    public final TopicDetailActivity activity;

    public TopicDetailReloadAction(TopicDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.getPresenter().refreshData();
        activity.loadingManager.showLoading();
        return Unit.INSTANCE;
    }
}
