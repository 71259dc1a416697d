/*
 * Runs one of two deferred UI steps, chosen by id. With id 0 the target is cast to
 * RecordPresenterImpl, its progress is refreshed, and a fresh instance is posted to its
 * progressHandler; each run therefore schedules the next, forming a loop that this class itself
 * never ends. With any other id the target is cast to ExploreDiaryViewHolder and its list is
 * scrolled.
 */
package presenter.callbacks;

import app.ui.adapter.GroupPostAdapter2.ExploreDiaryViewHolder;
import com.garrato.karaoke.presenter.impl.RecordPresenterImpl;

public final class DelayedRunnable implements Runnable {
    /**
     * Selects the branch in run(). 0 means record progress; every other value means scroll.
     */
    public final int id;
    /**
     * Must have the type the id selects, or the cast in run() throws ClassCastException.
     */
    public final Object target;

    public DelayedRunnable(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Case 0 updates the record progress and reschedules itself every second;
        // otherwise the view holder's list is scrolled back to the top.
        switch (this.id) {
            case 0:
                RecordPresenterImpl recordPresenterImpl = (RecordPresenterImpl) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordPresenterImpl, "this$0");
                recordPresenterImpl.updateProgress();
                // A new instance with the same id and target is posted rather than this one, so
                // the next run takes the same branch.
                recordPresenterImpl.progressHandler.postDelayed(new DelayedRunnable(0, recordPresenterImpl), 1000);
                return;
            default:
                ExploreDiaryViewHolder exploreDiaryViewHolder = (ExploreDiaryViewHolder) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exploreDiaryViewHolder, "this$0");
                exploreDiaryViewHolder.getList().scrollToPosition(0);
                return;
        }
    }
}
