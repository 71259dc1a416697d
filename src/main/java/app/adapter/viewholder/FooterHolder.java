/*
 * Keeps a SuggestInfoPostBinding so the adapter can reach its child views; the item view is the
 * binding's rootView.
 */
package app.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SuggestInfoPostBinding;

public final class FooterHolder extends RecyclerView.ViewHolder {
    public final SuggestInfoPostBinding binding;

    public FooterHolder(final SuggestInfoPostBinding binding) {
        super(binding.rootView);

        this.binding = binding;
    }
}
