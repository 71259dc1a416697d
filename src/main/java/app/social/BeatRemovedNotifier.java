/*
 * Runs once a beat deletion completes and passes the stored list position to the repository's
 * listener through onFeedCount.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.view.FeedView2;

public final class BeatRemovedNotifier extends Lambda implements Function0 {
    public final BeatsRepository this$0;
    public final int $position;

    public BeatRemovedNotifier(BeatsRepository beatsRepository, int i) {
        super(0);
        this.this$0 = beatsRepository;
        this.$position = i;
    }

    @Override
    public final Object invoke() {
        // The listener is read at invoke time, not at construction, so whichever listener is
        // attached when the deletion finishes is told.
        FeedView2.FeedCallback access$getListener$p = this.this$0.listener;
        if (access$getListener$p != null) {
            access$getListener$p.onFeedCount(this.$position);
        }
        return Unit.INSTANCE;
    }
}
