/*
 * Renders one row of a record chart: a rank badge or number on the left, and the record's title
 * above a line holding a type icon and the singer's name, prefixed by a view count when there are
 * views. The singer's avatar sits on the right. bind() fills every child from a KaraokeRecord and
 * its rank, while bindPayload() handles a partial update that only refreshes the avatar frame.
 * onMeasure() and onLayout() size and place the children by hand. The height grows with the
 * measured title and name, and the text column is the width left between the rank column and the
 * avatar. A click pings the callback when one has been set.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.binding.ChartRecordBinder;

import app.callback3.PingSignal;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;

import app.binding.ChartRecordItemBinding;

import kotlin.LazyKt;

import format.NumberFormatter;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import app.model2.Beat;
import app.model2.KaraokeRecord;
import app.model2.UserBase;

import kotlin.jvm.internal.Intrinsics;

import app.ui.view.ViewUtils;

public final class ChartRecordItem extends FrameLayout {
    /**
     * Optional; a click does nothing while this is null.
     */
    public ChartRecordItemCallback callback;
    public final int paddingItem;
    /**
     * Width of the left rank column; the title and the type icon also start at this x.
     */
    public final int infoMargin;
    public final int avatarInfoSize;
    public final int titleNameSpacing;
    public final int iconSize;
    public final int iconNameSpacing;
    public final int avatarSize;
    public final Lazy bindingLazy;

    public interface ChartRecordItemCallback extends PingSignal { }

    public ChartRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.paddingItem = ViewUtils.dimensionPixelSize(this, R.dimen.item_chart_record_padding);
        this.infoMargin = ViewUtils.dimensionPixelSize(this, R.dimen.item_chart_record_info_margin);
        this.avatarInfoSize = ViewUtils.dimensionPixelSize(this, R.dimen.item_chart_record_info_avatar);
        this.titleNameSpacing = ViewUtils.dimensionPixelSize(this, R.dimen.item_chart_record_title_name);
        this.iconSize = ViewUtils.dimensionPixelSize(this, R.dimen.item_chart_record_icon_size);
        this.iconNameSpacing = ViewUtils.dimensionPixelSize(this, R.dimen.item_chart_record_icon_name);
        this.avatarSize = ViewUtils.dimensionPixelSize(this, R.dimen.item_chart_record_avatar_size);
        this.bindingLazy = LazyKt.lazy(new ChartRecordBinder(this));
    }

    private final ChartRecordItemBinding getBinding() {
        return (ChartRecordItemBinding) this.bindingLazy.getValue();
    }

    public final void bind(KaraokeRecord karaokeRecord, int rank) {
        ChartRecordItemBinding binding = getBinding();
        int thirdRankIcon = R.drawable.ic_record_top3;
        // Ranks 1, 2 and 3 each get their own background drawable and no text; higher ranks show
        // the number instead.
        if (rank <= 3) {
            if (rank != 1) {
                if (rank != 2) {
                    if (rank == 3) {
                        binding.txtRank.setBackgroundResource(thirdRankIcon);
                    }
                } else {
                    binding.txtRank.setBackgroundResource(R.drawable.ic_record_top2);
                }
            } else {
                binding.txtRank.setBackgroundResource(R.drawable.ic_record_top1);
            }
            binding.txtRank.setText("");
        } else {
            // Background resource 0 removes any top-three drawable left from an earlier bind of
            // this view.
            binding.txtRank.setBackgroundResource(0);
            binding.txtRank.setText(String.valueOf(rank));
        }
        // Type 1 selects the audio icon. Any other type uses the uploaded-video icon when
        // isUploadedVideo() is true, and the recorded-video icon otherwise.
        if (karaokeRecord.getType() == 1) {
            binding.icoType.setBackgroundResource(R.drawable.ic_type_audio_record);
        } else if (karaokeRecord.isUploadedVideo()) {
            binding.icoType.setBackgroundResource(R.drawable.ic_type_video_upload_record);
        } else {
            binding.icoType.setBackgroundResource(R.drawable.ic_type_video_record);
        }
        // With views, the line reads the formatted count, a spaced bullet, then the name; a
        // missing singer leaves only the count and the bullet. Without views, only the name is
        // shown, or null text when there is no singer.
        if (karaokeRecord.getNumOfView() > 0) {
            TextView textView = binding.txtName;
            StringBuilder builder = new StringBuilder()
                    .append(NumberFormatter.formatCount(karaokeRecord.getNumOfView()))
                    .append("  \u2022  ");
            UserBase singer = karaokeRecord.getSinger();
            builder.append(singer != null ? singer.getDisplayName() : "");
            textView.setText(builder.toString());
        } else {
            TextView textView2 = binding.txtName;
            UserBase singer2 = karaokeRecord.getSinger();
            textView2.setText(singer2 != null ? singer2.getDisplayName() : null);
        }
        TextView textView3 = binding.txtTitle;
        Beat beat = karaokeRecord.getBeat();
        textView3.setText(beat != null ? beat.getTitle() : null);
        binding.aivAvatar.setAvatar(karaokeRecord.getSinger());
    }

    /**
     * Partial update: when the first payload equals Integer 0, only the avatar frame is refreshed
     * from the singer's frame id, or null when there is no singer. Any other payload changes
     * nothing. The list must be non-empty, since get(0) is called unconditionally.
     */
    public final void bindPayload(KaraokeRecord karaokeRecord, List<? extends Object> list) {
        if (Intrinsics.areEqual(list.get(0), 0)) {
            AvatarImageView avatarImageView = getBinding().aivAvatar;
            UserBase singer = karaokeRecord.getSinger();
            avatarImageView.setFrame(singer != null ? singer.getFrameId() : null);
        }
    }

    public final ChartRecordItemCallback getCallback() {
        return this.callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ViewUtils.setOnClick(this, view -> {
            PingSignal callback = ChartRecordItem.this.getCallback();
            if (callback != null) {
                callback.ping();
            }
            // The lambda returns Unit because setOnClick takes a Kotlin function type.
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ChartRecordItemBinding binding = getBinding();
        // The rank is centred horizontally inside the infoMargin column and vertically in the row.
        int rankLeft = (this.infoMargin - binding.txtRank.getMeasuredWidth()) / 2;
        int rankTop = (getMeasuredHeight() - binding.txtRank.getMeasuredHeight()) / 2;
        ViewUtils.layoutTopLeft(binding.txtRank, rankTop, rankLeft);
        int infoLeft = this.infoMargin;
        int padding = this.paddingItem;
        ViewUtils.layoutTopLeft(binding.txtTitle, padding, infoLeft);
        // The name starts after the icon and its gap, and sits below the title by
        // titleNameSpacing. For example, infoMargin 56, icon 16 and gap 4 start it at 76.
        int nameLeft = this.iconSize + this.iconNameSpacing + infoLeft;
        int nameTop = binding.txtTitle.getMeasuredHeight() + this.titleNameSpacing + padding;
        ViewUtils.layoutTopLeft(binding.txtName, nameTop, nameLeft);
        // This works back to infoMargin, so the icon lines up with the title's left edge; iconTop
        // centres the icon on the height of the name line.
        int iconLeft = nameLeft - (this.iconSize + this.iconNameSpacing);
        int iconTop = (binding.txtName.getMeasuredHeight() - this.iconSize) / 2 + nameTop;
        ViewUtils.layoutTopLeft(binding.icoType, iconTop, iconLeft);
        int avatarRight = getMeasuredWidth() - this.paddingItem;
        int avatarTop = (getMeasuredHeight() - this.avatarSize) / 2;
        AvatarImageView avatarImageView = binding.aivAvatar;
        // The avatar's own padding is pushed outside the computed box: the top is raised by
        // paddingTop and the right edge moved out by paddingRight. This keeps the avatarSize
        // content area centred vertically and ending at the right padding.
        ViewUtils.layoutTopRight(avatarImageView, avatarTop - binding.aivAvatar.getPaddingTop(), binding.aivAvatar.getPaddingRight() + avatarRight);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int padding = this.paddingItem;
        // Height starts from both paddings and the title-to-name spacing. The measured title and
        // name heights are added below, e.g. 12 + 12 + 4 + 20 + 16 = 64.
        int height = this.titleNameSpacing + padding + padding;
        // Text column example: width 360, infoMargin 56, avatar gap 12, avatar 40 and padding 12
        // give 240. The name line then loses the icon plus its gap, e.g. 16 + 4, leaving 220.
        int textWidth = size - this.infoMargin - this.avatarInfoSize - this.avatarSize - padding;
        ChartRecordItemBinding binding = getBinding();
        // Rank and avatar are measured with mode 0 (UNSPECIFIED) at their natural size. Their
        // sizes feed only the placement in onLayout, not the row height.
        ViewUtils.measureView(binding.txtRank, 0, 0, 0, 0);
        // 1073741824 is MeasureSpec.EXACTLY, Integer.MIN_VALUE is MeasureSpec.AT_MOST
        ViewUtils.measureView(binding.txtTitle, textWidth, Integer.MIN_VALUE, 0, 0);
        int measuredHeight = binding.txtTitle.getMeasuredHeight() + height;
        int iconSize = this.iconSize;
        ViewUtils.measureView(binding.icoType, iconSize, 1073741824, iconSize, 1073741824);
        int nameWidth = textWidth - (this.iconSize + this.iconNameSpacing);
        ViewUtils.measureView(binding.txtName, nameWidth, Integer.MIN_VALUE, 0, 0);
        int measuredHeight2 = binding.txtName.getMeasuredHeight() + measuredHeight;
        ViewUtils.measureView(binding.aivAvatar, 0, 0, 0, 0);
        setMeasuredDimension(size, measuredHeight2);
    }

    public final void setCallback(ChartRecordItemCallback chartRecordItemCallback) {
        this.callback = chartRecordItemCallback;
    }
}
