/*
 * Holds a feed screen's notification bar, which slides and fades in once and schedules a delayed
 * runnable built with this layout five seconds later. hideNotification and detaching from the
 * window clear every pending post on the shared handler, so no scheduled runnable outlives the bar
 * or the view. The three nested listener interfaces are declared for outside use.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.view.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import presenter.callbacks.DispatchRunnable;

import app.binding.FeedLayoutBinding;

import app.duet.binding.FeedBindingFactory;

public final class FeedLayout extends FrameLayout
{
    public static final int DEFAULT_VALUE;
    /**
     * Bound to the looper of the thread that builds the view. removeCallbacksAndMessages(null)
     * clears every post on it.
     */
    public final Handler handler;
    public final Lazy binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public FeedLayout(Context context, AttributeSet attr) {
        super(context, attr, 0);
        this.handler = new Handler();
        this.binding = LazyKt.lazy(new FeedBindingFactory(this));
    }

    private final FeedLayoutBinding getBinding() { return (FeedLayoutBinding) this.binding.getValue(); }

    public final void showNotification() {
        FeedLayoutBinding binding = getBinding();

        TextView textView = binding.barNotification;
        // Only animate in when the bar is not already visible.
        if (textView.getVisibility() != 0) {
            ViewUtils.showView(binding.barNotification);
            binding.barNotification.setAlpha(0.0F);
            // The bar starts one bar height above its place and fully transparent, then slides
            // down. The overshoot carries it slightly past its rest spot before it settles.
            binding.barNotification.setTranslationY(-(float) binding.barNotification.getMeasuredHeight());
            binding.barNotification.animate().translationY(0.0F).alpha(1.0F).setDuration(500L).setInterpolator(new OvershootInterpolator()).start();
            this.handler.postDelayed(new DispatchRunnable(4, this), 5000L);
        }
    }

    public final void hideNotification() {
        FeedLayoutBinding binding = getBinding();

        if (ViewUtils.isVisible(binding.barNotification)) {
            // Runs only while the bar is visible. It hides the bar, stops any entry animation and
            // drops the pending five-second post, so nothing fires after the hide.
            ViewUtils.setGone(binding.barNotification);
            binding.barNotification.animate().cancel();
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Drops pending posts so none runs against a detached view.
        this.handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public static interface ActionListener {
        void onAction();
    }

    public static interface FeedListener {
        void onSlide(float value);

        void onSettle(float value);
    }

    public static interface ProgressListener {
        void onProgress(float progress);
    }
}
