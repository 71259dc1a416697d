/*
 * Menu-item handler for a comment in BeatsFragment. Its argument is the chosen item id, and only
 * bsDelete acts: it passes the stored position and comment id to the presenter's showError.
 */
package app.feed;

import com.garrato.karaoke.R;

public final class CommentDeleteAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BeatsFragment fragment;
    public final String commentId;
    public final int position;

    public CommentDeleteAction(BeatsFragment beatsFragment, String str, int i) {
        super(1);
        this.fragment = beatsFragment;
        this.commentId = str;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any other item id does nothing, and the callback just returns Unit.
        if (((Number) obj).intValue() == R.id.bsDelete) {
            this.fragment.getPresenter().showError(this.position, this.commentId);
        }
        return kotlin.Unit.INSTANCE;
    }
}
