/*
 * Records a like locally: it marks the presenter's post as liked, raises its like count by one and
 * tells the view to update. The post is re-read from the presenter before the count is changed. If
 * post is unset, the uninitialized-property exception is thrown instead.
 */
package presenter.callbacks;

import app.model2.Post;
import com.garrato.karaoke.presenter.impl.DiaryPostPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiaryPostLikeAction extends Lambda implements Function0 {
    public final DiaryPostPresenterImpl presenter;

    public DiaryPostLikeAction(DiaryPostPresenterImpl diaryPostPresenterImpl) {
        super(0);
        this.presenter = diaryPostPresenterImpl;
    }

    @Override
    public Object invoke() {
        Post post = this.presenter.post;
        if (post != null) {
            post.setLiked(true);
            Post post2 = this.presenter.post;
            if (post2 != null) {
                // Example: a count of 7 becomes 8.
                post2.setNumOfLike(post2.getNumOfLike() + 1);
                this.presenter.getView().onStart2();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("post");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("post");
        throw null;
    }
}
