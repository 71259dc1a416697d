/*
 * Runs one deferred action on the object stored in target, chosen by kind, and casts target to the
 * type that kind expects. Kind 3 toggles a recording presenter's playback unless it is paused,
 * kind 4 asks a comment fragment to show its keyboard, and kind 5 scrolls a list to its top; kinds
 * 1, 2 and values above 5 match no case and do nothing.
 */
package app.tasks;


import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.presenter.impl.RecordPresenterImpl;
import com.garrato.karaoke.ui.activity.DiaryPostActivity;

import app.feed.CommentFragment;

public final class BackgroundTask implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in run() throws ClassCastException.
     */
    public final Object target;

    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResultHandler) this.target).getClass();
                throw null;
            case 3:
                RecordPresenterImpl recordPresenterImpl = (RecordPresenterImpl) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordPresenterImpl, "this$0");
                // A paused presenter is left as it is, so the toggle only happens while not
                // paused.
                if (recordPresenterImpl.paused) {
                    return;
                }
                recordPresenterImpl.togglePlayback();
                return;
            case 4:
                Fragment fragment = (Fragment) this.target;
                int defaultValue = DiaryPostActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "$fragment");
                ((CommentFragment) fragment).showKeyboardWhenReady();
                return;
            case 5:
                RecyclerView recyclerView = (RecyclerView) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "$this_with");
                // Position 0 is the first item, and the jump is immediate, with no smooth scroll.
                recyclerView.scrollToPosition(0);
                return;
        }
    }
}
