/*
 * Shows one beat as a list row with a thumbnail, a title, an optional tone line, an optional row
 * of extras (duet icon, tag, sing count) and a sing button, all measured and positioned by hand
 * instead of by the FrameLayout's own rules. bind copies a Beat into the child views and sets
 * which optional views are visible. onMeasure and onLayout then branch on those visibilities, so
 * bind has to run before the next measure and layout pass for a new Beat to be drawn correctly.
 * onMeasure fixes each child's size, and onLayout places children only from those measured sizes
 * and the pixel dimensions read in the constructor.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback3.PingSignal;
import app.callback3.StopSignal;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

import databinding.BeatItemBinding;

import format.NumberFormatter;

import app.ui.binding.BeatBinder;
import app.ui.binding.ItemClickListener;

import kotlin.Lazy;

import app.media.AvatarLoaderKt;

import app.model2.Beat;

import kotlin.LazyKt;

import app.ui.view.ViewUtils;

public final class BeatItem extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Built by BeatBinder on the first getValue() call and reused after that. Every child view is
     * reached through getBinding.
     */
    public final Lazy lazyBinding;

    /**
     * May be null. Both click handlers check for null first, so clicks do nothing until a callback
     * is set.
     */
    public BeatItemCallback callback;

    /**
     * The only left inset this view uses. onMeasure subtracts it from the width and onLayout uses
     * it as the thumbnail's left edge, so the two passes agree.
     */
    public final int paddingLeftGone;

    public final int paddingRight;

    public final int paddingVertical;

    public final int thumbSize;

    public final int thumbInfoWidth;

    /**
     * The vertical gap between the title and the tone. In the layout without a tone it is also the
     * gap between the title and the extras row.
     */
    public final int titleToneSpacing;

    /**
     * The horizontal gap after the duet icon and after the tag. onMeasure subtracts it and
     * onLayout adds it, so the space left for the next extra matches where that extra is placed.
     */
    public final int tagExtras;

    public final int buttonExtras;

    public final int singCountSpacing;

    public final int duetIconWidth;

    public final int duetIconHeight;

    public BeatItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ViewUtils.getColor(this, R.color.item_beat_rank_top_3);
        ViewUtils.getColor(this, R.color.item_beat_rank_top_10);
        ViewUtils.getColor(this, R.color.item_beat_rank_normal);
        ViewUtils.getDimenPixel(this, R.dimen.item_beat_padding_left);
        paddingLeftGone = ViewUtils.getDimenPixel(this, R.dimen.item_beat_padding_left_gone);
        paddingRight = ViewUtils.getDimenPixel(this, R.dimen.item_beat_padding_right);
        paddingVertical = ViewUtils.getDimenPixel(this, R.dimen.item_beat_padding_vertical);
        ViewUtils.getDimenPixel(this, R.dimen.item_beat_indicator_size);
        ViewUtils.getDimenPixel(this, R.dimen.item_beat_spark_size);
        thumbSize = ViewUtils.getDimenPixel(this, R.dimen.item_beat_thumb_size);
        thumbInfoWidth = ViewUtils.getDimenPixel(this, R.dimen.item_beat_thumb_info);
        titleToneSpacing = ViewUtils.getDimenPixel(this, R.dimen.item_beat_title_tone);
        ViewUtils.getDimenPixel(this, R.dimen.item_beat_title_extras);
        tagExtras = ViewUtils.getDimenPixel(this, R.dimen.item_beat_tag_extras);
        buttonExtras = ViewUtils.getDimenPixel(this, R.dimen.item_beat_button_extras);
        singCountSpacing = ViewUtils.getDimenPixel(this, R.dimen.item_beat_sing_count);
        duetIconWidth = ViewUtils.getDimenPixel(this, R.dimen.tag_duet_icon_width);
        duetIconHeight = ViewUtils.getDimenPixel(this, R.dimen.tag_duet_icon_height);
        // The binding is created lazily, so it is not built during construction, before the
        // children exist.
        this.lazyBinding = LazyKt.lazy(new BeatBinder(this));
    }

    private final BeatItemBinding getBinding() {
        return (BeatItemBinding) this.lazyBinding.getValue();
    }

    public final BeatItemCallback getCallback() {
        return this.callback;
    }

    public final void setCallback(BeatItemCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // A click anywhere on the row goes to ItemClickListener. The sing button has its own
        // listener, so a tap on the button does not go to the row's listener.
        this.setOnClickListener(new ItemClickListener(0, this));
        // A tap on the sing button calls stop() on the callback. Nothing happens while the
        // callback is null.
        this.getBinding().btnSing.setOnClickListener(view -> {
            if (this.callback != null) this.callback.stop();
        });
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int paddingLeft = this.paddingLeftGone;
        int paddingTop = this.paddingVertical;
        RoundedImageView thumbnail = this.getBinding().rivThumbnail;
        ViewUtils.layout(thumbnail, paddingTop, paddingLeft);
        // The text column starts after the left inset, the thumbnail and the gap. For example,
        // with an inset of 16, a thumbnail of 56 and a gap of 12, titleLeft is 84.
        int titleLeft = this.thumbSize + this.thumbInfoWidth + paddingLeft;
        EllipsizedTextView tone = this.getBinding().txtTone;
        int lowerBound;
        // There are three vertical arrangements. With a tone and no extras, the title and tone are
        // centred together. With a tone and extras, the title is pinned near the top padding and
        // the extras sit at the bottom padding. With no tone, the title and extras row are centred
        // together as one block.
        if (ViewUtils.isShown(tone)) {
            if (!ViewUtils.isShown(this.getBinding().icoDuet)
                    && !ViewUtils.isShown(this.getBinding().tagBeat)
                    && !ViewUtils.isShown(this.getBinding().txtSingCount)) {
                // Title and tone are centred together when no extras follow them
                int metaTop = (this.getMeasuredHeight() - this.getBinding().txtSongTitle.getMeasuredHeight()
                        - this.titleToneSpacing - this.getBinding().txtTone.getMeasuredHeight()) / 2;
                EllipsizedTextView title = this.getBinding().txtSongTitle;
                ViewUtils.layout(title, metaTop, titleLeft);
                // Worked example: with a height of 100, a title of 30, spacing of 4 and a tone of
                // 20, metaTop is (100-30-4-20)/2 = 23 and the tone starts at 23+30+4 = 57. Here
                // lowerBound is just the tone's top, because no extras are visible to use it.
                lowerBound = this.getBinding().txtSongTitle.getMeasuredHeight() + this.titleToneSpacing + metaTop;
                EllipsizedTextView toneView = this.getBinding().txtTone;
                ViewUtils.layout(toneView, lowerBound, titleLeft);
            } else {
                // Align the title's text top with the vertical padding
                Paint.FontMetrics fontMetrics = this.getBinding().txtSongTitle.getPaint().getFontMetrics();
                // ascent - top is the space the font reserves above the glyph ascent. Both values
                // are negative and top ≤ ascent, so the difference is ≥ 0. Example: with top -30,
                // ascent -26 and a padding of 12, the title view starts at 8, so the glyphs line
                // up with the padding.
                int metaTop = paddingTop - (int) (fontMetrics.ascent - fontMetrics.top);
                EllipsizedTextView title = this.getBinding().txtSongTitle;
                ViewUtils.layout(title, metaTop, titleLeft);
                int toneTop = this.getBinding().txtSongTitle.getMeasuredHeight() + this.titleToneSpacing + metaTop;
                EllipsizedTextView toneView = this.getBinding().txtTone;
                ViewUtils.layout(toneView, toneTop, titleLeft);
                // With a tone present, the extras row is anchored to the bottom padding, not to
                // the title block.
                lowerBound = this.getMeasuredHeight() - this.paddingVertical;
            }
        } else {
            // The extras row is as tall as its tallest visible member. It stays 0 when none are
            // shown.
            int extrasHeight = 0;
            ImageView duet = this.getBinding().icoDuet;
            if (ViewUtils.isShown(duet)) {
                extrasHeight = Math.max(0, this.getBinding().icoDuet.getMeasuredHeight());
            }

            TagTextView tag = this.getBinding().tagBeat;
            if (ViewUtils.isShown(tag)) {
                extrasHeight = Math.max(extrasHeight, this.getBinding().tagBeat.getMeasuredHeight());
            }

            TextView singCount = this.getBinding().txtSingCount;
            if (ViewUtils.isShown(singCount)) {
                extrasHeight = Math.max(extrasHeight, this.getBinding().txtSingCount.getMeasuredHeight());
            }

            // The gap is added only when there is an extras row, so a title shown alone is centred
            // with no empty spacing under it.
            if (extrasHeight != 0) {
                extrasHeight += this.titleToneSpacing;
            }

            int contentHeight = this.getBinding().txtSongTitle.getMeasuredHeight() + extrasHeight;
            int metaTop = (this.getMeasuredHeight() - contentHeight) / 2;
            EllipsizedTextView title = this.getBinding().txtSongTitle;
            ViewUtils.layout(title, metaTop, titleLeft);
            // height - metaTop is the bottom of the centred block. Example: with a height of 100,
            // a title of 40 and extras of 20 plus spacing of 4, the content is 64, metaTop is 18
            // and lowerBound is 82 (18 + 64).
            lowerBound = this.getMeasuredHeight() - metaTop;
        }

        // The extras run left to right in a fixed order (duet icon, tag, sing count), and each one
        // advances titleLeft by its width plus tagExtras. This is the same order onMeasure uses to
        // hand out the remaining width.
        ImageView duet = this.getBinding().icoDuet;
        if (ViewUtils.isShown(duet)) {
            ViewUtils.layoutAfter(this.getBinding().icoDuet, lowerBound, titleLeft);
            titleLeft += this.getBinding().icoDuet.getMeasuredWidth() + this.tagExtras;
        }

        TagTextView tag = this.getBinding().tagBeat;
        if (ViewUtils.isShown(tag)) {
            ViewUtils.layoutAfter(this.getBinding().tagBeat, lowerBound, titleLeft);
            titleLeft += this.getBinding().tagBeat.getMeasuredWidth() + this.tagExtras;
        }

        TextView singCount = this.getBinding().txtSingCount;
        if (ViewUtils.isShown(singCount)) {
            // The sing count alone is offset by singCountSpacing from the shared lowerBound used
            // for the icon and the tag.
            int singCountBottom = lowerBound + this.singCountSpacing;
            ViewUtils.layoutAfter(this.getBinding().txtSingCount, singCountBottom, titleLeft);
        }

        int buttonRight = this.getMeasuredWidth() - this.paddingRight;
        // The sing button is centred vertically in the whole row, with its right edge at the right
        // padding.
        int buttonTop = (this.getMeasuredHeight() - this.getBinding().btnSing.getMeasuredHeight()) / 2;
        TextView sing = this.getBinding().btnSing;
        ViewUtils.layoutEnd(sing, buttonTop, buttonRight);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height is always the thumbnail plus the vertical padding on both sides.
        // heightMeasureSpec is never read, so text size never changes the row height.
        int measuredHeight = this.paddingVertical + this.thumbSize + this.paddingVertical;
        int availableWidth = width - this.paddingLeftGone - this.thumbSize - this.thumbInfoWidth;
        RoundedImageView thumbnail = this.getBinding().rivThumbnail;
        int thumbnailSize = this.thumbSize;
        // The thumbnail is forced to exactly thumbSize in both directions. This matches the row
        // height computed above.
        ViewUtils.measure(thumbnail, thumbnailSize, View.MeasureSpec.EXACTLY, thumbnailSize, View.MeasureSpec.EXACTLY);
        TextView sing = this.getBinding().btnSing;
        // Mode 0 is MeasureSpec.UNSPECIFIED, so the button takes its natural size. It is measured
        // first because its width is subtracted before any text is measured.
        ViewUtils.measure(sing, 0, 0, 0, 0);
        // Example: 400 wide, minus an inset of 16, a thumbnail of 56 and a gap of 12, gives 316.
        // Minus a button of 80, padding of 16 and buttonExtras of 8, that leaves 212 for the text.
        availableWidth -= this.getBinding().btnSing.getMeasuredWidth() + this.paddingRight + this.buttonExtras;
        EllipsizedTextView title = this.getBinding().txtSongTitle;
        // Integer.MIN_VALUE equals MeasureSpec.AT_MOST, so the title may be narrower than
        // availableWidth but not wider. The title and tone share the same limit because they stack
        // vertically.
        ViewUtils.measure(title, availableWidth, Integer.MIN_VALUE, 0, 0);
        EllipsizedTextView tone = this.getBinding().txtTone;
        if (ViewUtils.isShown(tone)) {
            ViewUtils.measure(this.getBinding().txtTone, availableWidth, Integer.MIN_VALUE, 0, 0);
        }

        ImageView duet = this.getBinding().icoDuet;
        if (ViewUtils.isShown(duet)) {
            // The duet icon is measured at a fixed exact size. Its width plus the gap is then
            // taken from the space left for the tag and the sing count.
            ViewUtils.measure(this.getBinding().icoDuet, this.duetIconWidth, View.MeasureSpec.EXACTLY,
                    this.duetIconHeight, View.MeasureSpec.EXACTLY);
            availableWidth -= this.getBinding().icoDuet.getMeasuredWidth() + this.tagExtras;
        }

        TagTextView tag = this.getBinding().tagBeat;
        if (ViewUtils.isShown(tag)) {
            // The tag's height is forced to the duet icon's height, so the two line up in the
            // extras row. Its width is capped at whatever the icon left.
            ViewUtils.measure(this.getBinding().tagBeat, availableWidth, Integer.MIN_VALUE,
                    this.duetIconHeight, View.MeasureSpec.EXACTLY);
            availableWidth -= this.getBinding().tagBeat.getMeasuredWidth() + this.tagExtras;
        }

        TextView singCount = this.getBinding().txtSingCount;
        if (ViewUtils.isShown(singCount)) {
            // The sing count gets only the width left after the icon and the tag, so on a narrow
            // row it can be measured very small.
            ViewUtils.measure(this.getBinding().txtSingCount, availableWidth, Integer.MIN_VALUE, 0, 0);
        }

        this.setMeasuredDimension(width, measuredHeight);
    }

    public final void bind(Beat beat) {
        View indicator = this.getBinding().vieIndicator;
        // The indicator, spark and rank views are hidden on every bind. This view never measures
        // or lays them out.
        ViewUtils.hide(indicator);
        View spark = this.getBinding().vieSpark;
        ViewUtils.hide(spark);
        TextView rank = this.getBinding().txtRank;
        ViewUtils.hide(rank);
        int loaderDefault = AvatarLoaderKt.ZERO_VALUE;
        RequestManager requestManager = Glide.with(this);
        String imgThumbnail = beat.getImgThumbnail();
        RoundedImageView thumbnail = this.getBinding().rivThumbnail;
        // The thumbnail loads through Glide tied to this view, with a small media placeholder.
        AvatarLoaderKt.loadRoundedImage(requestManager, imgThumbnail, R.drawable.placeholder_media_small, 0.0F, thumbnail);
        this.getBinding().txtSongTitle.setText(beat.getShortTitle());
        TagTextView tag = this.getBinding().tagBeat;
        String textType = beat.getTextType();
        String colorType = beat.getColorType();
        tag.applyLabel(textType, colorType, false);
        // The duet icon is shown only when the perform type equals 4. Any other value hides it, so
        // a reused row does not keep the icon from an earlier beat.
        if (beat.getPerformType() == 4) {
            ImageView duet = this.getBinding().icoDuet;
            ViewUtils.show(duet);
        } else {
            ImageView duet = this.getBinding().icoDuet;
            ViewUtils.hide(duet);
        }

        String shortDesc = beat.getShortDesc();
        // The tone line is hidden for a null or empty short description. Otherwise it shows that
        // text.
        if (shortDesc == null || shortDesc.length() == 0) {
            EllipsizedTextView tone = this.getBinding().txtTone;
            ViewUtils.hide(tone);
        } else {
            this.getBinding().txtTone.setText(beat.getShortDesc());
            EllipsizedTextView tone = this.getBinding().txtTone;
            ViewUtils.show(tone);
        }

        // The sing count is shown only for a positive count, formatted with NumberFormatter. Zero
        // or a negative count hides it.
        if (beat.getNumOfSing() > 0) {
            this.getBinding().txtSingCount.setText(NumberFormatter.format(beat.getNumOfSing()));
            TextView singCount = this.getBinding().txtSingCount;
            ViewUtils.show(singCount);
        } else {
            TextView singCount = this.getBinding().txtSingCount;
            ViewUtils.hide(singCount);
        }

        // The title is limited to one line only when the tone is shown together with at least one
        // extra (sing count, duet icon or tag as left by applyLabel), because then the title, tone
        // and extras all share the fixed height.
        EllipsizedTextView tone = this.getBinding().txtTone;
        if (ViewUtils.isShown(tone)) {
            TextView singCount = this.getBinding().txtSingCount;
            if (ViewUtils.isShown(singCount)) {
                this.getBinding().txtSongTitle.setMaxLines(1);
                return;
            }

            ImageView duet = this.getBinding().icoDuet;
            if (ViewUtils.isShown(duet)) {
                this.getBinding().txtSongTitle.setMaxLines(1);
                return;
            }

            TagTextView tagView = this.getBinding().tagBeat;
            if (ViewUtils.isShown(tagView)) {
                this.getBinding().txtSongTitle.setMaxLines(1);
                return;
            }
        }

        // In every other case, including when no tone is shown, the title may wrap to two lines.
        this.getBinding().txtSongTitle.setMaxLines(2);
    }

    /**
     * The sing button calls only stop() on this callback. Any other use of ping is left to the
     * listener set on the row.
     */
    public interface BeatItemCallback extends PingSignal, StopSignal {
    }
}
