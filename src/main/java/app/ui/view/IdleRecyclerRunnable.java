/*
 * Waits for a RecyclerView to settle before running a callback. On each run it checks a shared
 * flag and the view's isAnimating. If either shows pending work, it registers an
 * AnimationFinishedRunner with the item animator and returns. That runner posts this runnable
 * again, so the checks repeat. Only when the flag is false and the view is not animating does it
 * hand the view to onIdle.
 */
package app.ui.view;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.ui.widget.recyclerview.PlaylistRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class IdleRecyclerRunnable implements Runnable {
    public final Ref.BooleanRef animating;
    public final Function1<RecyclerView, Unit> onIdle;
    public final RecyclerView recyclerView;

    public IdleRecyclerRunnable(Ref.BooleanRef booleanRef, PlaylistRecyclerView playlistRecyclerView, Function1 function1) {
        this.animating = booleanRef;
        this.recyclerView = playlistRecyclerView;
        this.onIdle = function1;
    }

    @Override
    public final void run() {
        // A true flag keeps the runnable waiting even while isAnimating still reports false.
        if (this.animating.element || this.recyclerView.isAnimating()) {
            // The flag is cleared once animations are seen running or the item animator is idle, so
            // later checks depend only on isAnimating.
            if (this.recyclerView.isAnimating()) {
                this.animating.element = false;
            }
            RecyclerView.ItemAnimator itemAnimator = this.recyclerView.getItemAnimator();
            if (itemAnimator != null) {
                RecyclerView recyclerView2 = this.recyclerView;
                AnimationFinishedRunner animationFinishedRunner = new AnimationFinishedRunner(recyclerView2, this);
                // Re-check once the running item animations are done
                if (!itemAnimator.isRunning()) {
                    this.animating.element = false;
                    animationFinishedRunner.onAnimationsFinished();
                } else {
                    // With a listener argument, isRunning registers that listener to be called
                    // when the running animations end, which triggers the next re-check.
                    itemAnimator.isRunning(animationFinishedRunner);
                }
            }
            return;
        }
        this.onIdle.invoke(this.recyclerView);
    }
}
