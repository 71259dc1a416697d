/*
 * Paged list of saved media rows, each showing a rounded thumbnail and a title. createItemHolder
 * inflates item_saved_media, binds its three required child views and attaches the one shared
 * click listener to the row root and to binding.thumbnail. bindItem then stores the MediaSaved on
 * the row view and the position on binding.thumbnail as tags, where that shared listener can read
 * them, before loading the image and setting the title.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import com.bumptech.glide.RequestManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ThumbnailListBinding;
import app.media.AvatarLoaderKt;
import app.model2.MediaSaved;
import app.presenter.TopicView;
import app.ui.callbacks.ClickDispatcher;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SavedMediaAdapter extends PagedAdapter<MediaSaved> {

    public final RequestManager glide;

    /**
     * One listener instance serves every holder, so it must tell clicks apart from the clicked
     * view and its tags.
     */
    public final View.OnClickListener clickListener;

    public final class MediaViewHolder extends RecyclerView.ViewHolder {

        public final ThumbnailListBinding binding;

        public MediaViewHolder(ThumbnailListBinding thumbnailListBinding) {
            super(thumbnailListBinding.linearRoot());
            this.binding = thumbnailListBinding;
        }
    }

    public SavedMediaAdapter(TopicView topicView, LinearLayoutManager linearLayoutManager, RequestManager requestManager, ClickDispatcher clickDispatcher) {
        super(topicView, linearLayoutManager);
        this.glide = requestManager;
        this.clickListener = clickDispatcher;
    }

    @Override
    public final void appendAll(ArrayList<MediaSaved> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "new");
        // New items are appended after the existing ones and the whole list is redrawn, not just
        // the added range.
        this.items.addAll(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        if (getItemCount() <= i && i < 0) {
            return;
        }
        // The item is read by position, so i must be a valid index into items.
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        MediaSaved mediaSaved = (MediaSaved) obj;
        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        ThumbnailListBinding thumbnailListBinding = mediaViewHolder.binding;
        // The row view carries its MediaSaved as its tag, and binding.thumbnail carries the
        // position under R.id.tagPosition.
        mediaViewHolder.itemView.setTag(mediaSaved);
        thumbnailListBinding.thumbnail.setTag(R.id.tagPosition, Integer.valueOf(i));
        int defaultSize = AvatarLoaderKt.ZERO_VALUE;
        RequestManager requestManager = this.glide;
        String imgThumbnail = mediaSaved.getImgThumbnail();
        RoundedImageView thumbnail = (RoundedImageView) thumbnailListBinding.secondView;
        Intrinsics.checkNotNullExpressionValue(thumbnail, "rivThumbnail");
        // Loads the thumbnail URL into secondView, showing placeholder_media_small until it is
        // ready.
        AvatarLoaderKt.loadRoundedImage(requestManager, imgThumbnail, R.drawable.placeholder_media_small, 0.0f, thumbnail);
        ((EllipsizedTextView) thumbnailListBinding.thirdView).setText(mediaSaved.getTitle());
    }

    @Override
    public final RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemLayout = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_media, parent, false);
        // missingId is moved to the next id before each lookup, so the exception names the first
        // view that is missing; if more is found but rivThumbnail is not, the message names
        // rivThumbnail.
        int missingId = R.id.more;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemLayout, R.id.more);
        if (imageView != null) {
            missingId = R.id.rivThumbnail;
            RoundedImageView roundedImageView = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemLayout, R.id.rivThumbnail);
            if (roundedImageView != null) {
                missingId = R.id.txtSongTitle;
                EllipsizedTextView ellipsizedTextView = (EllipsizedTextView) androidx.viewbinding.ViewBindings.findChildViewById(itemLayout, R.id.txtSongTitle);
                if (ellipsizedTextView != null) {
                    MediaViewHolder mediaViewHolder = new MediaViewHolder(new ThumbnailListBinding((LinearLayout) itemLayout, imageView, roundedImageView, ellipsizedTextView));
                    LinearLayout linearRoot = mediaViewHolder.binding.linearRoot();
                    Intrinsics.checkNotNullExpressionValue(linearRoot, "binding.root");
                    // Clicks on the whole row and on binding.thumbnail both go to the same
                    // listener.
                    ViewUtils.setClickListeners(this.clickListener, linearRoot);
                    ImageView moreView = mediaViewHolder.binding.thumbnail;
                    Intrinsics.checkNotNullExpressionValue(moreView, "binding.more");
                    ViewUtils.setClickListeners(this.clickListener, moreView);
                    return mediaViewHolder;
                }
            }
        }
        // Any missing child view fails holder creation with its resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemLayout.getResources().getResourceName(missingId)));
    }
}
