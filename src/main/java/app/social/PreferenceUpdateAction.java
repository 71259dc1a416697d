/*
 * A Completable source that writes the tooltip-location flag to the presenter's data source and
 * then signals completion. The constructor always sets enabled to false, so every subscription
 * stores false.
 */
package app.social;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class PreferenceUpdateAction implements CompletableOnSubscribe {
    public final MediaUploadPresenter owner;
    public final boolean enabled;

    @Override
    public final void subscribe(CompletableEmitter taskCallback) {
        MediaUploadPresenter this$0 = this.owner;
        boolean enabled = this.enabled;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dataSource.setTooltipLocationRecordShown(enabled);
        // Completion is signalled only after the write has returned.
        taskCallback.onComplete();
    }

    public PreferenceUpdateAction(final MediaUploadPresenter owner) {
        this.owner = owner;
        this.enabled = false;
    }
}
