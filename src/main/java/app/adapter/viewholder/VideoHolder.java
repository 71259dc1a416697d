/*
 * Holds a video post row's title, view count and thumbnail, and fills them from a Post. bind
 * stores the record, post id and group id as tags, loads the thumbnail through the overridable
 * loadThumb, and sets the title and view count. DuetVideoHolder overrides only loadThumb.
 */
package app.adapter.viewholder;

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
import app.transform.OverlayTransformation;
import format.NumberFormatter;

import kotlin.jvm.internal.Intrinsics;

public class VideoHolder extends RecyclerView.ViewHolder {
    public final TextView viewCountView;
    public final EllipsizedTextView titleView;
    public final ImageView thumbView;

    public VideoHolder(final View itemView) {
        super(itemView);

        titleView = (EllipsizedTextView) itemView.findViewById(R.id.videoTitle);
        viewCountView = (TextView) itemView.findViewById(R.id.view);
        thumbView = (ImageView) itemView.findViewById(R.id.videoThumb);
    }

    /**
     * Shows the video placeholder until the URL loads, then center-crops the image and draws the
     * record-video overlay before the last transform in the list.
     */
    public void loadThumb(RequestManager requestManager, String url) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        ((RequestBuilder) ((RequestBuilder) requestManager.load(url).placeholder(R.drawable.placeholder_post_video))
                .transform(new CenterCrop(), new OverlayTransformation(R.drawable.overlay_record_video), new s3.x_2(NumberFormatter.dpInt(8))))
                .into(thumbView);
    }

    public final void bind(RequestManager requestManager, Post post) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        // A null record gives a null thumbnail URL, a null title and a view count of 0.
        itemView.setTag(post.getRecord());
        itemView.setTag(R.id.tagPost, post.getId());
        itemView.setTag(R.id.tagGroup, post.getGroupId());

        loadThumb(requestManager, post.getRecord() != null ? post.getRecord().getImgThumbnail() : null);
        titleView.setText(post.getRecord() != null && post.getRecord().getBeat() != null ? post.getRecord().getBeat().getTitle() : null);
        // Unlike AudioHolder, the count label is never hidden here. With no views its text is
        // cleared and its drawable padding set to 0; otherwise it shows the formatted number with
        // 4 dp of padding.
        int v = post.getRecord() != null ? post.getRecord().getNumOfView() : 0;
        if (v > 0) {
            viewCountView.setText(NumberFormatter.format(v));
            viewCountView.setCompoundDrawablePadding(NumberFormatter.dpInt(4));
        } else {
            viewCountView.setText("");
            viewCountView.setCompoundDrawablePadding(0);
        }
    }

}
