/*
 * Finishes a comment sheet session on the player screen. The optional completion function first
 * gets the sheet fragment; then the activity's listener is disabled and its commentSheetDialog
 * reference is cleared.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.PlayerActivity;
import app.comment.sheet.CommentBottomSheetFragment;

public final class PlayerCompletionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<CommentBottomSheetFragment, kotlin.Unit> completion;
    public final CommentBottomSheetFragment model;
    public final PlayerActivity activity;

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function1<CommentBottomSheetFragment, kotlin.Unit> function1 = this.completion;
        // A null completion is skipped, and the cleanup below still runs.
        if (function1 != null) {
            function1.invoke(model);
        }
        activity.getListener().enabled = false;
        activity.commentSheetDialog = null;
        return kotlin.Unit.INSTANCE;
    }

    public PlayerCompletionAction(kotlin.jvm.functions.Function1<? super CommentBottomSheetFragment, kotlin.Unit> function1, CommentBottomSheetFragment model, PlayerActivity activity) {
        super(0);
        // The wildcard type is narrowed with an unchecked cast; a function that accepts a
        // supertype still accepts the fragment passed in.
        this.completion = (kotlin.jvm.functions.Function1<CommentBottomSheetFragment, kotlin.Unit>) function1;
        this.model = model;
        this.activity = activity;
    }
}
