/*
 * Shows one quiz option's text and, once a result arrives, the points it earned. getBinding builds
 * the view binding on first use, so showText and showResult can be called in any order after
 * construction.
 */
package com.garrato.karaoke.ui.adapter.item.quiz;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;


import app.binding.OptionTextBinding;
import app.ui.binding2.OptionTextViewHolder;
import app.ui.view.ViewUtils;
import kotlin.LazyKt;
import kotlin.Lazy;
import quiz.model.Option;
import quiz.model.OptionResult;

/**
 * A quiz answer shown as text; the points it earned appear beside it once the result is known.
 */
public final class OptionTextItem extends FrameLayout {

    public final Lazy bindingLazy = LazyKt.lazy(new OptionTextViewHolder(this));

    private OptionTextBinding getBinding() {
        return (OptionTextBinding) bindingLazy.getValue();
    }

    public OptionTextItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public final void showText(Option option, boolean selected) {
        OptionTextBinding binding = getBinding();
        binding.txtOption.setText(option.getContent());
        // Hides points left from an earlier result, so a reused row shows none until showResult
        // runs again.
        ViewUtils.hide(binding.txtPoint);
        setSelected(selected);
    }

    public final void showResult(OptionResult result) {
        OptionTextBinding binding = getBinding();
        // A result worth 5 points shows "+5", and the label becomes visible only here.
        binding.txtPoint.setText("+" + result.getPoint());
        ViewUtils.show(binding.txtPoint);
    }
}
