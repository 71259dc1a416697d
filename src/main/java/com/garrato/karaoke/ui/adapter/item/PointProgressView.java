/*
 * Draws a horizontal row of milestone circles joined by a progress line, with a marker child that
 * follows the furthest reached point. The parent sets up the milestones list and each entry's
 * radius, progress, value and icon. onMeasure sizes the row around the marker child. onLayout then
 * spaces the milestones evenly and writes their x and y back into the list. onDraw reads those
 * coordinates, so drawing depends on a layout pass having run first. A tap that ends near a
 * milestone reports that milestone's index through the click listener.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.view.ViewUtils;

import androidx.core.graphics.drawable.DrawableKt;

import com.garrato.karaoke.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointProgressView extends FrameLayout {

    public static final int ZERO_INDEX = 0;

    public final float smallRadius;
    public final float largeRadius;
    public final float touchRadius;
    public final float lineHeight;
    public final int markerBarSize;
    public final int tickSize;
    public final int barTextGap;
    public final int barMargin;

    public final Bitmap tickBitmap;

    public final int unselectedColor;
    public final int selectedColor;

    public final Paint maskPaint;
    public final Paint linePaint;
    public final Paint textPaint;
    public final ArrayList<MilestoneInfo> milestones;
    public Function1<? super Integer, Unit> milestoneClickListener;
    public Map<Integer, View> viewCache;

    public PointProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // FrameLayout skips onDraw by default, so this call is needed for the milestone drawing to
        // run at all.
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        smallRadius = ViewUtils.getDimension(this, R.dimen.item_invitation_chart_progress_small_radius);
        largeRadius = ViewUtils.getDimension(this, R.dimen.item_invitation_chart_progress_large_radius);
        touchRadius = ViewUtils.getDimension(this, R.dimen.item_invitation_chart_progress_touch_radius);
        lineHeight = ViewUtils.getDimension(this, R.dimen.item_invitation_chart_progress_line_height);
        markerBarSize = ViewUtils.getDimensionPixelSize(this, R.dimen.item_invitation_chart_progress_marker_bar);
        tickSize = ViewUtils.getDimensionPixelSize(this, R.dimen.item_invitation_chart_progress_tick_size);
        barTextGap = ViewUtils.getDimensionPixelSize(this, R.dimen.item_invitation_chart_progress_bar_text);
        barMargin = ViewUtils.getDimensionPixelSize(this, R.dimen.item_invitation_chart_progress_bar_margin);

        tickBitmap = DrawableKt.toBitmap(ViewUtils.getDrawable(this, R.drawable.ic_milestone_tick), tickSize, tickSize, null);

        unselectedColor = ViewUtils.getColor(this, R.color.whiteAlpha20);
        selectedColor = ViewUtils.getColor(this, R.color.orangeAlpha100);

        Paint mask = new Paint();
        mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        maskPaint = mask;

        Paint line = new Paint();
        line.setFlags(Paint.ANTI_ALIAS_FLAG);
        line.setColor(selectedColor);
        line.setStrokeWidth(lineHeight);
        linePaint = line;

        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTypeface(ViewUtils.getFont(this, R.attr.fontRegular));
        text.setColor(ViewUtils.getColor(this, R.color.whiteAlpha100));
        text.setTextSize(ViewUtils.getDimension(this, R.dimen.item_invitation_chart_progress_text_size));
        textPaint = text;

        milestones = new ArrayList<>();
        // Default listener does nothing, so a tap before setOnMilestoneClickListener is harmless.
        milestoneClickListener = position -> Unit.INSTANCE;
        // Keyed by view id; filled lazily by findCachedView.
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!milestones.isEmpty()) {
            // Outer layer starts fully painted in the unselected color and is trimmed by the
            // masked inner layer below.
            canvas.saveLayer(0F, 0F, getWidth(), getHeight(), null);
            canvas.drawColor(unselectedColor);

            // Only the line and the circles keep the unselected background color
            canvas.saveLayer(0F, 0F, getWidth(), getHeight(), maskPaint);
            // Restoring this DST_IN layer keeps outer pixels only where the line or a circle was
            // drawn, whatever linePaint's color.
            canvas.drawLine(milestones.get(0).x, milestones.get(0).y,
                    milestones.get(milestones.size() - 1).x, milestones.get(milestones.size() - 1).y, linePaint);
            for (MilestoneInfo milestoneInfo : milestones) {
                canvas.drawCircle(milestoneInfo.x, milestoneInfo.y, milestoneInfo.radius, linePaint);
            }
            canvas.restore();
            canvas.restore();

            // The first milestone is always shown as reached, whatever its progress.
            MilestoneInfo firstMilestoneInfo = milestones.get(0);
            canvas.drawCircle(firstMilestoneInfo.x, firstMilestoneInfo.y, firstMilestoneInfo.radius, linePaint);

            for (int i = 1; i < milestones.size(); i++) {
                MilestoneInfo previousMilestoneInfo = milestones.get(i - 1);
                MilestoneInfo milestoneInfo = milestones.get(i);
                float process = milestoneInfo.progress;
                // Only milestones with positive progress draw here; later ones overwrite the
                // marker position, so the marker ends at the last milestone with progress above
                // zero.
                if (process > 0F) {
                    if (process < 1F) {
                        // The partial line runs between circle edges rather than centers. Example:
                        // previous x 100, current x 300, both radius 10, progress 0.5 gives edges
                        // 110 and 290, width 180, offset 90, end point 200.
                        float availableRightX = milestoneInfo.x - milestoneInfo.radius;
                        float availableLeftX = previousMilestoneInfo.x + previousMilestoneInfo.radius;
                        float availableWidth = availableRightX - availableLeftX;
                        float circleOffset = availableWidth * process;
                        float circleX = availableLeftX + circleOffset;

                        canvas.drawLine(previousMilestoneInfo.x, previousMilestoneInfo.y, circleX, milestoneInfo.y, linePaint);

                        ((PointMarkerView) findCachedView(R.id.vieMarker)).setTranslationX(
                                circleX - ViewUtils.getHalfWidth((PointMarkerView) findCachedView(R.id.vieMarker)));
                    } else {
                        canvas.drawLine(previousMilestoneInfo.x, previousMilestoneInfo.y, milestoneInfo.x, milestoneInfo.y, linePaint);
                        canvas.drawCircle(milestoneInfo.x, milestoneInfo.y, milestoneInfo.radius, linePaint);

                        ((PointMarkerView) findCachedView(R.id.vieMarker)).setTranslationX(
                                milestoneInfo.x - ViewUtils.getHalfWidth((PointMarkerView) findCachedView(R.id.vieMarker)));
                    }
                }
            }

            // Starts at 1, so the first milestone never gets an icon, tick or label.
            for (int i = 1; i < milestones.size(); i++) {
                MilestoneInfo milestoneInfo = milestones.get(i);

                if (milestoneInfo.icon != null) {
                    // The icon's top-left corner sits largeRadius left of and above the center.
                    canvas.drawBitmap(milestoneInfo.icon, milestoneInfo.x - largeRadius, milestoneInfo.y - largeRadius, null);
                }

                if (milestoneInfo.progress >= 1F) {
                    // The tick is placed in the bottom-right corner of the largeRadius square
                    // around the center.
                    canvas.drawBitmap(tickBitmap, milestoneInfo.x + largeRadius - tickSize, milestoneInfo.y + largeRadius - tickSize, null);
                }

                float textX = milestoneInfo.x - textPaint.measureText(String.valueOf(milestoneInfo.value)) / 2F;
                // getFontMetrics().top is negative, so subtracting it moves the baseline down far
                // enough that the glyph tops sit barTextGap below the circle.
                float textY = milestoneInfo.y + largeRadius + barTextGap - textPaint.getFontMetrics().top;
                String text = String.valueOf(milestoneInfo.value);
                // Labels of reached milestones (progress at least 1) are drawn at about half
                // opacity.
                textPaint.setAlpha(milestoneInfo.progress >= 1F ? 127 : 255);
                canvas.drawText(text, textX, textY, textPaint);
            }
        }

        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Even spacing between the outer margins. Example: width 1000, barMargin 50, 5 milestones
        // gives 900 / 4 = 225, so x = 50, 275, 500, 725, 950. Math.max keeps the divisor at least
        // 1 for one or zero milestones.
        int space = (getMeasuredWidth() - barMargin * 2) / Math.max(1, milestones.size() - 1);

        int x = barMargin;
        // The marker is laid out centered on the first milestone's x. Its translation is reset
        // here and set again by onDraw.
        int markerLeft = barMargin - ((PointMarkerView) findCachedView(R.id.vieMarker)).getMeasuredWidth() / 2;
        ViewUtils.layoutFromLeft((PointMarkerView) findCachedView(R.id.vieMarker), 0, markerLeft);

        ((PointMarkerView) findCachedView(R.id.vieMarker)).setTranslationX(0F);

        // All milestones share one center line below the marker, the marker bar and one large
        // radius.
        int y = ((PointMarkerView) findCachedView(R.id.vieMarker)).getMeasuredHeight() + markerBarSize + (int) largeRadius + 0;
        for (MilestoneInfo milestoneInfo : milestones) {
            milestoneInfo.x = x;
            milestoneInfo.y = y;

            x += space;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action keeps the gesture coming to this view, so ACTION_UP
        // arrives. Only the up event is acted on.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }

        for (int i = 0; i < milestones.size(); i++) {
            MilestoneInfo milestone = milestones.get(i);
            // The hit area is a square of side 2 × touchRadius around each center. Where areas
            // overlap, the earliest milestone in the list wins.
            if (event.getX() >= milestone.x - touchRadius && event.getX() <= milestone.x + touchRadius
                    && event.getY() >= milestone.y - touchRadius && event.getY() <= milestone.y + touchRadius) {

                milestoneClickListener.invoke(i);
                return true;
            }
        }

        return true;
    }

    /**
     * Looks up a descendant by id and memoizes it. A missing view is not cached, so the next call
     * searches again.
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
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = View.MeasureSpec.getSize(widthMeasureSpec);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Height below the marker holds the circle diameter, the marker bar, the text gap and one
        // line of label text.
        int h = (int) largeRadius * 2 + markerBarSize + barTextGap + (int) (fontMetrics.bottom - fontMetrics.top);

        ViewUtils.measureView((PointMarkerView) findCachedView(R.id.vieMarker), 0, 0, 0, 0);
        // Width is taken from the spec size whatever its mode.
        setMeasuredDimension(w, ((PointMarkerView) findCachedView(R.id.vieMarker)).getMeasuredHeight() + h);
    }

    public final void setOnMilestoneClickListener(Function1<? super Integer, Unit> listener) {
        this.milestoneClickListener = listener;
    }

    /**
     * Mutable per-milestone state: the caller supplies radius, progress, value and icon, and
     * onLayout overwrites x and y.
     */
    public static final class MilestoneInfo {
        public float x;
        public float y;
        public float radius;
        public float progress;
        public int value;
        public Bitmap icon;

        // Each set bit of mask replaces the matching argument with its default value
        public MilestoneInfo(float x, float y, float radius, float progress, int value, Bitmap icon, int mask) {
            float xValue = (mask & 1) != 0 ? 0F : x;
            float yValue = (mask & 2) != 0 ? 0F : y;
            float radiusValue = (mask & 4) != 0 ? 0F : radius;
            float progressValue = (mask & 8) != 0 ? 0F : progress;
            int valueValue = (mask & 0x10) != 0 ? 0 : value;
            Bitmap iconValue = (mask & 0x20) != 0 ? null : icon;
            this.x = xValue;
            this.y = yValue;
            this.radius = radiusValue;
            this.progress = progressValue;
            this.value = valueValue;
            this.icon = iconValue;
        }

        public MilestoneInfo() {
            // 63 sets all six mask bits, so every field starts at zero or null.
            this(0F, 0F, 0F, 0F, 0, null, 63);
        }
    }
}
