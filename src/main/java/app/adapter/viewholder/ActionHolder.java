package app.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemRecentRecordBinding;

/**
 * Wraps an ItemRecentRecordBinding; the item view is the binding's root.
 */
public final class ActionHolder extends RecyclerView.ViewHolder {
    public final ItemRecentRecordBinding binding;

    public ActionHolder(final ItemRecentRecordBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
