/*
 * Shows a list of gifts, one row per Reward2 in gifts. Each row holds the gift picture and a count
 * label. onCreateViewHolder inflates the row and checks that both child views exist before
 * wrapping them in a GiftChildBinding. onBindViewHolder asks AvatarLoaderKt.loadGift for the gift
 * image by id and sets either the loaded drawable or a placeholder. It also formats the amount
 * into a string resource. gifts starts empty and is read directly by getItemCount and
 * onBindViewHolder, so whoever replaces it must also refresh the list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import com.bumptech.glide.RequestManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.garrato.karaoke.R;

import java.util.ArrayList;

import app.binding.GiftChildBinding;
import format.NumberFormatter;
import app.image.ImageRequestManager;
import app.media.AvatarLoaderKt;
import app.model2.Reward2;
import app.ui.view.ViewUtils;

public final class GiftChildAdapter extends RecyclerView.Adapter {
    /**
     * Row order and row count follow this list exactly. A position past its end throws in
     * onBindViewHolder.
     */
    public ArrayList<Reward2> gifts;
    public final RequestManager requestManager;

    public final class GiftViewHolder extends RecyclerView.ViewHolder {
        public final GiftChildBinding binding;

        public GiftViewHolder(GiftChildBinding giftChildBinding) {
            super(giftChildBinding.root);
            this.binding = giftChildBinding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GiftViewHolder giftViewHolder = (GiftViewHolder) viewHolder;
        Object obj = this.gifts.get(i);
        Reward2 reward2 = (Reward2) obj;
        GiftChildBinding giftChildBinding = giftViewHolder.binding;
        GiftChildAdapter giftChildAdapter = GiftChildAdapter.this;
        int i2 = AvatarLoaderKt.ZERO_VALUE;
        Context context = giftChildBinding.root.getContext();
        // The gift id is the only key passed to the loader, so gifts that share an id show the
        // same picture.
        String id = reward2.getId();
        // The gift's picture comes from the gift cache; the placeholder stays when it cannot be read.
        AvatarLoaderKt.loadGift(context, id, false, error -> {
            giftChildBinding.icGift.setImageResource(R.drawable.placeholder_gift);
            return kotlin.Unit.INSTANCE;
        }, loaded -> {
            giftChildBinding.icGift.setImageDrawable((android.graphics.drawable.Drawable) loaded);
            return kotlin.Unit.INSTANCE;
        });
        TextView textView = giftChildBinding.txtCount;
        LinearLayout linearLayout = giftChildBinding.root;
        // The amount goes through NumberFormatter.format first and is then placed into the
        // profile_gift_child_count string resource.
        textView.setText(ViewUtils.getString(linearLayout, R.string.profile_gift_child_count, NumberFormatter.format(reward2.getAmount())));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_profile_gift_child, recyclerView, false);
        // i2 records which id is being checked, so the exception names whichever child view is
        // missing.
        int i2 = R.id.icGift;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icGift);
        if (imageView != null) {
            i2 = R.id.txtCount;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtCount);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                return new GiftViewHolder(new GiftChildBinding(linearLayout, imageView, textView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    /**
     * The ImageRequestManager is stored under its RequestManager supertype.
     */
    public GiftChildAdapter(ImageRequestManager imageRequestManager) {
        this.gifts = new ArrayList<>();
        this.requestManager = imageRequestManager;
    }

    @Override
    public final int getItemCount() {
        return this.gifts.size();
    }
}
