/*
 * Click handler that shows a LikedFragment dialog for the post the GroupPostActivity presenter
 * currently holds. The post goes in as a Parcelable under the key post. The fragment is shown with
 * the activity's fragment manager and no tag.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import app.follow.LikedFragment;
import app.model2.Post;
import com.garrato.karaoke.ui.activity.GroupPostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupPostOpenCommentAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final GroupPostActivity activity;

    public GroupPostOpenCommentAction(GroupPostActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View obj) {
        View it = obj;
        int i = LikedFragment.INITIAL_POSITION;
        Post post = activity.getPresenter().getCurrentItem();
        // A null current item throws here, before any fragment or bundle is created.
        Intrinsics.checkNotNullParameter(post, "post");
        LikedFragment likedListFragment = new LikedFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("post", post);
        likedListFragment.setArguments(bundle);
        // contentSwipeable is set as a field after setArguments and is not stored in the bundle.
        likedListFragment.contentSwipeable = true;
        likedListFragment.show(activity.getSupportFragmentManager(), null);
        return Unit.INSTANCE;
    }
}
