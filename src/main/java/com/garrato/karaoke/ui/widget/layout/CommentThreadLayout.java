/*
 * Divides its area between a scrollable comment list on top and an input box at the bottom that is
 * always measured and placed, whether or not it is visible. A loading animation covers the list's
 * bounds, and an error view is centred above the footer height. The children come from view
 * bindings attached in onFinishInflate, which must run before measure or layout. Dragging the
 * list, or lifting a finger above the box while it reports a positive comment height, calls
 * focusCommentInput.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentBoxBinding;
import binding.CommentThreadLayoutBinding;
import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class CommentThreadLayout extends FrameLayout {

	/**
	 * Used only to shift the error view's centre up, so it is centred in the area above the
	 * footer.
	 */
	public final int footerHeight = ViewUtils.dimenOf(this, R.dimen.dialog_comment_footer_height);

	public CommentThreadLayoutBinding commentBinding;
	public LottieBinding loadingBinding;
	public CommentBoxBinding inputBinding;
	public ErrorLayoutBinding errorBinding;

	public CommentThreadLayout(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();

		commentBinding = CommentThreadLayoutBinding.bind(this);
		inputBinding = CommentBoxBinding.bind(((CommentBoxBinding) commentBinding.commentBox).root);
		loadingBinding = LottieBinding.bind(((LottieBinding) commentBinding.loading).root);
		errorBinding = ErrorLayoutBinding.bind(((ErrorLayoutBinding) commentBinding.error).rootView);

		((OverScrollableRecyclerView) commentBinding.lstComment).addOnScrollListener(new RecyclerView.OnScrollListener() {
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
		// When true is returned on ACTION_UP, the list child gets ACTION_CANCEL. A tap above the
		// box therefore only calls focusCommentInput and never completes as a click on a comment.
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
		ViewUtils.setPosition((OverScrollableRecyclerView) commentBinding.lstComment, 0, 0);
		if (ViewUtils.isVisible(loadingBinding.lavLoading)) {
			ViewUtils.setPosition(loadingBinding.lavLoading, 0, 0);
		}
		if (ViewUtils.isVisible(errorBinding.lytError)) {
			int errorLeft = (getMeasuredWidth() - errorBinding.lytError.getMeasuredWidth()) / 2;
			// For example, a height of 900, a footer of 100 and an error view 300 tall give a top
			// of (900 - 100 - 300) / 2 = 250.
			int errorTop = ((getMeasuredHeight() - footerHeight) - errorBinding.lytError.getMeasuredHeight()) / 2;
			ViewUtils.setPosition(errorBinding.lytError, errorTop, errorLeft);
		}
		// Placed without a visibility check, matching onMeasure, which always reserves the box's
		// height. The box's bottom edge sits at the layout's full height.
		ViewUtils.setOffset(inputBinding.box, getMeasuredHeight(), 0);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// Measured first with height mode 0 (UNSPECIFIED), because the list takes what remains:
		// 800 minus a box 120 tall leaves 680.
		ViewUtils.measureView(inputBinding.box, width, MeasureSpec.EXACTLY, 0, 0);
		ViewUtils.measureView((OverScrollableRecyclerView) commentBinding.lstComment, width, MeasureSpec.EXACTLY,
				height - inputBinding.box.getMeasuredHeight(), MeasureSpec.EXACTLY);
		if (ViewUtils.isVisible(loadingBinding.lavLoading)) {
			// Sized exactly to the list, so the animation covers the list but not the input box.
			ViewUtils.measureView(loadingBinding.lavLoading, ((OverScrollableRecyclerView) commentBinding.lstComment).getMeasuredWidth(), MeasureSpec.EXACTLY,
					((OverScrollableRecyclerView) commentBinding.lstComment).getMeasuredHeight(), MeasureSpec.EXACTLY);
		}
		if (ViewUtils.isVisible(errorBinding.lytError)) {
			ViewUtils.measureView(errorBinding.lytError, 0, 0, 0, 0);
		}
		setMeasuredDimension(width, height);
	}
}
