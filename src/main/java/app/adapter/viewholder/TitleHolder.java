/*
 * Shows a section title, with an optional divider, through a NotiSectionBinding.
 */
package app.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NotiSectionBinding;

public final class TitleHolder extends RecyclerView.ViewHolder {
    public final NotiSectionBinding binding;

    public TitleHolder(final NotiSectionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    /**
     * GONE rather than INVISIBLE, so a row without a divider reserves no space for it.
     */
    public final void bindTitle(String title, boolean hasDivider) {
        binding.title.setText(title);
        binding.divider.setVisibility(hasDivider ? View.VISIBLE : View.GONE);
    }
}
