/*
 * Click action that opens a LikedFragment sheet for a post. The post is put in the fragment's
 * arguments under the key "post", contentSwipeable is turned on, and the fragment is shown through
 * the diary post activity's support fragment manager with no tag.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import app.follow.LikedFragment;
import app.model2.Post;
import com.garrato.karaoke.ui.activity.DiaryPostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostSheetOpener extends Lambda<Unit> implements Function1<View, Unit> {
    public final Post post;
    public final DiaryPostActivity activity;

    public PostSheetOpener(Post post, DiaryPostActivity activity) {
        super(1);
        this.post = post;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View arg) {
        View it = arg;
        Post post = this.post;
        Intrinsics.checkNotNullParameter(post, "post");
        LikedFragment fragment = new LikedFragment();
        Bundle bundle = new Bundle();
        // Because the post is passed through arguments rather than a field, the fragment can
        // recover it when the framework recreates it.
        bundle.putParcelable("post", post);
        fragment.setArguments(bundle);
        fragment.contentSwipeable = true;
        fragment.show(activity.getSupportFragmentManager(), null);
        return Unit.INSTANCE;
    }
}
