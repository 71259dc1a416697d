/*
 * Two-argument Kotlin callback on the player screen that receives an int height and a float
 * fraction. Unless a comment sheet, gift sheet or gift dialog is open, it positions the comment
 * box with them. At a fraction of exactly 1.0, it switches the comment field to multi-line mode
 * and saves the height when the height is above zero. Otherwise, at that fraction, it returns the
 * field to a single unfocused line.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.widget.layout.CommentBox;

public final class PlayerCommentListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PlayerActivity activity;

    public PlayerCommentListener(PlayerActivity playerActivity) {
        super(2);
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        float floatValue = ((Number) obj2).floatValue();
        if (this.activity.commentSheetDialog == null && this.activity.giftSheetDialog == null && this.activity.giftDialog == null) {
            CommentBox commentBox = this.activity.getCommentBinding().box;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(commentBox, "commentBinding.box");
            CommentBox.setCommentState(commentBox, intValue, floatValue, 4);
            // commentBoxShown follows the box's resulting height and is true for any height above
            // zero.
            this.activity.getListener().commentBoxShown = this.activity.getCommentBinding().box.getCommentHeight() > 0;
            if (floatValue == 1.0f) {
                if (intValue > 0) {
                    // The field is changed only while it is still single-line, so repeated calls
                    // at full fraction do not move the cursor each time.
                    if (this.activity.getCommentBinding().edtComment.getMaxLines() == 1) {
                        this.activity.getCommentBinding().edtComment.setMaxLines(4);
                        this.activity.getCommentBinding().edtComment.setInputType(131073);
                        this.activity.getCommentBinding().edtComment.setSelection(this.activity.getCommentBinding().edtComment.getText().length());
                    }
                    ZkApp.Companion.getSettings().setKeyboardHeight(intValue);
                } else {
                    // A height of zero or below at full fraction returns the field to one line and
                    // drops focus.
                    this.activity.getCommentBinding().edtComment.setInputType(1);
                    this.activity.getCommentBinding().edtComment.setMaxLines(1);
                    this.activity.getCommentBinding().edtComment.clearFocus();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
