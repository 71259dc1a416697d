/*
 * Wraps a divider post binding's root view as a row holder and keeps no reference to the binding
 * itself.
 */
package app.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DividerPostBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public BindingViewHolder(DividerPostBinding binding) {
        super(binding.getRoot());
    }
}
