/*
 * RecyclerView adapter listing top fans, each row showing the fan's avatar loaded through Glide
 * and their star count as formatted text. onCreateViewHolder inflates the row and looks up its two
 * child views by id, failing at once if either is absent; onBindViewHolder then fills that binding
 * from the fans entry at the position. fans is a public mutable list that this adapter never
 * notifies about, so callers who change it must notify the adapter themselves.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTopFanChildBinding;
import format.NumberFormatter;
import app.image.ImageRequestManager;
import app.media.AvatarLoaderKt;
import app.model2.UserProfile;
import com.bumptech.glide.RequestManager;
import android.view.LayoutInflater;
import com.garrato.karaoke.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TopFanAdapter extends RecyclerView.Adapter {
    public ArrayList<UserProfile> fans = new ArrayList<>();
    /**
     * One request manager serves every avatar load; the constructor stores the given
     * ImageRequestManager under this type.
     */
    public final RequestManager glideManager;

    public final class TopFanViewHolder extends RecyclerView.ViewHolder {
        public final ItemTopFanChildBinding binding;

        public TopFanViewHolder(ItemTopFanChildBinding itemTopFanChildBinding) {
            super(itemTopFanChildBinding.root);
            this.binding = itemTopFanChildBinding;
        }
    }

    public TopFanAdapter(ImageRequestManager imageRequestManager) {
        this.glideManager = imageRequestManager;
    }

    @Override
    public final int getItemCount() {
        return this.fans.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TopFanViewHolder topFanViewHolder = (TopFanViewHolder) viewHolder;
        Object obj = this.fans.get(i);
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNullExpressionValue(obj, "fans[position]");
        UserProfile userProfile = (UserProfile) obj;
        ItemTopFanChildBinding itemTopFanChildBinding = topFanViewHolder.binding;
        RequestManager requestManager = this.glideManager;
        ImageView imageView = itemTopFanChildBinding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivAvatar");
        AvatarLoaderKt.loadAvatar(requestManager, userProfile, imageView);
        // The star count is shown through NumberFormatter.format rather than as the raw number.
        itemTopFanChildBinding.txtCount.setText(NumberFormatter.format(userProfile.getStar()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the row's layout params are resolved against it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_fan_child, parent, false);
        // i tracks which id is being looked up, ivAvatar first and then txtCount, so the error
        // below names the view that was missing.
        int i = R.id.ivAvatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAvatar);
        if (imageView != null) {
            i = R.id.txtCount;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtCount);
            if (textView != null) {
                // The inflated root is cast to LinearLayout, so item_top_fan_child must have a
                // LinearLayout root.
                return new TopFanViewHolder(new ItemTopFanChildBinding((LinearLayout) inflate, imageView, textView));
            }
        }
        // Reached when either child view is missing; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
