/*
 * Uses one box notification item both as the row view and as a stored field, so binding code can
 * reach the item without casting itemView.
 */
package app.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.ui.adapter.item.BoxNotificationItem;

public final class BoxNotificationViewHolder extends RecyclerView.ViewHolder {
    public final BoxNotificationItem item;

    public BoxNotificationViewHolder(BoxNotificationItem boxNotificationItem) {
        super(boxNotificationItem);
        this.item = boxNotificationItem;
    }
}
