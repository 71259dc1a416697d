/*
 * On each global layout pass of the gift screen, sets the header's visibility opposite to the
 * clear button. When ViewUtils.isVisible reports the clear button visible, the header is hidden.
 * When ViewUtils.isGone reports it gone, the header is shown. When neither check holds, the header
 * is left as it was.
 */
package app.ui.callbacks;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.GiftBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.GiftActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GiftActivity activity;

    public HeaderVisibilityListener(GiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // Every read goes through getBinding3 with a cast to GiftBinding, so the activity's
        // binding must be a GiftBinding.
        BaseActivity giftActivity = activity;
        int page = GiftActivity.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(giftActivity, "");
        TextView btnClear = ((GiftBinding) giftActivity.getBinding3()).btnClear;
        Intrinsics.checkNotNullExpressionValue(btnClear, "binding.btnClear");
        if (ViewUtils.isVisible(btnClear)) {
            ConstraintLayout header = ((GiftBinding) giftActivity.getBinding3()).header;
            Intrinsics.checkNotNullExpressionValue(header, "binding.header");
            ViewUtils.hide(header);
        } else {
            TextView clearButton = ((GiftBinding) giftActivity.getBinding3()).btnClear;
            Intrinsics.checkNotNullExpressionValue(clearButton, "binding.btnClear");
            // Both checks can be false, and in that case nothing changes on this layout pass.
            if (ViewUtils.isGone(clearButton)) {
                ConstraintLayout header = ((GiftBinding) giftActivity.getBinding3()).header;
                Intrinsics.checkNotNullExpressionValue(header, "binding.header");
                ViewUtils.show(header);
            }
        }
    }
}
