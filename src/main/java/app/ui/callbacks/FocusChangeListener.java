package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.GiftActivity;

import app.ui.view.ViewUtils;
import databinding.DiaryNewPostBinding;

/**
 * Focus listener shared by two screens. type picks the branch, and target must be the object
 * that branch casts to: 0 the new diary post binding, 1 the gift screen.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;
    public CharSequence hint;

    public FocusChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                // The message hint is hidden while the field has focus and restored on focus loss.
                DiaryNewPostBinding binding = (DiaryNewPostBinding) this.target;
                if (hasFocus) {
                    hint = binding.msg.getHint();
                    binding.msg.setHint("");
                } else if (hint != null) {
                    binding.msg.setHint(hint);
                }
                return;
            default:
                // Focus on the search bar shows the cancel button; the header hides on the next
                // layout pass. The search icon follows on both gain and loss.
                GiftActivity activity = (GiftActivity) this.target;
                if (hasFocus) {
                    ViewUtils.show(activity.getBinding3().btnClear);
                }
                activity.updateSearchClearIcon();
        }
    }
}
