/*
 * Lays out a fixed-height shortcut row made of four children found by id: a folder icon, a label,
 * an end image and an arrow. onMeasure gives the row the spec width and the itemHeight dimension,
 * and measures each child first. onLayout then reads those measured sizes to place the children.
 * The icon and label go from the left, vertically centered. The end image and the arrow are
 * positioned against the right side.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.FlexibleRoundedImageView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ShortcutWaitDuetItem extends FrameLayout {

    /**
     * Dimensions are read in field initializers, which run right after the FrameLayout
     * constructor, so they are ready before any measure or layout call.
     */
    public final int contentPadding = ViewUtils.getDimensionPixelSize(this, R.dimen.main_content_padding);
    public final int itemHeight = ViewUtils.getDimensionPixelSize(this, R.dimen.item_shortcut_waiting_duet_height);
    public final int labelExtras = ViewUtils.getDimensionPixelSize(this, R.dimen.item_shortcut_waiting_duet_label_extras);
    public final int paddingEnd = ViewUtils.getDimensionPixelSize(this, R.dimen.item_shortcut_waiting_duet_padding_end);

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ShortcutWaitDuetItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Same lazy id lookup as the milestone view. Only found views are cached, so a missing id is
     * searched again on every call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                return null;
            }
            cache.put(id, view);
        }
        return view;
    }

    @Override
    public void onLayout(boolean bool, int left, int top, int right, int bottom) {
        int leftPadMargin = contentPadding;
        ViewUtils.layoutFromLeft((ImageView) findCachedView(R.id.icFolderDuet),
                (getMeasuredHeight() - ((ImageView) findCachedView(R.id.icFolderDuet)).getMeasuredHeight()) / 2, leftPadMargin);

        // The label starts right after the icon's measured width plus the labelExtras gap.
        int labelLeft = leftPadMargin + ((ImageView) findCachedView(R.id.icFolderDuet)).getMeasuredWidth() + labelExtras;
        ViewUtils.layoutFromLeft((TextView) findCachedView(R.id.txtLabel),
                (getMeasuredHeight() - ((TextView) findCachedView(R.id.txtLabel)).getMeasuredHeight()) / 2, labelLeft);

        int endImageLeft = getMeasuredWidth();
        // The end image is placed at top 0, using the full measured width as its horizontal
        // reference.
        ViewUtils.layoutFromRight((FlexibleRoundedImageView) findCachedView(R.id.imgEnd), 0, endImageLeft);

        // The arrow is held paddingEnd in from the right side and vertically centered.
        int arrowLeft = getMeasuredWidth() - paddingEnd;
        int arrowTop = (getMeasuredHeight() - ((ImageView) findCachedView(R.id.icArrow)).getMeasuredHeight()) / 2;
        ViewUtils.layoutFromRight((ImageView) findCachedView(R.id.icArrow), arrowTop, arrowLeft);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        ViewUtils.measureView((ImageView) findCachedView(R.id.icFolderDuet), 0, 0, 0, 0);
        ViewUtils.measureView((TextView) findCachedView(R.id.txtLabel), 0, 0, 0, 0);

        int imageSize = itemHeight;
        // Only the end image receives an EXACTLY size, equal to the row height itemHeight.
        ViewUtils.measureView((FlexibleRoundedImageView) findCachedView(R.id.imgEnd), 0, 0, imageSize, View.MeasureSpec.EXACTLY);
        ViewUtils.measureView((ImageView) findCachedView(R.id.icArrow), 0, 0, 0, 0);

        // The row height ignores heightMeasureSpec and the children's measured heights.
        setMeasuredDimension(width, itemHeight);
    }
}
