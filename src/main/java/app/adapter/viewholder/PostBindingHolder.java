/*
 * Keeps an ItemAudioBinding for the adapter to fill; the item view is the binding's root.
 */
package app.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemAudioBinding;

public final class PostBindingHolder extends RecyclerView.ViewHolder {
    public final ItemAudioBinding binding;

    public PostBindingHolder(final ItemAudioBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
