/*
 * Bridges the item animator's finished callback back to IdleRecyclerRunnable. When the animator
 * reports that its animations are done, the same runnable is posted to the recycler view, so its
 * idle check runs again.
 */
package app.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationFinishedRunner implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final IdleRecyclerRunnable runnable;
    public final RecyclerView view;

    public AnimationFinishedRunner(RecyclerView recyclerView, IdleRecyclerRunnable idleRecyclerRunnable) {
        this.view = recyclerView;
        this.runnable = idleRecyclerRunnable;
    }

    @Override
    public final void onAnimationsFinished() {
        View view2 = this.view;
        IdleRecyclerRunnable runnable2 = this.runnable;
        Intrinsics.checkNotNullParameter(view2, "$this_doOnAnimationFinished");
        Intrinsics.checkNotNullParameter(runnable2, "this$0");
        // Posting queues the re-check on the view's message queue, so it runs after this callback
        // returns instead of inside it.
        view2.post(runnable2);
    }
}
