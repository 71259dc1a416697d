/*
 * Shows saved drafts, each a BeatClip, as rows with a thumbnail, title, timestamp and duration. A
 * single clickListener serves both the row itself and its more button; rows are tagged with their
 * clip and position so the listener can work out which draft and which part was tapped.
 */
package app.ui.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DraftItemBinding;
import app.model2.Beat;
import app.model2.BeatClip;
import app.ui.view.ViewUtils;
import format.NumberFormatter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DraftListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read when a holder is created for the row root, but read at click time for the more button,
     * so it should be set before the list first lays out rows.
     */
    public View.OnClickListener clickListener;
    /**
     * Backing list read directly by the bind and count methods; callers must notify the adapter
     * after changing it.
     */
    public final ArrayList<BeatClip> items = new ArrayList<>();

    public static final class DraftViewHolder extends RecyclerView.ViewHolder {
        public final DraftItemBinding binding;

        public DraftViewHolder(DraftItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draft, parent, false);
        // i2 holds the ID being looked up so the exception below reports the first child that is
        // missing.
        int i2 = R.id.draftDuration;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.draftDuration);
        if (textView != null) {
            i2 = R.id.draftMore;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.draftMore);
            if (imageView != null) {
                i2 = R.id.draftThumb;
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.draftThumb);
                if (imageView2 != null) {
                    i2 = R.id.draftTimestamp;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.draftTimestamp);
                    if (textView2 != null) {
                        i2 = R.id.draftTitle;
                        EllipsizedTextView ellipsizedTextView = (EllipsizedTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.draftTitle);
                        if (ellipsizedTextView != null) {
                            DraftItemBinding draftItemBinding = new DraftItemBinding((RelativeLayout) inflate, textView, imageView, imageView2, textView2, ellipsizedTextView);
                            // Captures the listener value at this moment; replacing clickListener
                            // later does not reach rows already created.
                            draftItemBinding.root.setOnClickListener(this.clickListener);
                            // The more button is routed through DraftMoreClickHandler, which
                            // passes the more view itself to the shared listener.
                            ViewUtils.setOnClickListener(draftItemBinding.more, new DraftMoreClickHandler(this, draftItemBinding));
                            return new DraftViewHolder(draftItemBinding);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DraftViewHolder draftViewHolder = (DraftViewHolder) holder;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        BeatClip beatClip = (BeatClip) obj;
        // The clip as the default tag and the position under tagPosition let the shared listener
        // find both without a lookup.
        draftViewHolder.itemView.setTag(beatClip);
        // The position is fixed at bind time and is only refreshed when the row is rebound.
        draftViewHolder.itemView.setTag(R.id.tagPosition, Integer.valueOf(i));
        // Glide is bound to the row's context; the request loads a file Uri, an image reference
        // from the beat, or null, showing the placeholder until then and cropping with 8dp rounded
        // corners.
        RequestManager requestManager = Glide.with(draftViewHolder.itemView.getContext());
        // prefer the local thumbnail, fall back to the beat's image
        Object thumb;
        if (beatClip.getThumbPath() != null) {
            thumb = Uri.parse(beatClip.getThumbPath());
        } else {
            Beat beat = beatClip.getBeat();
            thumb = beat != null ? beat.getImgThumbnail() : null;
        }
        ((RequestBuilder) requestManager.load(thumb).placeholder(R.drawable.placeholder_media_small)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(NumberFormatter.dpToPx(8)))).into(draftViewHolder.binding.thumb);
        TextView textView = draftViewHolder.binding.title;
        // A clip with no beat shows a null title, which clears the text.
        Beat beat2 = beatClip.getBeat();
        textView.setText(beat2 != null ? beat2.getTitle() : null);
        draftViewHolder.binding.timestamp.setText(NumberFormatter.formatTimestamp(draftViewHolder.itemView.getContext(), beatClip.getTimestamp()));
        // The formatted duration gets a fixed unit suffix appended.
        draftViewHolder.binding.duration.setText(NumberFormatter.formatDuration(beatClip.getDuration()) + " ph\u00fat");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }
}
