/*
 * Shows a quiz option's picture, loaded with Glide from its data, and marks the view as selected
 * or not. showResult then fills in the points badge and reveals it. The binding is built lazily on
 * first use.
 */
package com.garrato.karaoke.ui.adapter.item.quiz;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;

import app.binding.OptionPictureBinding;
import app.ui.binding2.OptionPictureViewHolder;
import app.ui.view.ViewUtils;
import kotlin.LazyKt;
import kotlin.Lazy;
import quiz.model.Option;
import quiz.model.OptionResult;

/**
 * A quiz answer shown as a picture; the points it earned appear over it once the result is known.
 */
public final class OptionPictureItem extends FrameLayout {

    public final Lazy bindingLazy = LazyKt.lazy(new OptionPictureViewHolder(this));

    private OptionPictureBinding getBinding() {
        return (OptionPictureBinding) bindingLazy.getValue();
    }

    public OptionPictureItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public final void showPicture(Option option, boolean selected) {
        OptionPictureBinding binding = getBinding();
        Glide.with(this).load(option.getData()).into(binding.rivOption);
        // The points badge is hidden on every showPicture, so a reused view does not keep showing
        // an earlier result.
        ViewUtils.hide(binding.txtPoint);
        setSelected(selected);
    }

    public final void showResult(OptionResult result) {
        OptionPictureBinding binding = getBinding();
        // A point value of 10 reads "+10".
        binding.txtPoint.setText("+" + result.getPoint());
        ViewUtils.show(binding.txtPoint);
    }
}
