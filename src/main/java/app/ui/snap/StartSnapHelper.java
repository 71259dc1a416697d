package app.ui.snap;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper for lists laid out by LinearLayoutManager. Any other layout manager gets no snap
 * distance and no snap view.
 */
public final class StartSnapHelper extends androidx.recyclerview.widget.q {
    public final Context context;

    public StartSnapHelper(Context context) {
        this.context = context;
    }

    @Override
    public final int[] c(RecyclerView.o_2 layoutManager, View targetView) {
        if (layoutManager.E() == 0 || !(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        int[] distance = new int[2];
        RecyclerView.o_2 linearManager = (LinearLayoutManager) layoutManager;
        // Only the horizontal offset is set; the vertical one stays 0. With n = 1000 and o = 400:
        // (1000 - 400 * 3 / 4) / 2 = 350, so a view whose left edge is at 500 moves by 150. o * 3
        // / 4 uses integer division.
        distance[0] = targetView.getLeft() - (linearManager.n - linearManager.o * 3 / 4) / 2;
        return distance;
    }

    @Override
    public final RecyclerView.y_2 d(final RecyclerView.o_2 layoutManager) {
        return new androidx.recyclerview.widget.p_2(this.context) {

            @Override
            public final void f(View targetView, RecyclerView.z state, RecyclerView.y_2.a_2 action) {
                StartSnapHelper snapHelper = StartSnapHelper.this;
                RecyclerView.o_2 manager = layoutManager;
                int[] distance = snapHelper.c(manager, targetView);
                if (distance == null) {
                    return;
                }
                // If the time is 0 or less, the action is left unchanged.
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
                // Capped at 250, whatever the superclass returns for dx.
                return Math.min(250, super.l(dx));
            }
        };
    }

    @Override
    public final View e(RecyclerView.o_2 layoutManager) {
        LinearLayoutManager linearLayoutManager;
        View firstView;
        View lastView;
        int firstPosition;
        int lastPosition;
        if (layoutManager.E() == 0 || !(layoutManager instanceof LinearLayoutManager) || (firstView = (linearLayoutManager = (LinearLayoutManager) layoutManager).findViewByPosition(firstPosition = linearLayoutManager.findFirstVisibleItemPosition())) == null || (lastView = linearLayoutManager.findViewByPosition(lastPosition = linearLayoutManager.findLastVisibleItemPosition())) == null) {
            return null;
        }
        // With exactly one position between first and last, that middle view is the target. It may
        // be null. Otherwise: n = 1000, first right edge 300, last left edge 800 gives 300 <= 200,
        // false, so firstView. Ties go to lastView.
        return firstPosition == lastPosition - 2 ? linearLayoutManager.findViewByPosition(firstPosition + 1) : firstView.getRight() <= linearLayoutManager.getWidth() - lastView.getLeft() ? lastView : firstView;
    }

    @Override
    public final int f(RecyclerView.o_2 layoutManager, int velocityX, int velocityY) {
        int target = super.f(layoutManager, velocityX, velocityY);
        if (target == -1) {
            return -1;
        }
        View snapView = e(layoutManager);
        if (snapView == null) {
            return -1;
        }
        int position = RecyclerView.o_2.L(snapView);
        if (position != -1) {
            // Moves one step from the snap view toward the superclass target, so a fling never
            // skips more than one item. A target equal to the snap position gives position - 1.
            return target > position ? position + 1 : position - 1;
        }
        return -1;
    }
}
