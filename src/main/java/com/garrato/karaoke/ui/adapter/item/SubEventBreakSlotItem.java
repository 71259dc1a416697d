package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import app.binding.SubEventBreakSlotItemBinding;
import app.callback3.MixedEvents;
import app.model2.Banner2;
import app.ui.binding.SubEventBreakSlotBinder;
import app.ui.callbacks.ClickDispatcher5;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One event of the feed's event break slot: its banner image over its title and view button.
 * Tapping it sends the banner it shows, kept as its tag, to the callback.
 */
public final class SubEventBreakSlotItem extends LinearLayout {
    public static final int ZERO = 0;

    public MixedEvents callback;

    public final Lazy bindingLazy = LazyKt.lazy(new SubEventBreakSlotBinder(this));

    public SubEventBreakSlotItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final SubEventBreakSlotItemBinding getBinding() {
        return (SubEventBreakSlotItemBinding) bindingLazy.getValue();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(new ClickDispatcher5(3, this));
    }

    public final void bind(Banner2 banner) {
        setTag(banner);
        Glide.with(this).load(banner.getImgBanner()).into(getBinding().imvBanner);
    }
}
