/*
 * Shows or hides the free-text feedback field as its checkbox toggles. When checked, the field is
 * made visible and gets the keyboard. A FeedbackScrollListener is then attached to the info scroll
 * view, seeded with the view's height read at that moment. When unchecked, the keyboard is
 * dismissed and then the field is hidden.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;

import app.binding.CommentFeedbackBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.CommentFeedbackActivity;

public final class CommentFeedbackCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final CommentFeedbackActivity activity;

    public CommentFeedbackCheckListener2(CommentFeedbackActivity commentFeedbackActivity) {
        this.activity = commentFeedbackActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
        if (z) {
            EditText editText = this.activity.getBinding().edtFeedback;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "binding.edtFeedback");
            // The field is shown before the keyboard is requested, because showKeyboard targets
            // this same field.
            ViewUtils.show(editText);
            EditText editText2 = this.activity.getBinding().edtFeedback;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText2, "binding.edtFeedback");
            ViewUtils.showKeyboard(editText2);
            ScrollView scrollView = this.activity.getBinding().lytInfo;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scrollView, "binding.lytInfo");
            // The height is read now, before the keyboard or the newly shown field change the
            // layout, and is passed to the listener with the scroll view and the activity.
            int height = scrollView.getHeight();
            // A new layout-change listener is added on every check; nothing in this class removes
            // it.
            scrollView.addOnLayoutChangeListener(new FeedbackScrollListener(scrollView, height, this.activity));
            return;
        }
        EditText editText3 = this.activity.getBinding().edtFeedback;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText3, "binding.edtFeedback");
        // The keyboard is dismissed first, while the field is still visible, and only then is the
        // field hidden.
        ViewUtils.hideKeyboard(editText3);
        EditText editText4 = this.activity.getBinding().edtFeedback;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText4, "binding.edtFeedback");
        ViewUtils.hide(editText4);
    }
}
