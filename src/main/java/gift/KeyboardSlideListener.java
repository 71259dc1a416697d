/*
 * Receives a keyboard offset i and a fraction f. It fades the divider view and shifts the bar up
 * by i. When the offset is zero or negative while the bar is already shifted, it dismisses the
 * sheet instead of moving the bar back.
 */
package gift;

import android.view.View;

import app.binding.InputBarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class KeyboardSlideListener extends Lambda implements Function2 {
    public final InputBarBinding binding;
    public final GiftTypingSheet sheet;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke(((Number) obj).intValue(), ((Number) obj2).floatValue());
        return Unit.INSTANCE;
    }

    public KeyboardSlideListener(InputBarBinding inputBarBinding, GiftTypingSheet giftTypingSheet) {
        super(2);
        this.binding = inputBarBinding;
        this.sheet = giftTypingSheet;
    }

    private void invoke(int i, float f) {
        float translationY = (float) i;
        float y = this.binding.bar.getTranslationY() + translationY;
        View translationY2 = this.binding.divider;
        // The alpha is f when the bar's translation plus i is positive and 1 - f when that sum is
        // negative. At exactly zero it is 1 if i is positive, else 0. For example, a bar at -300
        // with i = 300 gives a sum of 0 and alpha 1.
        if (!(y > 0.0f)) {
            if (y < 0.0f) {
                f = 1.0f - f;
            } else if (i > 0) {
                f = 1.0f;
            } else {
                f = 0.0f;
            }
        }
        translationY2.setAlpha(f);
        if (i > 0 || this.binding.bar.getTranslationY() == 0.0f) {
            this.binding.bar.setTranslationY(-translationY);
        } else {
            this.sheet.dismissAllowingStateLoss();
        }
    }
}
