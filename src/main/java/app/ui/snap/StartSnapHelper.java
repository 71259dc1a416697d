/*
 * Snaps a LinearLayoutManager list so the chosen child's left edge sits where a box three quarters
 * of the height wide would start if centred in the width. findSnapView picks between the first and
 * last visible items. findTargetSnapPosition turns the parent class's fling estimate into one step
 * from that view. The scroller from createScroller reuses calculateDistanceToFinalSnap with a
 * decelerating animation capped at 250 ms. Methods return null or -1 when the manager is empty or
 * not linear.
 */
package app.ui.snap;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class StartSnapHelper extends LinearSnapHelper {
    public final Context context;

    public StartSnapHelper(Context context) {
        this.context = context;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (layoutManager.getItemCount() == 0 || !(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        int[] distance = new int[2];
        RecyclerView.LayoutManager linearManager = (LinearLayoutManager) layoutManager;
        // Only the horizontal offset is set; the vertical one stays 0. With width 1000 and height 400:
        // (1000 - 400 * 3 / 4) / 2 = 350, so a view whose left edge is at 500 moves by 150. height * 3
        // / 4 uses integer division.
        distance[0] = targetView.getLeft() - (linearManager.getWidth() - linearManager.getHeight() * 3 / 4) / 2;
        return distance;
    }

    @Override
    public final RecyclerView.SmoothScroller createScroller(final RecyclerView.LayoutManager layoutManager) {
        return new LinearSmoothScroller(this.context) {

            @Override
            public final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                StartSnapHelper snapHelper = StartSnapHelper.this;
                RecyclerView.LayoutManager manager = layoutManager;
                // Recomputes the offset once the target is laid out, so smooth scrolls match the
                // fling snap.
                int[] distance = snapHelper.calculateDistanceToFinalSnap(manager, targetView);
                if (distance == null) {
                    return;
                }
                int time = calculateTimeForDeceleration(Math.abs(distance[0]));
                if (time > 0) {
                    // Zero distance gives zero time and no update.
                    action.update(distance[0], distance[1], time, this.mDecelerateInterpolator);
                }
            }

            @Override
            protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // At densityDpi 480 this is about 0.21 ms per pixel.
                return 100.0f / displayMetrics.densityDpi;
            }

            @Override
            protected final int calculateTimeForScrolling(int dx) {
                // Allows up to 250 ms, longer than the 100 ms used by the grid helpers.
                return Math.min(250, super.calculateTimeForScrolling(dx));
            }
        };
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        LinearLayoutManager linearLayoutManager;
        View firstView;
        View lastView;
        int firstPosition;
        int lastPosition;
        // Null when the list is empty, the manager is not linear, or either edge view cannot be
        // found.
        if (layoutManager.getItemCount() == 0 || !(layoutManager instanceof LinearLayoutManager) || (firstView = (linearLayoutManager = (LinearLayoutManager) layoutManager).findViewByPosition(firstPosition = linearLayoutManager.findFirstVisibleItemPosition())) == null || (lastView = linearLayoutManager.findViewByPosition(lastPosition = linearLayoutManager.findLastVisibleItemPosition())) == null) {
            return null;
        }
        // With exactly one position between first and last, that middle view is the target. It may
        // be null. Otherwise: width 1000, first right edge 300, last left edge 800 gives 300 <= 200,
        // false, so firstView. Ties go to lastView.
        return firstPosition == lastPosition - 2 ? linearLayoutManager.findViewByPosition(firstPosition + 1) : firstView.getRight() <= linearLayoutManager.getWidth() - lastView.getLeft() ? lastView : firstView;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // The parent's estimate only sets the direction, and -1 from it gives -1 here as well.
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (target == -1) {
            return -1;
        }
        // Reruns the first or last choice below, which can be null when the middle view is
        // missing.
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return -1;
        }
        int position = layoutManager.getPosition(snapView);
        if (position != -1) {
            // One step toward the estimate: with snap view 5, an estimate of 8 gives 6, 3 gives 4,
            // and an estimate equal to 5 also gives 4.
            return target > position ? position + 1 : position - 1;
        }
        return -1;
    }
}
