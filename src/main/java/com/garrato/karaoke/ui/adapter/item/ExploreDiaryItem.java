/*
 * Binds one diary user into an avatar and a name, and toggles a ring by showing or hiding the
 * background view according to the user's highlight flag. The view binding is created on first use
 * and then reused.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;

import app.binding.ExploreDiaryItemBinding;
import app.model2.DiaryPost;
import app.ui.view.ViewUtils;

/**
 * One user of the explore diary strip: avatar and name, with a ring while the user has a new
 * highlighted diary.
 */
public final class ExploreDiaryItem extends FrameLayout {

    private ExploreDiaryItemBinding binding;

    public ExploreDiaryItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    /**
     * The binding is made on the first call, after the children exist, and later calls return the
     * cached one.
     */
    private ExploreDiaryItemBinding getBinding() {
        if (binding == null) {
            binding = ExploreDiaryItemBinding.bind(this);
        }
        return binding;
    }

    public final void bind(DiaryPost user) {
        ExploreDiaryItemBinding binding = getBinding();
        Glide.with(this).load(user.getAvatar()).into(binding.avatar);
        binding.name.setText(user.getDisplayName());
        setHighlighted(user.isHighlightDiary());
    }

    public final void setHighlighted(boolean highlighted) {
        if (highlighted) {
            ViewUtils.show(getBinding().background);
        } else {
            ViewUtils.hide(getBinding().background);
        }
    }
}
