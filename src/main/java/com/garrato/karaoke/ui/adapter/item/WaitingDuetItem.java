/*
 * Shows one duet recording as a row: a thumbnail whose width is 70% of the row height, with a rank
 * tag and type icon over its corner, then title, singer and a join button to its right. bind fills
 * the views from a record and shows or hides the tag and icon. onMeasure and onLayout then size
 * and place the children by hand. Taps on the row and on the join button go to the Callback, if
 * one is set.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.binding.WaitingDuetBinder;

import app.binding.WaitingDuetBinding;

import app.callback3.PingSignal;
import app.callback3.QuitSignal;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.FlexibleRoundedImageView;

import app.kotlin.g_2;

import ed.b_2;

import app.image.ImageRequestBuilder;

import app.model2.Beat;
import app.model2.KaraokeRecord;
import app.model2.UserBase;

import app.ui.view.ViewUtils;

public final class WaitingDuetItem extends FrameLayout {
    /**
     * Pixel sizes are read once from dimension resources in the constructor and reused in every
     * measure and layout pass.
     */
    public final int iconTypeSize;
    public final int contentMargin;

    public final int iconTypeMargin;
    public final int singerTextMarginTop;

    public final g_2 binding = b0.a_2.f(new WaitingDuetBinder(this));

    public Callback callback;

    public WaitingDuetItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        iconTypeSize = ViewUtils.dimen(this, R.dimen.item_duet_waiting_icon_type_size);
        contentMargin = ViewUtils.dimen(this, R.dimen.item_duet_waiting_content_margin);

        iconTypeMargin = ViewUtils.dimen(this, R.dimen.item_duet_waiting_icon_type_margin);
        singerTextMarginTop = ViewUtils.dimen(this, R.dimen.item_duet_waiting_singer_text_margin_top);
    }

    private WaitingDuetBinding getBinding() {
        return (WaitingDuetBinding) binding.a();
    }

    /**
     * Needs layout params with a concrete pixel height, because the image request is sized from it
     * with the same 0.7 ratio onMeasure uses: height 100 loads a 70 by 100 thumbnail.
     */
    public void bind(KaraokeRecord item, int rank) {
        WaitingDuetBinding binding = getBinding();
        Beat beat = item.getBeat();
        int height = getLayoutParams().height;
        FlexibleRoundedImageView ivThumb = binding.ivThumb;
        String imgThumbnail = item.getImgThumbnail();
        ThumbnailSizer thumbnailSizer = new ThumbnailSizer((int) (height * 0.7), height);
        ImageRequestBuilder<Drawable> request = b_2.r(ivThumb.getContext())
                .load(imgThumbnail)
                .placeholder(R.drawable.placeholder_rectangle);
        thumbnailSizer.invoke(request).into(ivThumb);
        binding.tvTitleSong.setText(beat != null ? beat.getTitle() : null);

        UserBase singer = item.getSinger();
        binding.tvSinger.setText(singer != null ? singer.getDisplayName() : null);
        UserBase officialSinger = item.getSinger();
        binding.tvSinger.setOfficialAccount(officialSinger != null && officialSinger.isOfficial());
        // set type icon
        if (item.getType() == 2) {
            binding.ivType.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_camera_square));
            ViewUtils.show(binding.ivType);
        } else {
            binding.ivType.setImageDrawable(null);
            ViewUtils.hide(binding.ivType);
        }
        //set rank
        if (rank > 0) {
            String color;
            switch (rank) {
                case 1: {
                    color = "#FFA700";
                    break;
                }
                case 2: {
                    color = "#FF7769";
                    break;
                }
                case 3:
                    color = "#24C7C7";
                    break;
                default:
                    color = "#898989";
            }

            binding.tagRank.applyLabel(String.valueOf(rank), color, false);
            ViewUtils.show(binding.tagRank);
        } else {
            ViewUtils.hide(binding.tagRank);
        }


    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Both listeners read the callback field at click time, so it may be set after inflation.
        // Clicks are ignored while it is null.
        setOnClickListener(v -> {
            if (callback != null) callback.ping();
        });
        getBinding().btnJoin.setOnClickListener(v -> {
            if (callback != null) callback.quit();
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The thumbnail is exactly 70% of the given height: 100 px high gives 70 px wide. The rank
        // tag may then use at most 70 minus iconTypeSize, leaving room for the type icon beside
        // it.
        int thumbWidth = (int) (selfHeight * 0.7);
        WaitingDuetBinding binding = getBinding();
        ViewUtils.measure(binding.ivThumb, thumbWidth, MeasureSpec.EXACTLY, selfHeight, MeasureSpec.EXACTLY);

        if (ViewUtils.isVisible(binding.ivType))
            ViewUtils.measure(binding.ivType, iconTypeSize, MeasureSpec.EXACTLY, iconTypeSize, MeasureSpec.EXACTLY);
        if (ViewUtils.isVisible(binding.tagRank))
            ViewUtils.measure(binding.tagRank, (thumbWidth - iconTypeSize), MeasureSpec.AT_MOST, iconTypeSize, MeasureSpec.EXACTLY);

        // Text gets the width beside the thumbnail minus a margin on each side, with unconstrained
        // height: 360 - 70 - 2 × 8 = 274 when contentMargin is 8.
        int textWidth = selfWidth - binding.ivThumb.getMeasuredWidth() - contentMargin * 2;
        ViewUtils.measure(binding.tvTitleSong, textWidth, MeasureSpec.AT_MOST, 0, MeasureSpec.UNSPECIFIED);
        ViewUtils.measure(binding.tvSinger, textWidth, MeasureSpec.AT_MOST, 0, MeasureSpec.UNSPECIFIED);

        ViewUtils.measure(binding.btnJoin, 0, MeasureSpec.UNSPECIFIED, 0, MeasureSpec.UNSPECIFIED);

        setMeasuredDimension(selfWidth, selfHeight);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        WaitingDuetBinding binding = getBinding();
        int leftTypeView = 0;
        ViewUtils.layoutAt(binding.ivThumb, 0, 0);

        // rank tag and type icon sit side by side in the thumbnail's top-left corner
        int topTypeView = 0 + iconTypeMargin;
        if (ViewUtils.isVisible(binding.tagRank)) {
            leftTypeView += iconTypeMargin;
            ViewUtils.layoutAt(binding.tagRank, topTypeView, leftTypeView);
            leftTypeView += binding.tagRank.getMeasuredWidth();
        }
        leftTypeView += iconTypeMargin;
        ViewUtils.layoutAt(binding.ivType, topTypeView, leftTypeView);


        // Title and singer share a left edge contentMargin past the thumbnail. The singer sits
        // below the title's measured height plus singerTextMarginTop.
        int left2 = binding.ivThumb.getMeasuredWidth() + contentMargin;
        int top1 = 0 + contentMargin;
        ViewUtils.layoutAt(binding.tvTitleSong, top1, left2);

        top1 += binding.tvTitleSong.getMeasuredHeight() + singerTextMarginTop;
        ViewUtils.layoutAt(binding.tvSinger, top1, left2);

        // The join button is aligned to a line contentMargin above the item's bottom, in the same
        // text column.
        top1 = getMeasuredHeight() - contentMargin;
        ViewUtils.layoutAtBottom(binding.btnJoin, top1, left2);
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Combines the ping signal, fired by a row tap, with the quit signal, fired by the join
     * button.
     */
    public interface Callback extends PingSignal, QuitSignal {
    }

    public static final int DEFAULT_VALUE = 0;

}
