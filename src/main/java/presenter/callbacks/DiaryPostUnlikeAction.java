/*
 * Records an unlike on the diary presenter's post. It clears the liked flag, lowers the like count
 * by one and then notifies the view through onStop2. The post must be set on the presenter before
 * invoke runs; otherwise Kotlin's uninitialized-property exception is thrown and nothing changes.
 */
package presenter.callbacks;

import app.model2.Post;
import com.garrato.karaoke.presenter.impl.DiaryPostPresenterImpl;

public final class DiaryPostUnlikeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DiaryPostPresenterImpl presenter;

    public DiaryPostUnlikeAction(DiaryPostPresenterImpl diaryPostPresenterImpl) {
        super(0);
        this.presenter = diaryPostPresenterImpl;
    }

    @Override
    public final Object invoke() {
        Post post = this.presenter.post;
        if (post == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("post");
            throw null;
        }
        post.setLiked(false);
        Post post2 = this.presenter.post;
        if (post2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("post");
            throw null;
        }
        // Each call subtracts exactly one, whatever the liked flag was. For example, 12 becomes
        // 11.
        post2.setNumOfLike(post2.getNumOfLike() + -1);
        this.presenter.getView().onStop2();
        return kotlin.Unit.INSTANCE;
    }
}
