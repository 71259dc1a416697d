/*
 * Runs one of six fixed UI or presenter actions on a single target object. The action is chosen by
 * an integer kind fixed at construction, so one Runnable type can be posted for several unrelated
 * jobs. The target's runtime type must match its kind, or the cast in run fails.
 */
package presenter.callbacks;

import android.view.View;

import app.broadcast.MediaDetailReceiver;
import app.runtime.NullChecks;
import app.ui.adapter.ExploreAdapter;
import com.garrato.karaoke.presenter.impl.EditorPresenterImpl;
import com.garrato.karaoke.ui.widget.SwitchView;
import com.garrato.karaoke.ui.widget.layout.FeedLayout;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        // Kinds 0 to 4 each have their own case. Any other value, including a negative one, falls
        // to the default and treats the target as an EllipsizedTextView.
        switch (kind) {
            case 0: {
                ((EditorPresenterImpl) target).startPositionUpdates();
                break;
            }
            case 1: {
                // Kind 1 expects a view holder whose itemView is a RecyclerView, and scrolls that
                // list back to its first item.
                ExploreAdapter.RecordListViewHolder holder = (ExploreAdapter.RecordListViewHolder) target;
                NullChecks.checkNotNullParam(holder, "this$0");
                ((androidx.recyclerview.widget.RecyclerView) holder.itemView).scrollToPosition(0);
                break;
            }
            case 2: {
                MediaDetailReceiver receiver = (MediaDetailReceiver) target;
                NullChecks.checkNotNullParam(receiver, "this$0");
                receiver.onDetailOpened.invoke();
                break;
            }
            case 3: {
                // Kind 3 passes the SwitchView to the static snapThumb instead of calling a method
                // on the view.
                SwitchView.snapThumb((SwitchView) target);
                break;
            }
            case 4: {
                FeedLayout layout = (FeedLayout) target;
                int defaultValue = FeedLayout.DEFAULT_VALUE;
                NullChecks.checkNotNullParam(layout, "this$0");
                layout.hideNotification();
                break;
            }
            default: {
                View textView = (EllipsizedTextView) target;
                NullChecks.checkNotNullParam(textView, "this$0");
                textView.requestLayout();
                break;
            }
        }
    }

    /**
     * For example, new DispatchRunnable(4, layout) calls layout.hideNotification() when it is run.
     */
    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
