/*
 * Holds the title, listen count and thumbnail views of an audio post row and fills them from a
 * Post. bind tags the item view, loads the record's thumbnail through the overridable loadThumb,
 * sets the beat title and shows the listen count only when it is positive. AudioGridHolder reuses
 * all of this and overrides only loadThumb to change the thumbnail's shape.
 */
package app.adapter.viewholder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import app.model2.Post;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import app.ui.view.ViewUtils;
import format.NumberFormatter;

import kotlin.jvm.internal.Intrinsics;

public class AudioHolder extends RecyclerView.ViewHolder {
    public final EllipsizedTextView titleView;
    public final TextView listenView;
    public final ImageView thumbView;

    public AudioHolder(final View itemView) {
        super(itemView);

        // Views are looked up once per holder, so rebinding a recycled row does no further
        // lookups.
        titleView = (EllipsizedTextView) itemView.findViewById(R.id.audioTitle);
        listenView = (TextView) itemView.findViewById(R.id.listen);
        thumbView = (ImageView) itemView.findViewById(R.id.audioThumb);
    }

    /**
     * Uses a Glide request with a cloned placeholder request as its thumbnail; the final image is
     * center-cropped, then its two left corners are rounded by 8 dp.
     */
    public void loadThumb(RequestManager requestManager, String url) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        RequestBuilder<Bitmap> builder = requestManager.asBitmap().load(url);
        ((RequestBuilder) builder.thumbnail(builder.clone().load(R.drawable.ic_placeholder_audio).transform(
                new GranularRoundedCorners(NumberFormatter.dp(8F), 0, 0, NumberFormatter.dp(8F))))
                .transform(new CenterCrop(),
                        new GranularRoundedCorners(NumberFormatter.dp(8F), 0, 0, NumberFormatter.dp(8F))))
                .into(thumbView);
    }

    public final void bind(RequestManager requestManager, Post post) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        // The default tag holds the record object and R.id.tagPost holds the post id. A null
        // record gives a null thumbnail URL, a null title and a count of 0.
        itemView.setTag(post.getRecord());
        itemView.setTag(R.id.tagPost, post.getId());

        loadThumb(requestManager, post.getRecord() != null ? post.getRecord().getImgThumbnail() : null);
        titleView.setText(post.getRecord() != null && post.getRecord().getBeat() != null ? post.getRecord().getBeat().getTitle() : null);
        // A count of zero or less hides the listen label. For example, 0 hides it, while 5 shows
        // the number as formatted by NumberFormatter.
        int v = post.getRecord() != null ? post.getRecord().getNumOfView() : 0;
        if (v > 0) {
            listenView.setText(NumberFormatter.format(v));
            ViewUtils.show(listenView);
        } else {
            ViewUtils.hide(listenView);
        }
    }

}
