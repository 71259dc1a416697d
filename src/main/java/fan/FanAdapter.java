/*
 * Shows a list of user profiles in a RecyclerView. Each row is a SimpleFanItem inflated from the
 * item_fan_simple layout and held by FanViewHolder. A row is bound by passing the profile at its
 * position to the item's bind method. The backing ItemSection may be null, in which case the list
 * shows no rows.
 */
package fan;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.comment.fan.SimpleFanItem;

import kotlin.jvm.internal.Intrinsics;

import app.model.list.ItemSection;

import app.model2.UserProfile;

import app.ui.view.ViewUtils;

public final class FanAdapter extends RecyclerView.Adapter {
    /**
     * Public and mutable; after replacing it, the RecyclerView has to be notified of the change,
     * because the setter does not do this.
     */
    public ItemSection<UserProfile> fans;

    public FanAdapter(ItemSection<UserProfile> itemSection) {
        this.fans = itemSection;
    }

    @Override
    public final int getItemCount() {
        ItemSection<UserProfile> itemSection = this.fans;
        return itemSection != null ? itemSection.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The cast requires the inflated view to be a SimpleFanItem; any other type throws
        // ClassCastException here.
        return new FanViewHolder((SimpleFanItem) ViewUtils.inflate(parent, R.layout.item_fan_simple));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder fanViewHolder, int i) {
        FanViewHolder fanViewHolder2 = (FanViewHolder) fanViewHolder;
        ItemSection<UserProfile> itemSection = this.fans;
        // Throws if fans is null. In that case getItemCount reports 0, so binding is not expected.
        Intrinsics.checkNotNull(itemSection);
        UserProfile userProfile = itemSection.get(i);
        Intrinsics.checkNotNullParameter(userProfile, "fan");
        fanViewHolder2.item.bind(userProfile);
    }

    public static final class FanViewHolder extends RecyclerView.ViewHolder {
        public final SimpleFanItem item;

        public FanViewHolder(SimpleFanItem simpleFanItem) {
            super(simpleFanItem);
            this.item = simpleFanItem;
        }
    }
}
