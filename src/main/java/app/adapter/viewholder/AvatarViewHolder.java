/*
 * Uses a rounded image as the row view and keeps the card image listener as a group visitor
 * callback, which ClickListener reads to report a tapped genre.
 */
package app.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import app.callback3.GroupVisitor;
import app.ui.adapter.CardImageAdapter;

public final class AvatarViewHolder extends RecyclerView.ViewHolder {
    public final GroupVisitor callback;

    public AvatarViewHolder(RoundedImageView roundedImageView, CardImageAdapter.CardImageListener listener) {
        super(roundedImageView);
        this.callback = listener;
    }
}
