/*
 * Fills its measured area with a comment list and pins an optional input box under it at the
 * bottom edge. A loading animation is laid over exactly the list's area, and an error view is
 * centred in the space above the footer. onMeasure sizes the box before the list, because the list
 * gets whatever height is left. Dragging the list, or lifting a finger above the box while
 * getCommentHeight() is positive, calls focusCommentInput on the box.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentBoxBinding;
import app.binding.CommentLayoutBinding;
import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

public final class CommentLayout extends FrameLayout {

	/**
	 * Subtracted when centring the error view, so it is centred in the area above the footer
	 * rather than in the whole layout.
	 */
	public final int footerHeight = ViewUtils.dimenOf(this, R.dimen.dialog_comment_footer_height);

	public CommentLayoutBinding commentBinding;
	public LottieBinding loadingBinding;
	public ErrorLayoutBinding errorBinding;
	public CommentBoxBinding inputBinding;

	public CommentLayout(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();

		commentBinding = CommentLayoutBinding.bind(this);
		inputBinding = CommentBoxBinding.bind(commentBinding.commentBox);
		loadingBinding = LottieBinding.bind(commentBinding.loading);
		errorBinding = ErrorLayoutBinding.bind(commentBinding.error);

		commentBinding.lstComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
					inputBinding.box.focusCommentInput();
				}
			}
		});
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		// Returning true on ACTION_UP takes the event away from the child under the finger, which
		// gets ACTION_CANCEL instead. A tap above the box then only calls focusCommentInput and
		// does not complete a click in the list.
		if (inputBinding.box.getCommentHeight() > 0) {
			if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() < inputBinding.box.getTop()) {
				inputBinding.box.focusCommentInput();
				return true;
			}
		}
		return false;
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		ViewUtils.setPosition(commentBinding.lstComment, 0, 0);
		if (ViewUtils.isVisible(loadingBinding.lavLoading)) {
			ViewUtils.setPosition(loadingBinding.lavLoading, 0, 0);
		}
		if (ViewUtils.isVisible(errorBinding.lytError)) {
			int errorLeft = (getMeasuredWidth() - errorBinding.lytError.getMeasuredWidth()) / 2;
			// For a height of 800, a footer of 100 and an error view 200 tall, the top is (800 -
			// 100 - 200) / 2 = 250.
			int errorTop = ((getMeasuredHeight() - footerHeight) - errorBinding.lytError.getMeasuredHeight()) / 2;
			ViewUtils.setPosition(errorBinding.lytError, errorTop, errorLeft);
		}
		if (ViewUtils.isVisible(inputBinding.box)) {
			// The box's bottom edge is set at the full height, which places it directly under the
			// list; onMeasure shortened the list by the box's height.
			ViewUtils.setOffset(inputBinding.box, getMeasuredHeight(), 0);
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (ViewUtils.isVisible(inputBinding.box)) {
			// Height mode 0 is UNSPECIFIED, so the box takes its natural height. With a height of
			// 800 and a box 120 tall, the list gets 680.
			ViewUtils.measureView(inputBinding.box, width, MeasureSpec.EXACTLY, 0, 0);
			ViewUtils.measureView(commentBinding.lstComment, width, MeasureSpec.EXACTLY,
					height - inputBinding.box.getMeasuredHeight(), MeasureSpec.EXACTLY);
		} else {
			ViewUtils.measureView(commentBinding.lstComment, width, MeasureSpec.EXACTLY, height, MeasureSpec.EXACTLY);
		}
		if (ViewUtils.isVisible(loadingBinding.lavLoading)) {
			ViewUtils.measureView(loadingBinding.lavLoading, commentBinding.lstComment.getMeasuredWidth(), MeasureSpec.EXACTLY,
					commentBinding.lstComment.getMeasuredHeight(), MeasureSpec.EXACTLY);
		}
		if (ViewUtils.isVisible(errorBinding.lytError)) {
			// All-UNSPECIFIED specs let the error view wrap its content, and onLayout then centres
			// it.
			ViewUtils.measureView(errorBinding.lytError, 0, 0, 0, 0);
		}
		setMeasuredDimension(width, height);
	}
}
