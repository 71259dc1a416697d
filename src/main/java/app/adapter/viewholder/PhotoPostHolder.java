/*
 * Photo post row built on PhotoViewHolder. After the base bind it clears R.id.tagPost, stores the
 * post's first photo entry, a LinkPreview, as the default tag, and fills the category and title
 * from that entry. loadPhoto draws the photo with both top corners rounded by 8 dp.
 */
package app.adapter.viewholder;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import app.model2.LinkPreview;
import app.model2.Post;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import app.transform.ShrinkBackgroundTransformation;
import format.NumberFormatter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class PhotoPostHolder extends PhotoViewHolder {

    public PhotoPostHolder(final LinearLayout itemView) {
        super(itemView);
    }

    @Override
    public void bindPost(RequestManager requestManager, Post post) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        // The base bind runs first, so the tags written below replace whatever it stored under the
        // same keys.
        super.bindPost(requestManager, post);

        // Only the first photo entry is used, both for the tag and for the category and title
        // texts.
        final LinkPreview linkPreview = CollectionsKt.firstOrNull(post.getPhotos());

        itemView.setTag(R.id.tagPost, null);
        itemView.setTag(linkPreview);

        ((EllipsizedTextView) itemView.findViewById(R.id.category)).setText(linkPreview.getCategory());
        ((EllipsizedTextView) itemView.findViewById(R.id.title)).setText(linkPreview.getTitle());
    }

    @Override
    public void loadPhoto(RequestManager requestManager, String url) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(url, "url");
        // The placeholder is cloned from this request and shrunk onto its background before its
        // top corners are rounded, while the loaded photo is center-cropped first. The photo view
        // is looked up again on each call.
        RequestBuilder<Bitmap> builder = requestManager.asBitmap().load(url);
        ((RequestBuilder) builder.thumbnail(builder.clone().load(R.drawable.ic_placeholder_picture).transform(
                new ShrinkBackgroundTransformation(),
                new GranularRoundedCorners(NumberFormatter.dp(8F), NumberFormatter.dp(8F), 0, 0)))
                .transform(new CenterCrop(),
                        new GranularRoundedCorners(NumberFormatter.dp(8F), NumberFormatter.dp(8F), 0, 0)))
                .into((ImageView) itemView.findViewById(R.id.photo));
    }

}
