/*
 * Handles a tap on an effect item's view holder. When the tapped position differs from the
 * adapter's selected index, it turns the position into an effect type, notifies the adapter's
 * listener, stores the new index and refreshes the whole list.
 */
package effect;

import com.garrato.karaoke.ui.dialog.bottom.effect.EffectItem;

import app.click.RoomType;

public final class EffectPickListener implements EffectItem.Callback {
    public final EffectAdapter.EffectViewHolder selectionSource;
    public final EffectAdapter adapter;

    @Override
    public final void onSelected() {
        // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the holder has no
        // bound position. That value is passed on as is.
        int position = this.selectionSource.getAdapterPosition();
        EffectAdapter effectAdapter = this.adapter;
        // Tapping the item that is already selected does nothing, so the listener never hears the
        // same selection twice in a row.
        if (position != effectAdapter.selectedIndex) {
            EffectAdapter.OnEffectSelectedListener onEffectSelectedListener = effectAdapter.listener;
            if (onEffectSelectedListener != null) {
                RoomType none = RoomType.NONE;
                // The list position is used directly as the effect id.
                onEffectSelectedListener.onEffectSelected(RoomType.EffectTypeCompanion.fromId(position));
            }
            EffectAdapter selectedAdapter = this.adapter;
            selectedAdapter.selectedIndex = position;
            // A full refresh redraws both the previously selected item and the new one.
            selectedAdapter.notifyDataSetChanged();
        }
    }

    public EffectPickListener(EffectAdapter.EffectViewHolder effectViewHolder, EffectAdapter effectAdapter) {
        this.selectionSource = effectViewHolder;
        this.adapter = effectAdapter;
    }
}
