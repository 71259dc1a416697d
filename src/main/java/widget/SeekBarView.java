package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Base of the app's drawn seek bars: an int progress between min and max that the finger sets
 * along the width inside the padding. The bar is active while a finger drags it (subclasses draw
 * their thumb differently then); the listener hears every change and the start and end of a drag.
 */
public abstract class SeekBarView extends View {
    public int minProgress;
    public int maxProgress = 100;
    public int progress;
    public boolean active;
    public boolean isTouchable = true;
    private SeekBarListener listener;

    public SeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final int getMinProgress() {
        return minProgress;
    }

    public final int getMaxProgress() {
        return maxProgress;
    }

    public final int getCurProgress() {
        return progress;
    }

    public final void setCurProgress(int value) {
        progress = value;
    }

    public final int getProgress() {
        return progress;
    }

    /** Sets the progress from code, clamped to the range; the listener hears it as not from the user. */
    public void setProgress(int value) {
        int clamped = Math.min(Math.max(value, minProgress), maxProgress);
        if (clamped != progress) {
            progress = clamped;
            if (listener != null) {
                listener.onProgressChanged(this, progress, false);
            }
        }
        invalidate();
    }

    public final int getMax() {
        return maxProgress;
    }

    public void setMax(int value) {
        maxProgress = value;
        invalidate();
    }

    public void setMin(int value) {
        minProgress = value;
        invalidate();
    }

    public final SeekBarListener getListener() {
        return listener;
    }

    public final void setListener(SeekBarListener listener) {
        this.listener = listener;
    }

    public final void setTouchable(boolean touchable) {
        isTouchable = touchable;
    }

    /** The width the progress runs over: the view's width less its start and end padding. */
    public final float getValidWidth() {
        return getWidth() - getPaddingStart() - getPaddingEnd();
    }

    /** Where the progress is in its range, from 0 at min to 1 at max. */
    public final float getPercentage() {
        return maxProgress == minProgress ? 0f : (progress - minProgress) / (float) (maxProgress - minProgress);
    }

    /** Moves the progress under the finger, rounded and clamped to the range. */
    public void updateProgress(MotionEvent event) {
        float fraction = (event.getX() - getPaddingStart()) / getValidWidth();
        int value = Math.min(Math.max(Math.round(fraction * (maxProgress - minProgress) + minProgress), minProgress), maxProgress);
        if (value != progress) {
            progress = value;
            if (listener != null) {
                listener.onProgressChanged(this, progress, true);
            }
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchable || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                active = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                updateProgress(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateProgress(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                active = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface SeekBarListener {
        void onProgressChanged(SeekBarView seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekBarView seekBar);

        void onStopTrackingTouch(SeekBarView seekBar);
    }
}
