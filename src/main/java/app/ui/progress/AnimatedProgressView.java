/*
 * Shows a bar that fills as watch time grows and reports that time when cleared. applyPayloads
 * reads "resume", "pause" or "stop" and starts, banks or resets the clock, re-posting or removing
 * the Choreographer callback to match. Elapsed time is accumulatedMillis plus uptime since
 * startTime, and each frame sets progress to elapsed over durationMillis. When elapsed reaches the
 * duration, frames stop and completionListener runs. reset runs on detach or "stop": it logs the
 * watch time through StatLogger, zeroes the state and hides the bar.
 */
package app.ui.progress;

import android.content.Context;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import app.binding.ProgressBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.ProgressBar;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.LazyKt;

import app.model.list.BreakSlotData;

import app.stats.StatLogger;

import app.ui.view.ViewUtils;

public class AnimatedProgressView<T extends Parcelable> extends FrameLayout {
    /**
     * Exact height given to the progress bar in onMeasure.
     */
    public final int dividerThickness;
    /**
     * Elapsed time at which the bar is full; the frame callback divides by it.
     */
    public long durationMillis;
    /**
     * One shared instance, so remove-then-post never leaves it queued twice.
     */
    public final AnimatedProgressView<T>.ProgressFrameCallback frameCallback;
    public final Lazy bindingLazy;
    /**
     * Runs when elapsed time reaches durationMillis; reset sets it to null.
     */
    public Function0<Unit> completionListener;
    // Watch time collected before the last pause.
    public long accumulatedMillis = 0;
    // Uptime at the last resume, 0 while paused.
    public long startTime = 0;
    /**
     * Subtracted from the measured height to place the bar in onLayout.
     */
    public final int tabBarHeight;

    @Override
    public final void onDetachedFromWindow() {
        // Reset first so the watch time is logged and the frame callback removed before the view
        // leaves the window.
        reset();
        super.onDetachedFromWindow();
    }

    /**
     * Only the first payload counts, and the list must not be empty; other values are ignored.
     */
    public void applyPayloads(BreakSlotData<T> section, List<? extends Object> list) {
        Object obj = list.get(0);
        if (Intrinsics.areEqual(obj, "resume")) {
            ProgressBar progressBar = getBinding().progressBar;
            if (ViewUtils.isVisible(progressBar)) {
                AnimatedProgressView<T>.ProgressFrameCallback progressFrameCallback = this.frameCallback;
                // Removing first keeps a repeated resume from queuing the callback twice.
                Choreographer.getInstance().removeFrameCallback(progressFrameCallback);
                Choreographer.getInstance().postFrameCallback(progressFrameCallback);
            }
            long now = SystemClock.uptimeMillis();
            // If already running, bank the time since the previous start before moving it:
            // accumulated 2000, start 10000, now 13000 gives accumulated 5000, start 13000.
            if (this.startTime > 0) {
                this.accumulatedMillis = (now - this.startTime) + this.accumulatedMillis;
            }
            this.startTime = now;
        } else if (Intrinsics.areEqual(obj, "pause")) {
            // A second pause finds startTime 0 and adds nothing.
            if (this.startTime > 0) {
                long accumulated = this.accumulatedMillis;
                this.accumulatedMillis = (SystemClock.uptimeMillis() - this.startTime) + accumulated;
                // Zero marks the clock as paused.
                this.startTime = 0L;
            }
            AnimatedProgressView<T>.ProgressFrameCallback progressFrameCallback2 = this.frameCallback;
            Choreographer.getInstance().removeFrameCallback(progressFrameCallback2);
        } else if (Intrinsics.areEqual(obj, "stop")) {
            reset();
        }
    }

    /**
     * Sent as the id of the watch-time event; 0 here.
     */
    public int getType() {
        return 0;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ProgressBar progressBar = getBinding().progressBar;
        // Only the bar is laid out, positioned from the measured height minus tabBarHeight.
        ViewUtils.layoutAt(progressBar, getMeasuredHeight() - this.tabBarHeight, 0);
    }

    public final class ProgressFrameCallback implements Choreographer.FrameCallback {
        @Override
        public final void doFrame(long frameTimeNanos) {
            // Banked time plus time since resume: 3000 + 2000 with duration 10000 gives progress
            // 0.5.
            long uptimeMillis = (SystemClock.uptimeMillis() - AnimatedProgressView.this.startTime) + AnimatedProgressView.this.accumulatedMillis;
            ProgressBar progressBar = AnimatedProgressView.this.getBinding().progressBar;
            progressBar.progress = ((float) uptimeMillis) / ((float) AnimatedProgressView.this.durationMillis);
            progressBar.invalidate();
            // Re-posts until elapsed reaches durationMillis; on that frame the listener runs
            // instead and frames stop.
            if (uptimeMillis < AnimatedProgressView.this.durationMillis) {
                Choreographer.getInstance().postFrameCallback(this);
                return;
            }
            Function0<Unit> listener = AnimatedProgressView.this.completionListener;
            if (listener != null) {
                listener.invoke();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        ProgressBar progressBar = getBinding().progressBar;
        // 1073741824 is MeasureSpec.EXACTLY, so the bar gets the full width and dividerThickness
        // as height.
        ViewUtils.measure(progressBar, size, 1073741824, this.dividerThickness, 1073741824);
        setMeasuredDimension(size, size2);
    }

    // Reports the collected watch time, then clears the progress state.
    public final void reset() {
        long accumulated = this.accumulatedMillis;
        // Nothing to report if timing never started or was already reset.
        if (accumulated > 0 || this.startTime > 0) {
            long watchTime = accumulated;
            // Still running: add the open segment, so 1500 banked plus 500 since start logs 2000.
            if (this.startTime > 0) {
                watchTime = (SystemClock.uptimeMillis() - this.startTime) + accumulated;
                this.accumulatedMillis = watchTime;
            }
            int type = getType();
            if (watchTime > 0) {
                // Event with action 6, the type as id and the watch time in milliseconds.
                ArrayMap<String, String> arrayMap = new ArrayMap<>();
                arrayMap.put("action", "6");
                arrayMap.put("id", String.valueOf(type));
                arrayMap.put("watchTime", String.valueOf(watchTime));
                StatLogger.api.setTagCache(arrayMap);
                // The debug toast shows only when breakImpression tracking is on in the config.
                if (StatLogger.config.getTrackingEvents().getBreakImpression()) {
                    StatLogger.showDebugToast(arrayMap);
                }
            }
        }
        // Cleared so the next resume starts from zero and an old listener cannot fire.
        this.startTime = 0L;
        this.accumulatedMillis = 0L;
        this.completionListener = null;
        AnimatedProgressView<T>.ProgressFrameCallback progressFrameCallback = this.frameCallback;
        Choreographer.getInstance().removeFrameCallback(progressFrameCallback);
        ProgressBar progressBar = getBinding().progressBar;
        progressBar.progress = ((float) 0L) / ((float) 100L);
        progressBar.invalidate();
        // Cancels a fade started by a touch before hiding the bar.
        getBinding().progressBar.animate().cancel();
        ProgressBar progressBar2 = getBinding().progressBar;
        ViewUtils.hide(progressBar2);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN; this only acts while timing.
        if (motionEvent.getAction() == 0 && this.startTime > 0) {
            ProgressBar progressBar = getBinding().progressBar;
            if (ViewUtils.isVisible(progressBar)) {
                // Fades over 500 ms; startTime is kept, so watch time keeps counting until pause
                // or reset.
                getBinding().progressBar.animate().alpha(0.0f).setDuration(500L).start();
            }
            AnimatedProgressView<T>.ProgressFrameCallback progressFrameCallback = this.frameCallback;
            Choreographer.getInstance().removeFrameCallback(progressFrameCallback);
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * The first call runs the lazy lookup, which throws NullPointerException naming barProgress if
     * that child is missing.
     */
    private final ProgressBinding getBinding() {
        return (ProgressBinding) this.bindingLazy.getValue();
    }

    /**
     * Dimensions are read now; the child lookup waits for the first getBinding call.
     */
    public AnimatedProgressView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.dividerThickness = ViewUtils.getDimenPx(this, R.dimen.main_divider_thick);
        this.tabBarHeight = ViewUtils.getDimenPx(this, R.dimen.main_tab_bar_height);
        this.frameCallback = new ProgressFrameCallback();
        this.bindingLazy = LazyKt.lazy(() -> {
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(this, R.id.barProgress);
            if (progressBar == null) {
                String missingId = this.getResources().getResourceName(R.id.barProgress);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            return new ProgressBinding(this, progressBar);
        });
    }

    public AnimatedProgressView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
}
