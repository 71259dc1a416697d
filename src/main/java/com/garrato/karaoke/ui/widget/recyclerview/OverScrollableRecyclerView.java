package com.garrato.karaoke.ui.widget.recyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A RecyclerView that can be dragged past its first or last item. The content is drawn shifted by
 * the over-scroll offset (item decorations add getOffsetY() themselves); while the finger drags,
 * scroll callbacks get the edge and the offset, and when it lifts, release listeners run and the
 * content springs back.
 */
public class OverScrollableRecyclerView extends RecyclerView {

    /**
     * Told of every change of the over-scroll offset.
     */
    public final ArrayList<OffsetListener> listeners = new ArrayList<>();

    public final ArrayList<ScrollCallback> scrollCallbacks = new ArrayList<>();

    public final ArrayList<ReleaseListener> releaseListeners = new ArrayList<>();

    private float offsetY;

    private float lastTouchY;

    private ValueAnimator springBack;

    public OverScrollableRecyclerView(Context context) {
        this(context, null, 0);
    }

    public OverScrollableRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Default-argument constructor: bit 2 of mask drops attrs, bit 4 drops defStyleAttr.
    public OverScrollableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public static void addScrollCallback(OverScrollableRecyclerView view, ScrollCallback callback) {
        view.scrollCallbacks.add(callback);
    }

    public static void addReleaseListener(OverScrollableRecyclerView view, ReleaseListener listener) {
        view.releaseListeners.add(listener);
    }

    /**
     * Positive while the first item is pulled down, negative while the last item is pulled up.
     */
    public final float getOffsetY() {
        return this.offsetY;
    }

    public void setOffsetY(float offset) {
        this.offsetY = offset;
        invalidate();
        for (OffsetListener listener : this.listeners) {
            listener.onOffsetChanged(offset);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastTouchY = event.getY();
                if (this.springBack != null) {
                    this.springBack.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - this.lastTouchY;
                this.lastTouchY = event.getY();
                boolean pullsTop = dy > 0 && !canScrollVertically(-1);
                boolean pullsBottom = dy < 0 && !canScrollVertically(1);
                if (this.offsetY != 0 || pullsTop || pullsBottom) {
                    // The content follows half of the finger's movement and never crosses back
                    // over its resting place.
                    float offset = this.offsetY + dy / 2;
                    if (this.offsetY > 0 && offset < 0 || this.offsetY < 0 && offset > 0) {
                        offset = 0;
                    }
                    setOffsetY(offset);
                    int edge = offset > 0 ? -1 : 1;
                    for (ScrollCallback callback : this.scrollCallbacks) {
                        callback.onScroll(edge, offset);
                    }
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.offsetY != 0) {
                    for (ReleaseListener listener : this.releaseListeners) {
                        listener.onRelease();
                    }
                    this.springBack = ValueAnimator.ofFloat(this.offsetY, 0f);
                    this.springBack.addUpdateListener(animation -> setOffsetY((Float) animation.getAnimatedValue()));
                    this.springBack.start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int count = canvas.save();
        canvas.translate(0, this.offsetY);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }

    /**
     * Told while the list is dragged past an edge: edge is -1 for the top and 1 for the bottom (as
     * in canScrollVertically), offset is the current over-scroll offset.
     */
    public interface ScrollCallback {
        void onScroll(int edge, float offset);
    }

    /**
     * Told when the finger lifts after dragging past an edge.
     */
    public interface ReleaseListener {
        void onRelease();
    }

    public interface OffsetListener {
        void onOffsetChanged(float offset);
    }

    public static class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
        public LinearLayoutManager(Context context) {
            super(context);
        }
    }

    public static class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {
        public GridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }
    }
}
