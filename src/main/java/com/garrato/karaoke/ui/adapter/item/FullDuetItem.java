/*
 * Shows one duet entry as a fixed-height row: a circular avatar at the start, the singer's name
 * with the duet time beneath it, and a view count at the end side. bindData fills the child views
 * from a KaraokeRecord. onMeasure sizes each child by hand from pixel dimensions read at
 * construction, and onLayout places the children using those measured sizes, so measuring has to
 * happen before layout. A click on the whole row pings an optional callback.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.view.ViewUtils;

import app.binding.FullDuetItemViewBinding;
import app.callback3.PingSignal;
import app.image.ImageRequestManager;
import kotlin.Lazy;
import kotlin.Unit;
import app.media.AvatarLoaderKt;
import app.model2.KaraokeRecord;
import app.ui.binding.FullDuetItemBinder;

import kotlin.LazyKt;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import format.NumberFormatter;

import ed.b_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FullDuetItem extends FrameLayout {

    public interface DuetItemCallback extends PingSignal {
    }

    /**
     * May stay null, in which case a click on the row does nothing.
     */
    public DuetItemCallback callback;

    public final int paddingVertical = ViewUtils.getDimenPixelSize(this, R.dimen.item_duet_full_padding_vertical);
    public final int paddingHorizontal = ViewUtils.getDimenPixelSize(this, R.dimen.item_duet_full_padding_horizontal);
    public final int avatarSize = ViewUtils.getDimenPixelSize(this, R.dimen.item_duet_full_avatar_size);
    public final int avatarInfoSize = ViewUtils.getDimenPixelSize(this, R.dimen.item_duet_full_avatar_info);
    public final int infoCount = ViewUtils.getDimenPixelSize(this, R.dimen.item_duet_full_info_count);
    public final int nameExtra = ViewUtils.getDimenPixelSize(this, R.dimen.item_duet_full_name_extra);

    public final Lazy bindingLazy;
    private FullDuetItemViewBinding getBinding() { return (FullDuetItemViewBinding) bindingLazy.getValue(); }

    public FullDuetItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The binding is created on the first getBinding call, so the child views are looked up
        // only once they are needed.
        bindingLazy = LazyKt.lazy(new FullDuetItemBinder(this));
    }

    public final void bindData(KaraokeRecord karaoke) {
        FullDuetItemViewBinding binding = getBinding();

        int value = AvatarLoaderKt.ZERO_VALUE;
        Context context = this.getContext();
        ImageRequestManager imageRequestManager = b_2.r(context);
        AvatarLoaderKt.loadAvatar(imageRequestManager, karaoke.getSinger(), binding.rivAvatar);

        // A null singer leaves the name empty and turns off the official-account mark.
        binding.txtName.setText(karaoke.getSinger() != null ? karaoke.getSinger().getDisplayName() : null);
        UsernameTextView nameView = binding.txtName;
        nameView.setOfficialAccount(karaoke.getSinger() != null ? karaoke.getSinger().isOfficial() : false);

        binding.txtDuetTime.setText(NumberFormatter.formatTime(this.getContext(), karaoke.getCreatedTime()));
        TextView listenCountView = binding.txtListenCount;
        Integer numOfView = karaoke.getNumOfView();
        // A count of zero or less shows as an empty string, while a positive count goes through
        // formatCount.
        String formatCount = numOfView.intValue() > 0 ? NumberFormatter.formatCount(numOfView.intValue()) : null;
        listenCountView.setText(formatCount != null ? formatCount : "");

        // Type 2 gets the video icon, and every other type gets the audio icon.
        ViewUtils.setDrawableRes(binding.txtListenCount, karaoke.getType() == 2 ? R.drawable.ic_duet_type_video : R.drawable.ic_duet_type_audio);
    }

    public final DuetItemCallback getCallback() { return this.callback; }

    public final void setCallback(DuetItemCallback callback) { this.callback = callback; }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The listener is attached after inflation, once the child views exist.
        ViewUtils.setClickListener(this, new DuetClickHandler());
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int paddingEnd = this.paddingHorizontal;
        // The vertical padding is the top offset for the avatar and name, and the horizontal
        // padding is their start offset.
        int paddingStart = this.paddingVertical;
        FullDuetItemViewBinding binding = this.getBinding();
        ViewUtils.setPosition(binding.rivAvatar, paddingStart, paddingEnd);

        // The text column starts after the avatar and its gap: with padding 16, avatar 48 and gap
        // 12, the name begins at 76.
        int marginStart = paddingEnd + this.avatarSize + this.avatarInfoSize;
        ViewUtils.setPosition(binding.txtName, paddingStart, marginStart);

        int nameHeight = binding.txtName.getMeasuredHeight();
        // The time sits below the name, lowered by the name's measured height plus the extra name
        // spacing.
        ViewUtils.setPosition(binding.txtDuetTime, paddingStart + nameHeight + this.nameExtra, marginStart);

        int listenCountEnd = this.getMeasuredWidth() - this.paddingHorizontal;
        // The count is centred vertically and aligned to the end edge: a 72 px row with a 20 px
        // count gives a top of (72 - 20) / 2 = 26.
        ViewUtils.setPositionEnd(binding.txtListenCount, (this.getMeasuredHeight() - binding.txtListenCount.getMeasuredHeight()) / 2, listenCountEnd);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height depends only on the padding and the avatar, for example 12 + 48 + 12 = 72,
        // whatever the text sizes are.
        int measuredHeight = this.paddingVertical + this.avatarSize + this.paddingVertical;

        FullDuetItemViewBinding binding = this.getBinding();
        ViewUtils.measureView(binding.rivAvatar, this.avatarSize, MeasureSpec.EXACTLY, this.avatarSize, MeasureSpec.EXACTLY);
        // A corner radius of half the measured width turns the square avatar into a circle.
        binding.rivAvatar.setRadius((float) binding.rivAvatar.getMeasuredWidth() / 2);

        // Mode 0 is UNSPECIFIED, so the count takes its natural size. It is measured
        // before the name, whose width reads the count's measured width.
        ViewUtils.measureView(binding.txtListenCount, 0, 0, 0, 0);
        // The name is capped at the width left after both horizontal paddings, the avatar, both
        // gaps and the count: 360 - 16 - 48 - 12 - 8 - 40 - 16 = 220.
        ViewUtils.measureView(binding.txtName, measuredWidth - this.paddingHorizontal - this.avatarSize - this.avatarInfoSize - this.infoCount - binding.txtListenCount.getMeasuredWidth() - this.paddingHorizontal, MeasureSpec.AT_MOST, 0, 0);
        ViewUtils.measureView(binding.txtDuetTime, measuredWidth, MeasureSpec.AT_MOST, 0, 0);

        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private final class DuetClickHandler extends Lambda implements Function1 {
        public DuetClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            View view = (View) p1;
            DuetItemCallback callback = FullDuetItem.this.getCallback();
            if (callback != null) {
                callback.ping();
            }
            return Unit.INSTANCE;
        }
    }
}
