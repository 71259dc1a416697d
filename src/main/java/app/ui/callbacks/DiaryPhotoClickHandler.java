/*
 * Opens the first photo of a diary post in the full-screen image viewer when its view is clicked.
 * The post and activity are captured at construction, and the clicked view argument is not used.
 */
package app.ui.callbacks;

import android.content.Intent;

import app.model2.Post;
import com.garrato.karaoke.ui.activity.DiaryPostActivity;
import com.garrato.karaoke.ui.activity.ImageViewerActivity;

public final class DiaryPhotoClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {
    public final DiaryPostActivity activity;
    public final Post diaryPost;

    public DiaryPhotoClickHandler(Post post, DiaryPostActivity diaryPostActivity) {
        super(1);
        this.activity = diaryPostActivity;
        this.diaryPost = post;
    }

    @Override
    public final kotlin.Unit invoke(android.view.View obj) {
        DiaryPostActivity diaryPostActivity = this.activity;
        Post post = this.diaryPost;
        // Kotlin's first() throws NoSuchElementException on an empty list, so the post must have
        // at least one photo.
        String url = kotlin.collections.CollectionsKt.first(post.getPhotos()).getUrl();
        Intent intent = new Intent(diaryPostActivity, ImageViewerActivity.class);
        intent.putExtra("imageUrl", url);
        // The id and name extras are set to null, and isDefaultAvatar to false, so the viewer gets
        // only an image URL and no owner.
        intent.putExtra("id", (String) null);
        intent.putExtra("name", (String) null);
        intent.putExtra("isDefaultAvatar", false);
        diaryPostActivity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
