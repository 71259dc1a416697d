/*
 * Snaps a GridLayoutManager list so that the child whose left edge is nearest the list's left edge
 * lines up at 0. It uses the view's raw left edge, with no decorations and no special case for
 * trailing items. findSnapView and findTargetSnapPosition choose the child, and
 * calculateDistanceToFinalSnap gives an [x, 0] offset. The scroller from createScroller applies
 * that offset with a decelerating animation capped at 100 ms. Each method returns null or -1 when
 * the manager is empty or is not a GridLayoutManager.
 */
package app.ui.snap;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class GridSnapHelper extends SnapHelper {
    public final Context context;

    public GridSnapHelper(Context context) {
        this.context = context;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (layoutManager.getItemCount() == 0 || !(layoutManager instanceof GridLayoutManager)) {
            return null;
        }
        int[] distance = new int[2];
        // getLeft ignores item decorations, so a child at 120 moves the list by 120; index 1 stays
        // 0.
        distance[0] = targetView.getLeft();
        return distance;
    }

    @Override
    public final RecyclerView.SmoothScroller createScroller(final RecyclerView.LayoutManager layoutManager) {
        return new LinearSmoothScroller(this.context) {

            @Override
            public final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                GridSnapHelper gridSnapHelper = GridSnapHelper.this;
                RecyclerView.LayoutManager manager = layoutManager;
                // Asks for the snap distance again once the target is laid out, so smooth scrolls
                // end where fling snaps do.
                int[] distance = gridSnapHelper.calculateDistanceToFinalSnap(manager, targetView);
                if (distance == null) {
                    return;
                }
                int time = calculateTimeForDeceleration(Math.abs(distance[0]));
                // Zero distance gives zero time and no update.
                if (time > 0) {
                    action.update(distance[0], distance[1], time, this.mDecelerateInterpolator);
                }
            }

            @Override
            protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // At densityDpi 320 this is 0.3125 ms per pixel.
                return 100.0f / displayMetrics.densityDpi;
            }

            @Override
            protected final int calculateTimeForScrolling(int dx) {
                // Never more than 100 ms, however large dx is.
                return Math.min(100, super.calculateTimeForScrolling(dx));
            }
        };
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.getItemCount() == 0 || !(layoutManager instanceof GridLayoutManager)) {
            return null;
        }
        View closestView = null;
        int childCount = ((GridLayoutManager) layoutManager).getChildCount();
        // The closest absolute left edge wins, and ties keep the earlier child.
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
        // Zero horizontal velocity makes targetLeft 0 and rejects every child, which returns -1.
        int direction = Integer.signum(velocityX);
        View targetView = null;
        int targetLeft = Integer.MAX_VALUE * direction;
        int childCount = ((GridLayoutManager) layoutManager).getChildCount();
        // Keeps the smallest left edge at or past 0 for positive velocity, or the largest at or
        // below 0 for negative velocity; children at -50, 80 and 300 give 80 or -50.
        for (int index = 0; index < childCount; index++) {
            View child = layoutManager.getChildAt(index);
            if (child != null) {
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
