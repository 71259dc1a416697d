package com.garrato.karaoke.ui.dialog.bottom.effect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.click.RoomType;
import app.ui.callbacks.ClickHandler;
import binding.EffectItemViewBinding;
import effect.EffectItemBinder;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One reverb room of the effect sheet: its picture and name, selected while it is the chosen
 * room. A tap reports onSelected to the callback.
 */
public final class EffectItem extends FrameLayout {
    public Callback callback;
    private final Lazy<EffectItemViewBinding> bindingLazy = LazyKt.lazy(new EffectItemBinder(this));

    public interface Callback {
        void onSelected();
    }

    public EffectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ClickHandler(3, this));
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final void bind(RoomType type, boolean selected) {
        EffectItemViewBinding binding = bindingLazy.getValue();
        binding.rivThumbnail.setImageResource(type.imageUrl);
        binding.txtEffectName.setText(type.labelRes);
        setSelected(selected);
    }
}
