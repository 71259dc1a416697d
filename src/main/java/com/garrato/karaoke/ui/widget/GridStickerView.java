/*
 * Lays out sticker images in a grid of fixed-size cells that at first shows only one row, with a
 * "+N" counter child covering the last cell when more stickers exist. onMeasure derives the column
 * count from the available width and, on the first pass, sets how many cells are shown. onDraw
 * paints that many cells from the index-keyed drawable map, and onLayout places the counter at the
 * bottom end. Clicking the counter shows every sticker, hides the counter and triggers a new
 * measure and draw. totalCount and stickerDrawables are read by measure and draw, so they must be
 * set before layout.
 */
package com.garrato.karaoke.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.view.ViewUtils;
import androidx.core.graphics.drawable.DrawableKt;
import android.graphics.drawable.Drawable;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;

import java.util.LinkedHashMap;

public final class GridStickerView extends FrameLayout {
    public static final int DEFAULT_INDEX;
    public int totalCount;
    public int shownCount;
    public final BitmapDrawable placeholderDrawable;
    public final int itemSize;
    public final int itemSpacing;
    public final LinkedHashMap<Integer, Drawable> stickerDrawables;
    public final SimpleShadowTextView counterView;

    static {
        DEFAULT_INDEX = 0;
    }

    public GridStickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setWillNotDraw(false);
        Drawable placeholder = ViewUtils.getDrawable(this, R.drawable.placeholder_sticker);
        // The placeholder becomes one bitmap at its intrinsic size that every empty cell shares,
        // and the bounds set in onDraw scale it to the cell.
        placeholderDrawable = new BitmapDrawable(getResources(), DrawableKt.toBitmap(placeholder, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight(), null));
        itemSize = ViewUtils.getDimensionPixelSize(this, R.dimen.item_comment_sticker_size);
        itemSpacing = ViewUtils.getDimensionPixelSize(this, R.dimen.item_comment_sticker_spacing);
        stickerDrawables = new LinkedHashMap<>();
        SimpleShadowTextView view = new SimpleShadowTextView(context, null, 6, 0);
        view.setTextColor(ViewUtils.getColorAttr(view, R.attr.colorTextPrimary));
        int parseColor = Color.parseColor("#33000000");
        view.shadowPaint.setColorFilter(new PorterDuffColorFilter(parseColor, PorterDuff.Mode.SRC_IN));
        view.setShadowLayer(0.0F, 0.0F, 1.0F, parseColor);
        view.setTextSize(1, 16.0F);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setGravity(17);
        counterView = view;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int spacing = this.itemSpacing;
        // Counts the columns that fit, capped at totalCount: a width of 340 with item 60 and
        // spacing 10 gives 350 / 70 = 5.
        int columns = Math.min((size + spacing) / (this.itemSize + spacing), totalCount);
        int rows = (int) (float) Math.ceil((float) totalCount / columns);
        // shownCount is set only while it is zero, so later measures keep the one-row state until
        // the counter is clicked.
        if (shownCount == 0) {
            // First pass: show one row and put a "+N" counter on its last cell if stickers are left over
            shownCount = columns;
            if (columns < totalCount) {
                // The counter covers one shown cell, so that cell is counted too: 12 stickers in 5
                // columns give "+8", that is 4 visible plus 8.
                this.counterView.setText("+" + (totalCount - shownCount + 1));
                ViewUtils.show(this.counterView);
            } else {
                ViewUtils.hide(this.counterView);
            }
        }
        // The collapsed state is one row tall. After expanding, shownCount equals totalCount and
        // rows stays ceil(12 / 5) = 3.
        if (shownCount == columns) {
            rows = 1;
        }
        if (ViewUtils.isVisible(this.counterView)) {
            SimpleShadowTextView counter = this.counterView;
            int cellSize = this.itemSize;
            // The counter is sized to exactly one cell so that it covers the dimmed last cell.
            ViewUtils.measure(counter, cellSize, View.MeasureSpec.EXACTLY, cellSize, View.MeasureSpec.EXACTLY);
        }
        int cellSize = this.itemSize;
        int cellSpacing = this.itemSpacing;
        // Spacing goes only between cells: 5 columns and 1 row give 5 * 70 - 10 = 340 by 60, and 3
        // rows give a height of 200.
        setMeasuredDimension((cellSize + cellSpacing) * columns - cellSpacing, (cellSize + cellSpacing) * rows - cellSpacing);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int count = this.shownCount;
        int left = 0;
        int top = 0;
        for (int index = 0; index < count; index++) {
            // The map is keyed by cell index, and a cell with no entry draws the placeholder.
            Drawable drawable = stickerDrawables.get(index);
            if (drawable == null) {
                drawable = placeholderDrawable;
            }
            int cellSize = this.itemSize;
            drawable.setBounds(left, top, left + cellSize, cellSize + top);
            int shown = this.shownCount;
            // The cell under the counter is dimmed
            drawable.setAlpha(shown < totalCount && --shown == index ? 76 : 255);
            drawable.draw(canvas);
            left = this.itemSize + itemSpacing + left;
            // Moves to the next row once the next cell would start at or past the measured width:
            // with width 340 the sixth cell would start at 350, so it moves down.
            if (left >= getMeasuredWidth()) {
                top += this.itemSize + itemSpacing;
                left = 0;
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        counterView.setOnClickListener(view -> {
            shownCount = totalCount;
            ViewUtils.hide(counterView);
            requestLayout();
            invalidate();
        });
        // The counter is added as a child here, after inflation, so it is measured and laid out
        // with this view.
        addView(counterView);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // The counter is the only child, so it is the only view laid out, and it is skipped while
        // hidden.
        if (ViewUtils.isVisible(counterView)) {
            ViewUtils.layoutAtBottomEnd(counterView, getMeasuredHeight(), getMeasuredWidth());
        }
    }
}
