package app.ui.snap;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridOrientationSnapHelper extends androidx.recyclerview.widget.q {
    /**
     * Created on the first call to c and then kept. It stays bound to the layout manager passed at
     * that first call.
     */
    public androidx.recyclerview.widget.t_2 orientationHelper;
    public final Context context;

    public GridOrientationSnapHelper(Context context) {
        this.context = context;
    }

    @Override
    public final int[] c(RecyclerView.o_2 layoutManager, View targetView) {
        if (layoutManager.E() == 0 || !(layoutManager instanceof GridLayoutManager)) {
            return null;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        // Trailing items snap by their end edge, the others by their start edge
        if (RecyclerView.o_2.L(targetView) < gridLayoutManager.getItemCount() - gridLayoutManager.getSpanCount()) {
            int[] distance = new int[2];
            androidx.recyclerview.widget.t_2 helper = this.orientationHelper;
            if (helper == null) {
                helper = new androidx.recyclerview.widget.t_2(layoutManager);
                this.orientationHelper = helper;
            }
            distance[0] = helper.e(targetView);
            return distance;
        }
        androidx.recyclerview.widget.t_2 endHelper = this.orientationHelper;
        if (endHelper == null) {
            endHelper = new androidx.recyclerview.widget.t_2(layoutManager);
            this.orientationHelper = endHelper;
        }
        int[] endDistance = new int[2];
        // Worked example: b(targetView) = 1100 and n = 1000 give a scroll of 100. The vertical
        // part stays 0.
        endDistance[0] = endHelper.b(targetView) - gridLayoutManager.getWidth();
        return endDistance;
    }

    @Override
    public final RecyclerView.y_2 d(final RecyclerView.o_2 layoutManager) {
        return new androidx.recyclerview.widget.p_2(this.context) {

            @Override
            public final void f(View targetView, RecyclerView.z state, RecyclerView.y_2.a_2 action) {
                GridOrientationSnapHelper gridOrientationSnapHelper = GridOrientationSnapHelper.this;
                RecyclerView.o_2 manager = layoutManager;
                int[] distance = gridOrientationSnapHelper.c(manager, targetView);
                if (distance == null) {
                    return;
                }
                int time = k(Math.abs(distance[0]));
                if (time > 0) {
                    action.b(distance[0], distance[1], this.j, time);
                }
            }

            @Override
            public final float j(DisplayMetrics displayMetrics) {
                return 100.0f / displayMetrics.densityDpi;
            }

            @Override
            public final int l(int dx) {
                // Capped at 100, whatever the superclass returns.
                return Math.min(100, super.l(dx));
            }
        };
    }

    @Override
    public final View e(RecyclerView.o_2 layoutManager) {
        if (layoutManager.E() == 0 || !(layoutManager instanceof GridLayoutManager)) {
            return null;
        }
        View closestView = null;
        int childCount = ((GridLayoutManager) layoutManager).getChildCount();
        int closestDistance = Integer.MAX_VALUE;
        for (int index = 0; index < childCount; index++) {
            View child = layoutManager.y(index);
            // The strict > keeps the first of two equally close children. Null children are
            // skipped.
            if (child != null && closestDistance > Math.abs(child.getLeft())) {
                closestView = child;
                closestDistance = Math.abs(child.getLeft());
            }
        }
        return closestView;
    }

    @Override
    public final int f(RecyclerView.o_2 layoutManager, int velocityX, int velocityY) {
        if (layoutManager.E() == 0 || !(layoutManager instanceof GridLayoutManager)) {
            return -1;
        }
        // Zero velocity makes direction and targetLeft 0. No child passes the test, so the result
        // is -1.
        int direction = Integer.signum(velocityX);
        View targetView = null;
        int targetLeft = Integer.MAX_VALUE * direction;
        int childCount = ((GridLayoutManager) layoutManager).getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = layoutManager.y(index);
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
        return RecyclerView.o_2.L(targetView);
    }
}
