/*
 * Asks the topic presenter to show item null and then shows the loading indicator, in that order.
 * Both happen on every invoke, with no check of the current state.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.TopicActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopicResetAction extends Lambda<Object> implements Function0<Object> {
    public final TopicActivity activity;

    public TopicResetAction(TopicActivity topicActivity) {
        super(0);
        this.activity = topicActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.activity.getPresenter().showItem(null);
        this.activity.getLoadingManager().show();
        return Unit.INSTANCE;
    }
}
