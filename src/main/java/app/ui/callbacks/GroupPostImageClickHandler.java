/*
 * Opens the image viewer on the first photo of a group post when the image is tapped.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import app.model2.Post;
import com.garrato.karaoke.ui.activity.GroupPostActivity;
import com.garrato.karaoke.ui.activity.ImageViewerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupPostImageClickHandler extends Lambda<Unit> implements Function1<android.view.View, Unit> {
    public final GroupPostActivity activity;

    public final Post post;

    public GroupPostImageClickHandler(GroupPostActivity activity, Post post) {
        super(1);
        this.activity = activity;
        this.post = post;
    }

    @Override
    public Unit invoke(android.view.View it) {
        Context context = activity;
        // The post needs at least one photo, because first() throws NoSuchElementException on an
        // empty list.
        String url = kotlin.collections.CollectionsKt.first(post.getPhotos()).getUrl();
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra("imageUrl", url);
        // The id and name are sent as null and isDefaultAvatar as false, so the image URL is the
        // only real data the viewer receives.
        intent.putExtra("id", (String) null);
        intent.putExtra("name", (String) null);
        intent.putExtra("isDefaultAvatar", false);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
