/*
 * Snaps a horizontally scrolling GridLayoutManager list so that the child whose left edge is
 * nearest the list's left edge lines up at 0. Items in the last spanCount positions line up by
 * their end edge against the list's right edge instead. findSnapView and findTargetSnapPosition
 * choose the child, and calculateDistanceToFinalSnap turns it into an [x, 0] offset. The scroller
 * from createScroller calls that same method again once its target is laid out and runs a short
 * decelerating scroll. Every method returns null or -1 when the manager has no items or is not a
 * GridLayoutManager.
 */
package app.ui.snap;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;

public final class GridOrientationSnapHelper extends SnapHelper {
    /**
     * Horizontal helper, created on the first call to calculateDistanceToFinalSnap that needs it
     * and reused by every later call.
     */
    public OrientationHelper orientationHelper;
    public final Context context;

    public GridOrientationSnapHelper(Context context) {
        this.context = context;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (layoutManager.getItemCount() == 0 || !(layoutManager instanceof GridLayoutManager)) {
            return null;
        }
        // With 10 items and 3 spans, positions 0 to 6 take the start branch below and positions 7
        // to 9 take the end branch.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        // Trailing items snap by their end edge, the others by their start edge
        if (layoutManager.getPosition(targetView) < gridLayoutManager.getItemCount() - gridLayoutManager.getSpanCount()) {
            int[] distance = new int[2];
            OrientationHelper helper = this.orientationHelper;
            if (helper == null) {
                helper = OrientationHelper.createHorizontalHelper(layoutManager);
                this.orientationHelper = helper;
            }
            // The offset is the view's decorated left edge, so a child at 120 moves the list by
            // 120 and lands at 0; index 1 stays 0.
            distance[0] = helper.getDecoratedStart(targetView);
            return distance;
        }
        OrientationHelper endHelper = this.orientationHelper;
        if (endHelper == null) {
            endHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            this.orientationHelper = endHelper;
        }
        int[] endDistance = new int[2];
        // Width 1000 and decorated end 1100 give 100, which brings that end back to 1000; an end
        // short of the width gives a negative offset.
        endDistance[0] = endHelper.getDecoratedEnd(targetView) - gridLayoutManager.getWidth();
        return endDistance;
    }

    @Override
    public final RecyclerView.SmoothScroller createScroller(final RecyclerView.LayoutManager layoutManager) {
        // The context feeds the LinearSmoothScroller, and the overrides below keep its scrolls
        // fast and short.
        return new LinearSmoothScroller(this.context) {

            @Override
            public final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                GridOrientationSnapHelper gridOrientationSnapHelper = GridOrientationSnapHelper.this;
                RecyclerView.LayoutManager manager = layoutManager;
                // Reuses the snap distance, so a smooth scroll ends on the same edge that a fling
                // snap would.
                int[] distance = gridOrientationSnapHelper.calculateDistanceToFinalSnap(manager, targetView);
                if (distance == null) {
                    return;
                }
                int time = calculateTimeForDeceleration(Math.abs(distance[0]));
                // A distance of 0 gives a time of 0, so an already aligned view gets no action
                // update.
                if (time > 0) {
                    action.update(distance[0], distance[1], time, this.mDecelerateInterpolator);
                }
            }

            @Override
            protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at densityDpi 400 this is 0.25, so 200 pixels take 50 ms
                // before the cap below.
                return 100.0f / displayMetrics.densityDpi;
            }

            @Override
            protected final int calculateTimeForScrolling(int dx) {
                // Caps each scroll at 100 ms whatever its length; the deceleration time that the
                // library derives from this value is bounded with it.
                return Math.min(100, super.calculateTimeForScrolling(dx));
            }
        };
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.getItemCount() == 0 || !(layoutManager instanceof GridLayoutManager)) {
            return null;
        }
        // Picks the child whose left edge is closest to 0 in absolute terms. On a tie the strict
        // comparison keeps the earlier child, and children at -30 and 40 give the one at -30.
        View closestView = null;
        int childCount = ((GridLayoutManager) layoutManager).getChildCount();
        int closestDistance = Integer.MAX_VALUE;
        for (int index = 0; index < childCount; index++) {
            View child = layoutManager.getChildAt(index);
            if (child != null && closestDistance > Math.abs(child.getLeft())) {
                closestView = child;
                closestDistance = Math.abs(child.getLeft());
            }
        }
        return closestView;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (layoutManager.getItemCount() == 0 || !(layoutManager instanceof GridLayoutManager)) {
            return -1;
        }
        // Only horizontal velocity matters. With a direction of 0, targetLeft starts at 0 and the
        // test below never passes, so a fling with no horizontal speed returns -1.
        int direction = Integer.signum(velocityX);
        View targetView = null;
        // Starts at the far end of the fling side so that the first qualifying child wins; for
        // direction -1 this is -Integer.MAX_VALUE, which does not overflow.
        int targetLeft = Integer.MAX_VALUE * direction;
        int childCount = ((GridLayoutManager) layoutManager).getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = layoutManager.getChildAt(index);
            if (child != null) {
                // For positive velocity, children at -50, 80 and 300 give 80; for negative
                // velocity they give -50.
                int left = child.getLeft();
                // Nearest child lying on the side of the fling
                if (!(left * direction < 0 || left * direction >= targetLeft * direction)) {
                    targetView = child;
                    targetLeft = left;
                }
            }
        }
        if (targetView == null) {
            return -1;
        }
        return layoutManager.getPosition(targetView);
    }
}
