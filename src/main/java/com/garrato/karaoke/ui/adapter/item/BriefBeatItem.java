/*
 * Lays out a compact beat row with a title, an optional artist line, an optional extras row (duet
 * icon, type tag, sing count) and a sing button at the right. bindBeat fills these views, shows or
 * hides each one, and allows a two-line title only when all of the optional views are hidden.
 * onMeasure shrinks one shared width budget as each visible extra is measured. onLayout uses the
 * same visibility checks to choose between a title-over-artist arrangement and a vertically
 * centered block of title and extras. onFinishInflate wires row taps and the sing button to
 * listener objects that are given this item.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.LazyKt;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.callback3.PingSignal;
import app.callback3.StopSignal;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import app.binding.ItemBriefBeatBinding;

import format.NumberFormatter;

import app.ui.binding.BriefBeatBinder;
import app.ui.binding.FeedClickListener;
import app.ui.binding.RecordClickListener;


import app.model2.Beat;

import kotlin.Lazy;

import app.ui.view.ViewUtils;

public final class BriefBeatItem extends FrameLayout {
    /**
     * A single object implements both signal interfaces, and getCallback returns whatever was last
     * set, possibly null.
     */
    public interface BriefBeatCallback extends PingSignal, StopSignal {
    }

    public final Lazy bindingLazy = LazyKt.lazy(new BriefBeatBinder(this));

    public BriefBeatCallback callback;

    /**
     * These pixel sizes are read once from dimension resources, and the measure and layout passes
     * use them as fixed values.
     */
    public final int paddingLeft = ViewUtils.dimenPx(this, R.dimen.item_beat_brief_padding_left);
    public final int paddingRight = ViewUtils.dimenPx(this, R.dimen.item_beat_brief_padding_right);
    public final int paddingVertical = ViewUtils.dimenPx(this, R.dimen.item_beat_brief_padding_vertical);

    public final int infoHeight = ViewUtils.dimenPx(this, R.dimen.item_beat_brief_info_height);
    public final int infoButtonWidth = ViewUtils.dimenPx(this, R.dimen.item_beat_brief_info_button);

    public final int titleArtistSpacing = ViewUtils.dimenPx(this, R.dimen.item_beat_brief_title_artist);
    public final int titleExtrasSpacing = ViewUtils.dimenPx(this, R.dimen.item_beat_brief_title_extras);
    public final int duetIconSpacing = ViewUtils.dimenPx(this, R.dimen.item_beat_brief_tag_spacing);
    public final int tagSpacing = ViewUtils.dimenPx(this, R.dimen.item_beat_brief_tag_count);
    public final int singCountOffset = ViewUtils.dimenPx(this, R.dimen.item_beat_sing_count);
    public final int duetIconWidth = ViewUtils.dimenPx(this, R.dimen.tag_duet_icon_width);
    public final int duetIconHeight = ViewUtils.dimenPx(this, R.dimen.tag_duet_icon_height);

    public static final int NONE = 0;

    private ItemBriefBeatBinding getBinding() {
        return (ItemBriefBeatBinding) this.bindingLazy.getValue();
    }

    public BriefBeatItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void bindBeat(Beat beat) {
        ItemBriefBeatBinding binding = this.getBinding();
        EllipsizedTextView songTitle = binding.txtSongTitle;
        songTitle.setText(beat.getShortDesc());

        TagTextView tagBeat = binding.tagBeat;
        // This method does not set the tag's visibility, so the two-line check below sees whatever
        // state applyLabel or an earlier bind left on it.
        tagBeat.applyLabel(beat.getTextType(), beat.getColorType(), false);

        // A perform type of 4 is the only value that shows the duet icon.
        if (beat.getPerformType() == 4) {
            View icoDuet = binding.icoDuet;
            ViewUtils.show(icoDuet);
        } else {
            View icoDuet = binding.icoDuet;
            ViewUtils.hide(icoDuet);
        }
        String artists = beat.getArtists();
        // A null or empty artist string hides the artist line, and that also switches onLayout to
        // its centered arrangement.
        if (artists == null || artists.length() == 0) {
            UsernameTextView artistName = binding.txtArtistName;
            ViewUtils.hide(artistName);
        } else {
            binding.txtArtistName.setText(beat.getArtists());
            UsernameTextView artistName = binding.txtArtistName;
            ViewUtils.show(artistName);
        }

        // A count of zero or less hides the count instead of showing 0.
        if (beat.getNumOfSing() > 0) {
            binding.txtSingCount.setText(NumberFormatter.format(beat.getNumOfSing()));
            TextView singCount = binding.txtSingCount;
            ViewUtils.show(singCount);
        } else {
            TextView singCount = binding.txtSingCount;
            ViewUtils.hide(singCount);
        }

        // The title may take two lines only when nothing else is shown below it
        UsernameTextView artistName = binding.txtArtistName;
        // The artist, count, duet icon and tag are checked in turn, and any visible one falls
        // through to a single line. The early return keeps setMaxLines(1) below from undoing the
        // two-line case.
        if (!ViewUtils.isVisible(artistName)) {
            TextView singCount = binding.txtSingCount;
            if (!ViewUtils.isVisible(singCount)) {
                View icoDuet = binding.icoDuet;
                if (!ViewUtils.isVisible(icoDuet)) {
                    TagTextView tag = binding.tagBeat;

                    if (!ViewUtils.isVisible(tag)) {
                        binding.txtSongTitle.setMaxLines(2);
                        return;
                    }
                }
            }
        }

        binding.txtSongTitle.setMaxLines(1);
    }

    public final BriefBeatCallback getCallback() {
        return this.callback;
    }

    public final void setCallback(BriefBeatCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Both listeners are built with 0 and this item, and what each click does is decided
        // inside those listener classes.
        this.setOnClickListener(new FeedClickListener(0, this));
        this.getBinding().btnSing.setOnClickListener(new RecordClickListener(0, this));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is fixed at the info height with vertical padding above and below, regardless of
        // the content or the parent's spec.
        int height = this.paddingVertical + this.infoHeight + this.paddingVertical;

        int availableWidth = width - this.paddingLeft - this.paddingRight;

        ItemBriefBeatBinding binding = this.getBinding();
        // The sing button is measured first with unspecified size (0, 0), because its width
        // decides how much room is left for the texts.
        ViewUtils.measure(binding.btnSing, 0, 0, 0, 0);
        // space is the width left for text after the button and the info-button allowance; e.g.
        // 1080 - 48 - 32 = 1000, minus 200 + 40, leaves 760 for the title and the artist.
        int space = availableWidth - (binding.btnSing.getMeasuredWidth() + this.infoButtonWidth);
        ViewUtils.measure(binding.txtSongTitle, space, MeasureSpec.AT_MOST, 0, 0);

        UsernameTextView artistName = binding.txtArtistName;
        if (ViewUtils.isVisible(artistName)) {
            ViewUtils.measure((binding.txtArtistName), space, MeasureSpec.AT_MOST, 0, 0);
        }

        View icoDuet = binding.icoDuet;
        if (ViewUtils.isVisible(icoDuet)) {
            ViewUtils.measure((binding.icoDuet), this.duetIconWidth, MeasureSpec.EXACTLY, this.duetIconHeight, MeasureSpec.EXACTLY);

            // From here the extras row uses up space from left to right: with a 60 px icon and 12
            // px spacing, 760 becomes 688 before the tag is measured.
            space -= (binding.icoDuet.getMeasuredWidth() + this.duetIconSpacing);
        }
        TagTextView tagBeat = binding.tagBeat;
        if (ViewUtils.isVisible(tagBeat)) {

            // The tag is given exactly the duet icon's height, so the tag and the icon line up in
            // the extras row.
            ViewUtils.measure(binding.tagBeat, space, MeasureSpec.AT_MOST, this.duetIconHeight, MeasureSpec.EXACTLY);

            space -= (binding.tagBeat.getMeasuredWidth() + this.tagSpacing);
        }
        TextView singCount = binding.txtSingCount;
        if (ViewUtils.isVisible(singCount)) {
            // The count gets whatever width remains after the icon, the tag and their spacings.
            ViewUtils.measure(binding.txtSingCount, space, MeasureSpec.AT_MOST, 0, 0);

        }
        this.setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ItemBriefBeatBinding binding = this.getBinding();

        left = this.paddingLeft;
        top = this.paddingVertical;
        UsernameTextView artistName = binding.txtArtistName;
        int bottomY;
        if (ViewUtils.isVisible(artistName)) {

            EllipsizedTextView songTitle = binding.txtSongTitle;
            // Pull the title up by the gap between the font's top and its ascent
            Paint.FontMetrics fontMetrics = songTitle.getPaint().getFontMetrics();
            float fontTop = fontMetrics.top;
            // Ascent and top are both negative, with top at or above ascent, so the difference is
            // never negative; e.g. top -40 and ascent -36 move the title up 4 px.
            top -= (int) (fontMetrics.ascent - fontTop);
            ViewUtils.placeTopStart((binding.txtSongTitle), top, left);
            // The artist starts one spacing below the title's measured bottom, and the extras row
            // is then bottom-aligned at the lower padding.
            top += binding.txtSongTitle.getMeasuredHeight() + this.titleArtistSpacing;
            ViewUtils.placeTopStart((binding.txtArtistName), top, left);
            bottomY = this.getMeasuredHeight() - this.paddingVertical;
        } else {
            // Without an artist line, the title and the extras row form one block centered in the
            // row height.
            int heightExtras = 0;

            View icoDuet = binding.icoDuet;
            if (ViewUtils.isVisible(icoDuet)) {
                heightExtras = Math.max(0, (binding.icoDuet.getMeasuredHeight()));
            }

            TagTextView tagBeat = binding.tagBeat;
            if (ViewUtils.isVisible(tagBeat)) {
                heightExtras = Math.max(heightExtras, binding.tagBeat.getMeasuredHeight());
            }

            TextView singCount = binding.txtSingCount;
            if (ViewUtils.isVisible(singCount)) {
                heightExtras = Math.max(heightExtras, (binding.txtSingCount.getMeasuredHeight()));
            }

            // The title-to-extras spacing is added only when at least one extra is visible, so a
            // lone title is centered on its own height.
            if (heightExtras != 0) {
                heightExtras += this.titleExtrasSpacing;
            }

            int heightTotal = heightExtras + binding.txtSongTitle.getMeasuredHeight();
            // E.g. a row height of 200, a 50 px title and 40 px of extras plus 8 spacing give a 98
            // px block, so the title starts at 51 and the extras' bottom line is 200 - 51 = 149,
            // mirroring the top gap.
            int titleY = (this.getMeasuredHeight() - heightTotal) / 2;
            ViewUtils.placeTopStart((binding.txtSongTitle), titleY, left);
            bottomY = this.getMeasuredHeight() - titleY;
        }

        // The extras are placed left to right from the title's left edge; each is bottom-aligned
        // at bottomY, and left advances by its width plus its spacing.
        View icoDuet = binding.icoDuet;
        if (ViewUtils.isVisible(icoDuet)) {
            ViewUtils.placeBottomStart((binding.icoDuet), bottomY, left);
            left += binding.icoDuet.getMeasuredWidth() + this.duetIconSpacing;
        }

        TagTextView tagBeat = binding.tagBeat;
        if (ViewUtils.isVisible(tagBeat)) {
            ViewUtils.placeBottomStart((binding.tagBeat), bottomY, left);
            left += binding.tagBeat.getMeasuredWidth() + this.tagSpacing;
        }

        TextView singCount = binding.txtSingCount;
        if (ViewUtils.isVisible(singCount)) {
            // Only the count is shifted by singCountOffset from the shared bottom line.
            ViewUtils.placeBottomStart((binding.txtSingCount), bottomY + singCountOffset, left);

        }

        // The sing button's end edge sits at the right padding, and the button is centered on the
        // row height whichever texts are shown.
        left = this.getMeasuredWidth() - this.paddingRight;
        top = (this.getMeasuredHeight() - binding.btnSing.getMeasuredHeight()) / 2;
        ViewUtils.placeTopEnd((binding.btnSing), top, left);
    }

}
