/*
 * Keeps a LoadMoreBinding whose root becomes the item view, so the adapter can reach its children
 * directly.
 */
package app.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadMoreBinding;

public final class SimpleBindingHolder extends RecyclerView.ViewHolder {
    public final LoadMoreBinding binding;

    public SimpleBindingHolder(final LoadMoreBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
