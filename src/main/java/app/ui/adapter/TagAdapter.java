/*
 * RecyclerView adapter that shows one tag view per Badge in tags, and reports zero items while
 * tags is null. Each bind styles secondTag with a corner radius read from resources, hands it the
 * badge, and sets a DeepLinkClickAction built from this adapter and the badge on firstTag. The
 * inflated layout root is a single TagTextView used for both binding fields, so both steps act on
 * the same view.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TagTextPairBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model2.Badge;
import app.ui.callbacks.MediaLinkClickHandler;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

import java.util.List;
import java.util.Objects;

public final class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    /**
     * Read once in the constructor with getDimension, so it is in pixels.
     */
    public final float cornerRadius;
    /**
     * Holds the handler passed to the constructor, typed as a String callback.
     */
    public Function1<? super String, Unit> listener;
    /**
     * Stays null until assigned, and getItemCount returns 0 meanwhile.
     */
    public List<Badge> tags = null;

    public TagAdapter(Context context, MediaLinkClickHandler mediaLinkClickHandler) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = mediaLinkClickHandler;
        this.cornerRadius = context.getResources().getDimension(R.dimen.tag_border_media_detail_radius);
    }

    @Override
    public final int getItemCount() {
        List<Badge> list = this.tags;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(TagViewHolder tagViewHolder, int i) {
        TagViewHolder holder = tagViewHolder;
        List<Badge> list = this.tags;
        // The tag is null only when tags is null.
        Badge tag = list != null ? list.get(i) : null;
        holder.binding.secondTag.setCornerRadius(this.cornerRadius);
        holder.binding.secondTag.setTags(tag);
        TagTextView root = holder.binding.firstTag;
        Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
        // Sets a fresh click action on every bind, so a recycled view acts on the badge it now
        // shows.
        ViewUtils.setClickAction(root, new DeepLinkClickAction(this, tag));
    }

    @Override
    public final TagViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tag, viewGroup, false);
        Objects.requireNonNull(inflate, "rootView");
        TagTextView tagTextView = (TagTextView) inflate;
        // The same TagTextView fills both binding fields and becomes the holder's item view.
        return new TagViewHolder(new TagTextPairBinding(tagTextView, tagTextView));
    }

    public final class TagViewHolder extends RecyclerView.ViewHolder {
        public final TagTextPairBinding binding;

        public TagViewHolder(TagTextPairBinding tagTextPairBinding) {
            super(tagTextPairBinding.firstTag);
            this.binding = tagTextPairBinding;
        }
    }
}
