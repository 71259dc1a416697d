package app.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemActionBinding;

/**
 * Wraps an ItemActionBinding; the item view is the binding's root.
 */
public final class ActionHolder extends RecyclerView.ViewHolder {
    public final ItemActionBinding binding;

    public ActionHolder(final ItemActionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
