/*
 * Hosts a chat list with a comment box at its bottom, plus a loading overlay, an error view and
 * two scroll buttons that are handled only while visible. onMeasure gives the comment box its own
 * height and the list the rest of the height. onLayout places the list and the box first, and then
 * places the optional views relative to them. The scroll-latest button reads the box's top, which
 * exists only after the box has been placed in the same pass.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.view.ViewUtils;

import kotlin.Lazy;

import lazyinit.LazyFactory;

import com.garrato.karaoke.R;

import app.binding.GroupChatBinding;

import app.duet.binding.GroupChatBindingFactory;

public final class GroupChatLayout extends FrameLayout {

    public final Lazy bindingDelegate = LazyFactory.create(new GroupChatBindingFactory(this));
    /**
     * Each dimension is read once, when the view is built, so a later resource change needs a new
     * instance.
     */
    public final int contentPadding = ViewUtils.getDimension(this, R.dimen.main_content_padding);
    public final int scrollToTopSize = ViewUtils.getDimension(this, R.dimen.main_scroll_to_top_size);
    public final int commentFooterHeight = ViewUtils.getDimension(this, R.dimen.dialog_comment_footer_height);

    public GroupChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    private GroupChatBinding getBinding() {
        return (GroupChatBinding) bindingDelegate.getValue();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        GroupChatBinding binding = getBinding();

        ViewUtils.layoutAt(binding.lstChat, 0, 0);
        // The layout's full height is passed as the box's bottom. This matches onMeasure, which
        // leaves exactly the box's measured height below the list.
        ViewUtils.setOffset(binding.boxComment.getRoot(), getMeasuredHeight(), 0);

        if (ViewUtils.isVisible(binding.lytLoading.getRoot())) {
            ViewUtils.layoutAt(binding.lytLoading.getRoot(), 0, 0);
        }
        if (ViewUtils.isVisible(binding.lytError.getRoot())) {
            // Centres the error view horizontally, and vertically within the height above the
            // comment footer. With height 1000, footer 100 and an error view of 200, its top is
            // (1000 - 100 - 200) / 2 = 350.
            int left2 = (getMeasuredWidth() - binding.lytError.getRoot().getMeasuredWidth()) / 2;
            int top2 = (getMeasuredHeight() - commentFooterHeight - binding.lytError.getRoot().getMeasuredHeight()) / 2;
            ViewUtils.layoutAt(binding.lytError.getRoot(), top2, left2);
        }
        if (ViewUtils.isVisible(binding.btnScrollLatest)) {
            int left2 = (getMeasuredWidth() - binding.btnScrollLatest.getMeasuredWidth()) / 2;
            // Uses the box's top from the placement at the start of this method; moving that step
            // below here would read a stale or zero position.
            int top2 = binding.boxComment.getRoot().getTop() - contentPadding;
            ViewUtils.setOffset(binding.btnScrollLatest, top2, left2);
        }
        if (ViewUtils.isVisible(binding.btnScrollDown)) {
            int right2 = getMeasuredWidth() - contentPadding;
            // Puts the button's bottom contentPadding above the comment box and its right edge
            // contentPadding from the right side.
            int top2 = getMeasuredHeight() - contentPadding - binding.boxComment.getRoot().getMeasuredHeight();
            ViewUtils.layoutBottomRight(binding.btnScrollDown, top2, right2);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        GroupChatBinding binding = getBinding();

        // The box is measured first because the list gets the height it leaves. With height 1000
        // and a 120 box, the list is exactly 880.
        ViewUtils.measure(binding.boxComment.getRoot(), parentWidth, MeasureSpec.EXACTLY, 0, 0);
        ViewUtils.measure(binding.lstChat, parentWidth, MeasureSpec.EXACTLY, parentHeight - binding.boxComment.getRoot().getMeasuredHeight(), MeasureSpec.EXACTLY);

        if (ViewUtils.isVisible(binding.lytLoading.getRoot())) {
            // The overlay covers exactly the list's area, not the comment box.
            ViewUtils.measure(binding.lytLoading.getRoot(), binding.lstChat.getMeasuredWidth(), MeasureSpec.EXACTLY, binding.lstChat.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        if (ViewUtils.isVisible(binding.lytError.getRoot())) {
            // Size 0 with mode 0, which is the value of MeasureSpec.UNSPECIFIED, for both axes.
            ViewUtils.measure(binding.lytError.getRoot(), 0, 0, 0, 0);
        }
        if (ViewUtils.isVisible(binding.btnScrollLatest)) {
            ViewUtils.measure(binding.btnScrollLatest, 0, 0, 0, 0);
        }
        if (ViewUtils.isVisible(binding.btnScrollDown)) {
            // A square of scrollToTopSize on each side.
            ViewUtils.measure(binding.btnScrollDown, scrollToTopSize, MeasureSpec.EXACTLY, scrollToTopSize, MeasureSpec.EXACTLY);
        }

        setMeasuredDimension(parentWidth, parentHeight);
    }
}
