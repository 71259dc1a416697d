/*
 * Turns a finger release on a resting chat list into a click callback. The event is then handed to
 * the RecyclerView as usual, so scrolling and item touches still work.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import kotlin.Unit;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import kotlin.jvm.functions.Function0;

public final class GroupChatRecyclerView extends OverScrollableRecyclerView {

    /**
     * Starts as the shared no-op, so onTouchEvent can invoke it with no null check until a
     * listener is set.
     */
    public Function0<Unit> onListClickListener = DefaultClickAction.instance;

    public GroupChatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 4, 0);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        // A release while the list is not scrolling counts as a click on the list.
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && getScrollState() == SCROLL_STATE_IDLE) {
            onListClickListener.invoke();
        }
        // Also runs after the callback, so a tap is both reported and handled by the list.
        return super.onTouchEvent(event);
    }

    public final void setOnListClickListener(Function0<Unit> listener) {
        onListClickListener = listener;
    }
}
