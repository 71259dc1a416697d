package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.binding.HalfDuetItemBinding;
import app.media.AvatarLoaderKt;
import app.model2.KaraokeRecord;
import app.model2.UserProfile2;
import app.ui.binding.HalfDuetBinder;
import app.ui.view.ViewUtils;

import format.NumberFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Row of item_duet_half: the singer of a half duet, how many duets were made on it, a camera mark
 * for a video duet and the join button. A tap on the row reports ping, the join button stop.
 */
public final class HalfDuetItem extends LinearLayout {

    public interface HalfDuetCallback {
        void ping();

        void stop();
    }

    public HalfDuetCallback callback;

    /** Built on first use, after the children are inflated. */
    public final Lazy bindingLazy = LazyKt.lazy(new HalfDuetBinder(this));

    public HalfDuetItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(HORIZONTAL);
    }

    private HalfDuetItemBinding getBinding() {
        return (HalfDuetItemBinding) bindingLazy.getValue();
    }

    public final void setCallback(HalfDuetCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(view -> {
            if (callback != null) {
                callback.ping();
            }
        });
        getBinding().btnJoin.setOnClickListener(view -> {
            if (callback != null) {
                callback.stop();
            }
        });
    }

    public final void bindDuet(KaraokeRecord record) {
        HalfDuetItemBinding binding = getBinding();
        UserProfile2 singer = record.getSinger();
        AvatarLoaderKt.loadAvatar(ed.b_2.r(getContext()), singer, binding.rivAvatar);
        binding.txtName.setText(singer != null ? singer.getDisplayName() : null);
        binding.txtName.setOfficialAccount(singer != null && singer.isOfficial());
        binding.txtDuetCount.setText(NumberFormatter.format(record.getNumOfDuetRecord()));
        // Type 2 is a video duet.
        if (record.getType() == 2) {
            ViewUtils.show(binding.icoCamera);
        } else {
            ViewUtils.hide(binding.icoCamera);
        }
    }
}
