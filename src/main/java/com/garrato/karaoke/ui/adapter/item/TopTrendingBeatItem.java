/*
 * Renders one row of a ranked trending-song list as a hand-laid-out FrameLayout: a rank number
 * above a trend indicator, a thumbnail, the title, an optional duet icon, up to two badge labels
 * plus a "more" marker, a formatted sing count and a sing button. bindData fills the child views
 * and sets their visibility. onMeasure then fixes the row height, sizes the children and hides
 * badge views that don't fit the width. onLayout places every child using only those measured
 * sizes and visibilities, so the visibility it sees can differ from what bindData set.
 */
package com.garrato.karaoke.ui.adapter.item;

import com.garrato.karaoke.ui.widget.textview.TagTextView;
import kotlin.LazyKt;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.view.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;

import kotlin.Lazy;

import app.ui.callbacks.MultiClickListener;

import app.binding.TopTrendingBeatItemBinding;

import app.ui.binding.TopTrendingBeatItemBinder;
import app.ui.binding.HomeClickListener;

import app.callback3.StopSignal;
import app.callback3.PingSignal;

import app.model2.Song;
import app.model2.Badge;

import format.NumberFormatter;
import app.media.AvatarLoaderKt;

public final class TopTrendingBeatItem extends FrameLayout {

    /**
     * Created on the first getBinding call and then reused by every bind, measure and layout pass.
     */
    public final Lazy bindingLazy = LazyKt.lazy(
            new TopTrendingBeatItemBinder(this)
    );

    /**
     * Pixel sizes are resolved once per instance from dimension resources while the view is
     * constructed. bottomPadding and startPadding read the same resource, so they are equal;
     * startPadding also serves as the margin above and below the thumbnail.
     */
    public final int mainContentPadding = ViewUtils.dimensionPixels(this, R.dimen.main_content_padding);
    public final int bottomPadding = ViewUtils.dimensionPixels(this, R.dimen.item_top_trending_100_padding);
    public final int startPadding = ViewUtils.dimensionPixels(this, R.dimen.item_top_trending_100_padding);
    public final int indicatorSize = ViewUtils.dimensionPixels(this, R.dimen.item_top_trending_100_indicator_size);
    public final int rankSpacing = ViewUtils.dimensionPixels(this, R.dimen.item_top_trending_100_indicator_rank);
    public final int thumbSize = ViewUtils.dimensionPixels(this, R.dimen.item_top_trending_100_thumb_size);
    public final int titleSpacing = ViewUtils.dimensionPixels(this, R.dimen.item_top_trending_100_title_spacing);
    public final int tagSpacing = ViewUtils.dimensionPixels(this, R.dimen.item_top_trending_100_tag_spacing);
    public final int duetIconWidth = ViewUtils.dimensionPixels(this, R.dimen.tag_duet_icon_width);
    public final int duetIconHeight = ViewUtils.dimensionPixels(this, R.dimen.tag_duet_icon_height);
    public final int mediaTagHeight = ViewUtils.dimensionPixels(this, R.dimen.item_media_tag_height);

    /**
     * Only exposed through getCallback and setCallback in this class; the click listeners made in
     * onFinishInflate are constructed with the item itself.
     */
    @Nullable
    public ItemCallback callback;

    public TopTrendingBeatItem(@NonNull Context context, @Nullable AttributeSet attr) {
        super(context, attr, 0);
    }

    @NonNull
    private TopTrendingBeatItemBinding getBinding() {
        return (TopTrendingBeatItemBinding) bindingLazy.getValue();
    }

    /**
     * Must run before the next measure pass, since onMeasure and onLayout size and place children
     * from the visibilities set here. position is shown as-is as the rank text, so the caller
     * decides the numbering base.
     */
    public final void bindData(@NonNull Song song, int position) {
        TopTrendingBeatItemBinding binding = getBinding();
        RequestManager glide = Glide.with(this);

        // Thumbnail
        AvatarLoaderKt.loadRoundedImage(
                glide,
                song.getImgThumbnail(),
                R.drawable.placeholder_media_small,
                0.0F,
                binding.rivThumbnail
        );

        // Texts
        binding.txtSongTitle.setText(song.getTitle());
        binding.txtRank.setText(String.valueOf(position));

        if (song.getHasDuet()) {
            ViewUtils.show(binding.icoDuet);
        }
        else {
            ViewUtils.hide(binding.icoDuet);
        }

        // Beat
        ViewUtils.hide(binding.tagBeat1);
        // Tag views are hidden first so labels from an earlier bind don't linger; the loop below
        // fills them again.
        ViewUtils.hide(binding.tagBeat2);
        ViewUtils.hide(binding.tagMore);

        // index counts only badges with non-empty text, so empty badges never take a slot.
        // Example: a duet song with badges "", "Pop", "Live" skips the first, puts "Pop" in
        // tagBeat1 (index 1), then the check below shows tagMore and stops, leaving tagBeat2
        // hidden.
        int index = 0;
        for (Badge badge : song.getTags()) {
            String text = badge.getText();
            if (text != null && !text.isEmpty()) {
                if (index == 0) {
                    binding.tagBeat1.applyLabel(badge.getText(), badge.getColor(), false);
                }
                else {
                    binding.tagBeat2.applyLabel(badge.getText(), badge.getColor(), false);
                }

                ++index;
            }

            // Parsed as (hasDuet && index == 1) || index == 2: a duet song gets at most one badge,
            // a non-duet song at most two, and reaching that limit shows tagMore and ends the
            // loop.
            if (song.getHasDuet() && index == 1 || index == 2) {
                ViewUtils.show(binding.tagMore);
                break;
            }
        }

        // Sing count
        if (song.getNumOfSing() > 0) {
            binding.txtSingCount.setText(NumberFormatter.formatCount(song.getNumOfSing()));
            ViewUtils.show(binding.txtSingCount);
        }
        else {
            ViewUtils.hide(binding.txtSingCount);
        }

        // The title may wrap to two lines only when no second row competes for the height: no sing
        // count, or none of the duet icon and tag views visible; otherwise it is held to one line.
        if (ViewUtils.isGone(binding.txtSingCount)) {
            binding.txtSongTitle.setMaxLines(2);
        }
        else if (ViewUtils.isGone(binding.icoDuet)
                && ViewUtils.isGone(binding.tagBeat1)
                && ViewUtils.isGone(binding.tagBeat2)
                && ViewUtils.isGone(binding.tagMore)) {
            binding.txtSongTitle.setMaxLines(2);
        }
        else {
            binding.txtSongTitle.setMaxLines(1);
        }

        // Indicator
        switch (song.getTrending()) {
            case -1:
                binding.vieIndicator.setBackgroundResource(R.drawable.ic_down);
                break;

            case 0:
                binding.vieIndicator.setBackgroundResource(R.drawable.ic_dash);
                break;

            case 1:
                binding.vieIndicator.setBackgroundResource(R.drawable.ic_up);
                break;

            case 2:
                binding.vieIndicator.setBackgroundResource(R.drawable.ic_dot);
                break;
        }
    }

    @Nullable
    public final ItemCallback getCallback() {
        return callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Whole-row taps and sing-button taps get separate listeners, each constructed with this
        // item.
        setOnClickListener(new MultiClickListener(2, this));

        getBinding().btnSing.setOnClickListener(new HomeClickListener(0, this));
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        TopTrendingBeatItemBinding binding = getBinding();

        // Width of the left column holding rank and indicator; both are centred horizontally
        // inside it, and the thumbnail starts at mainStart.
        int mainStart = binding.vieIndicator.getMeasuredWidth() + mainContentPadding + startPadding;

        // Rank
        int startYPos = (getMeasuredHeight() - binding.txtRank.getMeasuredHeight() - binding.vieIndicator.getMeasuredHeight() - rankSpacing) / 2;
        // placeAt takes the top first, then the start. Rank and indicator are centred vertically
        // as one stacked block. Example: height 100, rank 20, indicator 12, rankSpacing 4 gives
        // startYPos (100 - 20 - 12 - 4) / 2 = 32, and the indicator top 32 + 20 + 4 = 56.
        ViewUtils.placeAt(binding.txtRank, startYPos, (mainStart - binding.txtRank.getMeasuredWidth()) / 2);

        // Indicator
        int indicatorYPos = binding.txtRank.getMeasuredHeight() + rankSpacing + startYPos;
        int indicatorXPos = (mainStart - binding.vieIndicator.getMeasuredWidth()) / 2;
        ViewUtils.placeAt(binding.vieIndicator, indicatorYPos, indicatorXPos);

        // Thumbnail
        ViewUtils.placeAt(binding.rivThumbnail, startPadding, mainStart);

        // Texts
        int textsStart = binding.rivThumbnail.getMeasuredWidth() + startPadding + mainStart;

        // tagSpace becomes the height of the tallest visible view of the row under the title;
        // tagBeat2 and tagMore are not counted. A value of 0 means nothing under the title is
        // visible, and the title is then centred alone.
        int tagSpace = 0;
        if (ViewUtils.isVisible(binding.icoDuet)) {
            tagSpace = Math.max(tagSpace, binding.icoDuet.getMeasuredHeight());
        }

        if (ViewUtils.isVisible(binding.tagBeat1)) {
            tagSpace = Math.max(tagSpace, binding.tagBeat1.getMeasuredHeight());
        }

        if (ViewUtils.isVisible(binding.txtSingCount)) {
            tagSpace = Math.max(tagSpace, binding.txtSingCount.getMeasuredHeight());
        }

        if (tagSpace != 0) {
            if (ViewUtils.isVisible(binding.txtSingCount)
                    && !(ViewUtils.isVisible(binding.icoDuet) || ViewUtils.isVisible(binding.tagBeat1))) {
                // Title and sing count centered as one block
                int textsHeight = binding.txtSongTitle.getMeasuredHeight() + titleSpacing + tagSpace;
                // The block is title, titleSpacing and tagSpace; the sing count's bottom is set at
                // height - textsTop, the block's bottom edge.
                int textsTop = (getMeasuredHeight() - textsHeight) / 2;
                ViewUtils.placeAt(binding.txtSongTitle, textsTop, textsStart);
                ViewUtils.placeAtBottom(binding.txtSingCount, getMeasuredHeight() - textsTop, textsStart);
            }
            else if (ViewUtils.isVisible(binding.txtSingCount)) {
                // Title at the top, sing count at the bottom, tags centered between them
                Paint.FontMetrics fontMetrics = binding.txtSongTitle.getPaint().getFontMetrics();
                // FontMetrics top and ascent are negative with top at or above ascent, so ascent -
                // top is the extra room above the glyphs; subtracting it lifts the title so its
                // glyphs start near the thumbnail top at startPadding. Example: top -30, ascent
                // -26 gives titleYPos = startPadding - 4.
                int titleYPos = startPadding - (int) (fontMetrics.ascent - fontMetrics.top);
                ViewUtils.placeAt(binding.txtSongTitle, titleYPos, textsStart);
                ViewUtils.placeAtBottom(binding.txtSingCount, getMeasuredHeight() - bottomPadding, textsStart);

                // Centres the tag row in the gap between y = title height and y = row height -
                // sing count height. Example: height 100, title 20, sing count 16, tagSpace 18
                // gives (20 + 100 - 16) / 2 - 9 = 43.
                int tagsYPos = (binding.txtSongTitle.getMeasuredHeight() + getMeasuredHeight() - binding.txtSingCount.getMeasuredHeight()) / 2 - tagSpace / 2;

                // textsStart is reused as a left-to-right cursor, advanced by each visible view's
                // width plus tagSpacing.
                if (ViewUtils.isVisible(binding.icoDuet)) {
                    ViewUtils.placeAt(binding.icoDuet, tagsYPos, textsStart);
                    textsStart += binding.icoDuet.getMeasuredWidth() + tagSpacing;
                }

                if (ViewUtils.isVisible(binding.tagBeat1)) {
                    ViewUtils.placeAt(binding.tagBeat1, tagsYPos, textsStart);
                    textsStart += binding.tagBeat1.getMeasuredWidth() + tagSpacing;
                }

                if (ViewUtils.isVisible(binding.tagBeat2)) {
                    ViewUtils.placeAt(binding.tagBeat2, tagsYPos, textsStart);
                    textsStart += binding.tagBeat2.getMeasuredWidth() + tagSpacing;
                }

                if (ViewUtils.isVisible(binding.tagMore)) {
                    ViewUtils.placeAt(binding.tagMore, tagsYPos, textsStart);
                }
            }
            else if (ViewUtils.isVisible(binding.icoDuet) || ViewUtils.isVisible(binding.tagBeat1)) {
                // Title and tags centered as one block
                int textsHeight = binding.txtSongTitle.getMeasuredHeight() + titleSpacing + tagSpace;
                int textsTop = (getMeasuredHeight() - textsHeight) / 2;
                ViewUtils.placeAt(binding.txtSongTitle, textsTop, textsStart);

                // Tags are bottom-aligned to the block's bottom edge, so tags of different heights
                // share a bottom edge rather than a top edge.
                int tagsBottom = getMeasuredHeight() - textsTop;

                if (ViewUtils.isVisible(binding.icoDuet)) {
                    ViewUtils.placeAtBottom(binding.icoDuet, tagsBottom, textsStart);
                    textsStart += binding.icoDuet.getMeasuredWidth() + tagSpacing;
                }

                if (ViewUtils.isVisible(binding.tagBeat1)) {
                    ViewUtils.placeAtBottom(binding.tagBeat1, tagsBottom, textsStart);
                    textsStart += binding.tagBeat1.getMeasuredWidth() + tagSpacing;
                }

                if (ViewUtils.isVisible(binding.tagBeat2)) {
                    ViewUtils.placeAtBottom(binding.tagBeat2, tagsBottom, textsStart);
                    textsStart += binding.tagBeat2.getMeasuredWidth() + tagSpacing;
                }

                if (ViewUtils.isVisible(binding.tagMore)) {
                    ViewUtils.placeAtBottom(binding.tagMore, tagsBottom, textsStart);
                }
            }
        }
        else {
            ViewUtils.placeAt(binding.txtSongTitle, (getMeasuredHeight() - binding.txtSongTitle.getMeasuredHeight()) / 2, textsStart);
        }

        // Button
        ViewUtils.placeAtEnd(binding.btnSing, (getMeasuredHeight() - binding.btnSing.getMeasuredHeight()) / 2, getMeasuredWidth() - mainContentPadding);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height ignores heightMeasureSpec: it is always the thumbnail plus startPadding above and
        // below, so every row has the same height whatever its text or tags. Width is the spec's
        // size whatever its mode.
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = startPadding + thumbSize + startPadding;

        TopTrendingBeatItemBinding binding = getBinding();
        // Width budget for the text column: row width minus the left column, thumbnail and
        // paddings, plus one extra startPadding as a gap before the button. It mirrors textsStart
        // in onLayout, where the indicator's width equals indicatorSize because it is measured
        // exactly.
        int contentAvailableWidth = viewWidth - mainContentPadding - indicatorSize - startPadding - thumbSize - startPadding * 2;

        // Rank
        ViewUtils.measure(binding.txtRank, 0, 0, 0, 0);

        // Indicator
        ViewUtils.measure(binding.vieIndicator, indicatorSize, MeasureSpec.EXACTLY, indicatorSize, MeasureSpec.EXACTLY);

        // Thumbnail
        ViewUtils.measure(binding.rivThumbnail, thumbSize, MeasureSpec.EXACTLY, thumbSize, MeasureSpec.EXACTLY);

        // Button
        ViewUtils.measure(binding.btnSing, 0, 0, 0, 0);
        // The button's width and its end padding leave the budget before the title is measured, so
        // the title's AT_MOST limit already excludes the button.
        contentAvailableWidth -= binding.btnSing.getMeasuredWidth() + mainContentPadding;

        // Texts
        ViewUtils.measure(binding.txtSongTitle, contentAvailableWidth, MeasureSpec.AT_MOST, 0, 0);

        // Tags
        if (ViewUtils.isVisible(binding.icoDuet)) {
            ViewUtils.measure(binding.icoDuet, duetIconWidth, MeasureSpec.EXACTLY, duetIconHeight, MeasureSpec.EXACTLY);
            // Only views still visible after bindData are measured and charged against the budget,
            // each with a trailing tagSpacing.
            contentAvailableWidth -= binding.icoDuet.getMeasuredWidth() + tagSpacing;
        }

        if (ViewUtils.isVisible(binding.tagBeat1)) {
            ViewUtils.measure(binding.tagBeat1, 0, 0, mediaTagHeight, MeasureSpec.EXACTLY);
            contentAvailableWidth -= binding.tagBeat1.getMeasuredWidth() + tagSpacing;

            // A hidden tagBeat1 keeps its width subtracted, so the budget stays negative and any
            // visible tagBeat2 and tagMore are hidden after it.
            if (contentAvailableWidth < 0) {
                ViewUtils.hide(binding.tagBeat1);
            }
        }

        if (ViewUtils.isVisible(binding.tagBeat2)) {
            ViewUtils.measure(binding.tagBeat2, 0, 0, mediaTagHeight, MeasureSpec.EXACTLY);
            contentAvailableWidth -= binding.tagBeat2.getMeasuredWidth() + tagSpacing;

            if (contentAvailableWidth < 0) {
                // Unlike tagBeat1, tagBeat2 gives its width back when hidden, so tagMore may still
                // fit. Example: budget 32 and tagBeat2 50 + 8 gives -26, restored to 32; a tagMore
                // of 20 + 8 then leaves 4 and stays visible.
                contentAvailableWidth += binding.tagBeat2.getMeasuredWidth() + tagSpacing;
                ViewUtils.hide(binding.tagBeat2);
            }
        }

        if (ViewUtils.isVisible(binding.tagMore)) {
            ViewUtils.measure(binding.tagMore, 0, 0, mediaTagHeight, MeasureSpec.EXACTLY);
            contentAvailableWidth -= binding.tagMore.getMeasuredWidth() + tagSpacing;

            if (contentAvailableWidth < 0) {
                // Visibility changed here is what onLayout reads, and it lasts until the next
                // bindData hides and refills the tags.
                ViewUtils.hide(binding.tagMore);
            }
        }

        // Sing count
        if (ViewUtils.isVisible(binding.txtSingCount)) {
            ViewUtils.measure(binding.txtSingCount, 0, 0, 0, 0);
        }

        // Required by the View measure contract; the parent sees only these dimensions.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public final void setCallback(@Nullable ItemCallback callback) {
        this.callback = callback;
    }

    /**
     * Combines PingSignal and StopSignal and adds no methods of its own.
     */
    public interface ItemCallback extends PingSignal, StopSignal {
    }
}
