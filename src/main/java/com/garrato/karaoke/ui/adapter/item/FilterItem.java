/*
 * Draws one filter entry: a rounded thumbnail, an optional "new" tag, a title and, when selected,
 * a border with an adjust icon for beauty filters. bind fills the views from a
 * FilterPresets.FilterType and a selected flag, and onMeasure and onLayout place the children by
 * hand from dimension resources, skipping any child that is gone. While the border is visible,
 * touches set the pressed flag and start the nested SelectionAnimator. On each run the animator
 * reads that flag to shrink the thumbnail group to 95% or grow it back, frame by frame through
 * Choreographer. onDetachedFromWindow cancels any pending frame.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.FilterItemBinding;
import app.callback3.PingSignal;
import kotlin.collections.ArraysKt;
import app.ui.binding.FilterItemBinder;
import app.ui.binding.GenericClickListener;
import app.ui.binding.LinearInterpolator2;
import app.media.FilterPresets;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

public final class FilterItem extends FrameLayout
{

    // fields ------------------------------------------------------------------------------------

    public static final int NO_DURATION = 0;
    
    public interface Callback extends PingSignal {}

    /**
     * Built lazily on the first getBinding call; every child access in this class goes through it.
     */
    @NonNull public final Lazy<FilterItemBinding> bindingLazy;

    /**
     * These dimension fields are read in field initializers, which run after the FrameLayout
     * constructor has set the context and before the constructor body.
     */
    public final int adjustSize = ViewUtils.getDimen(this, R.dimen.item_camera_filter_adjust_size);
    public final int newWidth   = ViewUtils.getDimen(this, R.dimen.item_camera_filter_new_width);
    public final int newHeight  = ViewUtils.getDimen(this, R.dimen.item_camera_filter_new_height);
    public final int thumbMargin= ViewUtils.getDimen(this, R.dimen.item_camera_filter_thumb_margin);
    public final int thumbWidth = ViewUtils.getDimen(this, R.dimen.item_camera_filter_thumb_width);
    public final int thumbNameSpacing = ViewUtils.getDimen(this, R.dimen.item_camera_filter_thumb_name);
    public Callback callback;
    /**
     * Width over height of the thumbnail; onMeasure divides thumbWidth by it, so 1 gives a square
     * and the 9/16 set by setSelectedStyle gives a taller portrait image.
     */
    public float aspectRatio = 1.0F;
    /**
     * Written only by dispatchTouchEvent and read by SelectionAnimator to choose its direction and
     * to check at the end of a run whether to reverse.
     */
    public boolean pressed;

    @NonNull public SelectionAnimator selectionAnimator;

    // constructors ------------------------------------------------------------------------------

    public FilterItem(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs, 0);
        // The animator holds this item so it can call setItemScale on it from each frame.
        selectionAnimator = new SelectionAnimator(this);
        bindingLazy = LazyKt.lazy(new FilterItemBinder(this));
    }

    // properties --------------------------------------------------------------------------------

    private FilterItemBinding getBinding()
    {
        return bindingLazy.getValue();
    }

    public final Callback getCallback()
    {
        return callback;
    }

    public final void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    // android interface -------------------------------------------------------------------------

    @Override
    public final void onFinishInflate()
    {
        super.onFinishInflate();

        FilterItemBinding binding = getBinding();

        // Clipping to these outline providers rounds all corners of the thumbnail and only the
        // top-left corner of the tag.
        binding.imgThumbnail.setClipToOutline(true);
        binding.imgThumbnail.setOutlineProvider(new ThumbnailOutlineProvider());

        binding.tagNew.setClipToOutline(true);
        binding.tagNew.setOutlineProvider(new TagOutlineProvider());

        setOnClickListener(new GenericClickListener(0, this));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        final int mgn = thumbMargin;
        final int itemWidth  = (thumbWidth + mgn + mgn);
        final int thumbNameY = mgn + thumbNameSpacing;

        FilterItemBinding binding = getBinding();

        // Thumbnail height follows aspectRatio: with thumbWidth 90 and aspectRatio 9/16 it is
        // (int)(90 / 0.5625) = 160.
        ViewUtils.measureView(binding.imgThumbnail, thumbWidth, MeasureSpec.EXACTLY, (int) (thumbWidth / aspectRatio), MeasureSpec.EXACTLY);
        final int titleY = thumbNameY + binding.imgThumbnail.getMeasuredHeight();

        if (ViewUtils.isNotGone(binding.tagNew))
            ViewUtils.measureView(binding.tagNew,     newWidth, MeasureSpec.EXACTLY,    newHeight, MeasureSpec.EXACTLY);

        // A mode of 0 is MeasureSpec.UNSPECIFIED, so the title takes its natural height at the
        // full item width; the item height is margin, name spacing, thumbnail and title stacked.
        ViewUtils.measureView(binding.txtTitle, itemWidth, MeasureSpec.EXACTLY,  0, 0);
        final int height = titleY + binding.txtTitle.getMeasuredHeight();

        if (ViewUtils.isNotGone(binding.bdrSelected))
        {
            final int imgHeight = binding.imgThumbnail.getMeasuredHeight();
            // The border spans the item width and the thumbnail height plus one margin above and
            // one below, so it frames the thumbnail with thumbMargin on every side.
            ViewUtils.measureView(binding.bdrSelected, itemWidth, MeasureSpec.EXACTLY,   imgHeight + mgn + mgn, MeasureSpec.EXACTLY);

            // The adjust icon is measured only inside the border check, matching onLayout, which
            // also places it only when the border is shown.
            if (ViewUtils.isNotGone(binding.icoAdjust))
                ViewUtils.measureView(binding.icoAdjust, adjustSize, MeasureSpec.EXACTLY,   adjustSize, MeasureSpec.EXACTLY);
        }

        setMeasuredDimension(itemWidth, height);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        FilterItemBinding binding = getBinding();
        final int mgn = thumbMargin;

        if (ViewUtils.isNotGone(binding.bdrSelected)) {
            ViewUtils.layoutTopLeft(binding.bdrSelected, 0, 0);

            if (ViewUtils.isNotGone(binding.icoAdjust)) {
                // centre the adjust icon over the thumbnail
                final int offsetX = (binding.imgThumbnail.getMeasuredWidth ()- adjustSize) / 2 + mgn;
                // With a 90 by 160 thumbnail, adjustSize 30 and margin 4, the icon lands at left
                // (90-30)/2+4 = 34 and top (160-30)/2+4 = 69; the margin is added because the
                // thumbnail itself starts at thumbMargin.
                final int offsetY = (binding.imgThumbnail.getMeasuredHeight()- adjustSize) / 2 + mgn;

                ViewUtils.layoutTopLeft(binding.icoAdjust,    offsetY, offsetX);
            }
        }

        final     int thumbY = mgn;
        ViewUtils.layoutTopLeft(binding.imgThumbnail, thumbY, mgn);

        // The tag shares the thumbnail's top-left corner, where its outline provider rounds it to
        // match.
        if (ViewUtils.isNotGone(binding.tagNew))
            ViewUtils.layoutTopLeft(binding.tagNew,     thumbY, mgn);

        // The laid-out thumbnail's bottom is margin plus thumbnail height, so adding the spacing
        // gives the same title top that onMeasure assumed.
        final int titleY = binding.imgThumbnail.getBottom() + thumbNameSpacing;
        ViewUtils.layoutTopLeft(binding.txtTitle,       titleY, 0);
    }

    @Override
    public final boolean dispatchTouchEvent(@NonNull MotionEvent event)
    {
        // The press animation runs only on an item whose selected border is visible; the event is
        // always passed on to super, so clicks still fire.
        if (ViewUtils.isVisible(getBinding().bdrSelected))
        {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    // A press always restarts the animator, which begins a fresh shrink from scale
                    // 1.
                    selectionAnimator.start();
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    pressed = false;
                    // A running animation is left alone on release: when it ends, doFrame sees
                    // that shrinking differs from pressed and starts the grow itself.
                    if (!selectionAnimator.running)
                        selectionAnimator.start();
                    break;

                default:
                    break;
            }
        }
        return super.dispatchTouchEvent  (event);
    }

    @Override
    public final void onDetachedFromWindow()
    {
        SelectionAnimator animator = selectionAnimator;
        // Drops any pending frame and resets the state, so a detached view stops being scaled and
        // a later start begins from a fresh first frame.
        Choreographer.getInstance().removeFrameCallback(animator);
        animator.running   = false;
        animator.startTime = 0L;
        super.onDetachedFromWindow();
    }

    // public methods ----------------------------------------------------------------------------

    public final void bind(FilterPresets.FilterType type, boolean selected)
    {
        FilterItemBinding binding = getBinding();
        binding.imgThumbnail.setImageResource(type.getIconRes());
        binding.txtTitle    .setText  (type.getLabel());

        // only the black & white filter carries the "new" tag
        if (ArraysKt.contains(new Integer[] {FilterPresets.FilterType.BLACK_WHITE.getId()}, type.getId()))
            ViewUtils.show(binding.tagNew);
        else
            ViewUtils.hide(binding.tagNew);

        if (selected)
        {
            // A marquee scrolls only while the TextView is selected, so setSelected(true) is
            // needed alongside MARQUEE; the unselected branch turns both off.
            binding.txtTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            binding.txtTitle.setSelected (true);

            ViewUtils.show(binding.bdrSelected);

            // The adjust icon appears only for beauty filters, and only on the selected item.
            if (FilterPresets.FilterFactory.INSTANCE.isBeautyFilter(type.getId()))
                ViewUtils.show(binding.icoAdjust);
            else
                ViewUtils.hide(binding.icoAdjust);
        }
        else
        {
            binding.txtTitle.setEllipsize(TextUtils.TruncateAt.END);
            binding.txtTitle.setSelected (false);
            ViewUtils.hide    (binding.bdrSelected    );
            ViewUtils.hide    (binding.icoAdjust      );
        }

        // Scale is reset to 1 only when no press animation is running, so rebinding during a touch
        // does not cut the animation short, while any leftover scale is cleared otherwise.
        if (!selectionAnimator.running)
            setItemScale(1);
    }

    public final void setSelectedStyle()
    {
        // Switches the thumbnail to a 9:16 portrait shape, which onMeasure applies on the next
        // measure pass.
        aspectRatio = 9.0F / 16.0F;
        getBinding().imgThumbnail.setBackgroundColor(ViewUtils.getColor(this, R.color.grayAlpha50));
        getBinding().bdrSelected .setBackground(ViewUtils.getDrawable(this, R.drawable.fg_overlay_filter_selected));
    }

    public final void setItemScale(float scale)
    {
        // The title and the "new" tag are not in this list, so only the thumbnail, its border and
        // the adjust icon shrink on press, each around its own pivot.
        View[] views = new View[] {getBinding().icoAdjust, getBinding().bdrSelected, getBinding().imgThumbnail};
        for (View view : views) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    // helper classes ----------------------------------------------------------------------------

    public static final class SelectionAnimator implements Choreographer.FrameCallback
    {

        // fields --------------------------------------------------------------------------------

        public boolean running;

        @NonNull public final FilterItem item;
        public boolean shrinking;
        /**
         * Frame time in milliseconds of the current run's first frame; 0 means the next doFrame
         * starts a new run and reads the direction again.
         */
        public long    startTime;
        /**
         * Run length in milliseconds, 50 unless changed.
         */
        public long    duration;
        public Interpolator interpolator;

        // constructors --------------------------------------------------------------------------

        public SelectionAnimator(@NonNull FilterItem view)
        {
            item = view;
            interpolator = new LinearInterpolator2();
            duration = 50;
        }

        // android interface ---------------------------------------------------------------------

        @Override
        public final void doFrame(long frameTimeNanos)
        {
            // First frame of a run: pressed chooses a decelerating shrink, released an
            // accelerating grow.
            if (startTime == 0L)
            {
                if (item.pressed) {
                    shrinking = true;
                    interpolator = new DecelerateInterpolator();
                } else {
                    shrinking = false;
                    interpolator = new AccelerateInterpolator();
                }
                // Choreographer frame times are in nanoseconds; dividing by 1,000,000 gives
                // milliseconds.
                startTime = frameTimeNanos / 1000000;
            }

            final long currentTime = frameTimeNanos / 1000000;
            long elapsedMillis = currentTime - startTime;

            // Clamping keeps the interpolation fraction within 0 to 1 even when a frame arrives
            // late.
            elapsedMillis = Math.min(elapsedMillis, duration);

            if (elapsedMillis <= duration) {
                // At 25 of 50 ms the fraction is 0.5; decelerate gives 1-(1-0.5)^2 = 0.75, so the
                // shrinking scale is 1-0.05*0.75 = 0.9625, and accelerate gives 0.25, so the
                // growing scale is 0.95+0.0125 = 0.9625.
                final float factor = interpolator.getInterpolation((float) elapsedMillis / (float) duration);

                if (shrinking)
                    item.setItemScale(1.0f - 0.05f * factor);
                else
                    item.setItemScale(0.95f + 0.05f * factor);

                // The callback posts itself again until the full duration has passed; at the end
                // it either reverses or stops.
                if (elapsedMillis < duration)
                    Choreographer.getInstance().postFrameCallback(this);
                else if (shrinking != item.pressed)
                    // press state changed meanwhile, animate in the other direction
                    start();
                else {
                    Choreographer.getInstance().removeFrameCallback(this);
                    running   = false;
                    startTime = 0L;
                }
            }
        }

        // public methods ------------------------------------------------------------------------

        public final void start()
        {
            // Removing the pending callback and zeroing startTime makes the next frame begin a new
            // run, and a call mid-run leaves only one callback queued.
            Choreographer.getInstance().removeFrameCallback(this);
            running   = false;
            startTime = 0L;

            Choreographer.getInstance().postFrameCallback(this);
            running = true;
        }
    }
}
