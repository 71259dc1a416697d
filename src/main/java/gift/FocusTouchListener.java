/*
 * While the binding's content box has focus, this listener stops the touched view's parent from
 * intercepting touches. It only hands a scroll event back to the parent.
 */
package gift;

import android.view.MotionEvent;
import android.view.View;

import app.binding.GiftThankingBinding;

/**
 * Keeps the parent from intercepting touches while the content box has focus.
 */
public final class FocusTouchListener implements View.OnTouchListener {
    public final GiftThankingBinding binding;

    public FocusTouchListener(GiftThankingBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GiftThankingBinding binding2 = this.binding;
        if (!binding2.boxContent.hasFocus()) {
            return false;
        }
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // 8 is MotionEvent.ACTION_SCROLL
        if (motionEvent.getActionMasked() != 8) {
            return false;
        }
        // Only a scroll event lifts the block and is consumed. Any other action returns false and
        // leaves interception blocked.
        view.getParent().requestDisallowInterceptTouchEvent(false);
        return true;
    }
}
