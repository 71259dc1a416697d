/*
 * Renders one song row: a rounded thumbnail on the left, a title with an optional short lyric line
 * and a beat tag beside it, and an optional expand/collapse arrow on the right. bind() fills the
 * child views from a SongDetail and decides which of them are visible. onMeasure() and onLayout()
 * then read that visibility to size and place every child by hand, instead of using FrameLayout's
 * own layout. The row height is fixed at the thumbnail plus vertical padding, and the text column
 * gets whatever width is left after the thumbnail, its gap and, when shown, the arrow. The child
 * views come from a binding created lazily on first access; a ClickRouter2 listener is attached
 * after inflation.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.BriefMediaBinder;

import app.callback3.PingSignal;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

import app.binding.BriefMediaItemBinding;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.ui.callbacks.ClickRouter2;

import app.media.AvatarLoaderKt;

import app.model2.SongDetail;

import app.ui.view.ViewUtils;

public final class BriefMediaItem extends FrameLayout {
    /**
     * Passed to FrameLayout as the default style attribute, so no theme style attribute is
     * applied.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Set by the owner through setCallback; null until then.
     */
    public BriefMediaItemCallback callback;
    public final int paddingVertical;
    public final int paddingHorizontal;
    public final int thumbSize;
    public final int thumbInfoSize;
    public final int titleArtistSpacing;
    public final float tagCornerRadius;
    /**
     * Holds the item's view binding, built by BriefMediaBinder on the first getBinding() call
     * rather than in the constructor.
     */
    public final Lazy bindingLazy;

    public interface BriefMediaItemCallback extends PingSignal { }

    public BriefMediaItem(Context context, AttributeSet attrs) {
        super(context, attrs, INITIAL_VALUE);
        this.paddingVertical = ViewUtils.dimensionPixelSize(this, R.dimen.item_media_brief_padding_vertical);
        this.paddingHorizontal = ViewUtils.dimensionPixelSize(this, R.dimen.item_media_brief_padding_horizontal);
        this.thumbSize = ViewUtils.dimensionPixelSize(this, R.dimen.item_media_brief_thumb_size);
        this.thumbInfoSize = ViewUtils.dimensionPixelSize(this, R.dimen.item_media_brief_thumb_info);
        this.titleArtistSpacing = ViewUtils.dimensionPixelSize(this, R.dimen.item_media_brief_title_artist);
        ViewUtils.dimensionPixelSize(this, R.dimen.item_media_brief_title_extras);
        this.tagCornerRadius = ViewUtils.dimension(this, R.dimen.item_media_brief_tag_corner_radius);
        this.bindingLazy = LazyKt.lazy(new BriefMediaBinder(this));
    }

    private final BriefMediaItemBinding getBinding() {
        return (BriefMediaItemBinding) this.bindingLazy.getValue();
    }

    public final void bind(SongDetail songDetail, boolean expandable, boolean expanded) {
        BriefMediaItemBinding binding = getBinding();
        int loaderState = AvatarLoaderKt.ZERO_VALUE;
        RequestManager with = Glide.with(this);
        String imgThumbnail = songDetail.getImgThumbnail();
        int placeholder = R.drawable.placeholder_media_small;
        // Glide is scoped to this view, so the thumbnail request follows the lifecycle of the
        // view's host; the small media placeholder shows until the image arrives.
        AvatarLoaderKt.loadRoundedImage(with, imgThumbnail, placeholder, 0.0f, binding.rivThumbnail);
        binding.txtSongTitle.setText(songDetail.getTitle());
        binding.tagBeat.setCornerRadius(this.tagCornerRadius);
        TagTextView tagTextView = binding.tagBeat;
        tagTextView.applyLabel(songDetail.getBeatTextTypes(), songDetail.getBeatColorTypes(), true);
        String shortLyric = songDetail.getShortLyric();
        // A null or empty short lyric hides the lyric line instead of leaving a blank row;
        // onMeasure and onLayout both branch on this visibility.
        if (shortLyric == null || shortLyric.length() == 0) {
            ViewUtils.hide(binding.txtLyric);
        } else {
            binding.txtLyric.setText(songDetail.getShortLyric());
            ViewUtils.show(binding.txtLyric);
        }
        // The title gets two lines only when neither the lyric nor the beat tag is visible,
        // because the row height is fixed and only then is there free space below the title.
        if (ViewUtils.isVisible(binding.txtLyric)) {
            binding.txtSongTitle.setMaxLines(1);
        } else {
            if (ViewUtils.isVisible(binding.tagBeat)) {
                binding.txtSongTitle.setMaxLines(1);
            } else {
                binding.txtSongTitle.setMaxLines(2);
            }
        }
        // An expandable row shows the arrow with the icon for its current state (the collapse icon
        // when expanded) and is enabled. Otherwise the arrow is hidden and the row disabled, which
        // also returns the arrow's width to the text column in onMeasure.
        if (expandable) {
            binding.btnArrow.setImageResource(expanded ? R.drawable.ic_media_collapse : R.drawable.ic_media_expand);
            ViewUtils.show(binding.btnArrow);
            ViewUtils.enable(this);
            return;
        }
        ViewUtils.hide(binding.btnArrow);
        ViewUtils.disable(this);
    }

    public final BriefMediaItemCallback getCallback() {
        return this.callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(new ClickRouter2(1, this));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Positions come from the sizes measured in onMeasure and the visibility chosen in bind,
        // so they are only correct after bind has run and a measure pass has followed.
        BriefMediaItemBinding binding = getBinding();
        int horizontal = this.paddingHorizontal;
        int vertical = this.paddingVertical;
        ViewUtils.layoutTopLeft(binding.rivThumbnail, vertical, horizontal);
        // The text column starts after the left padding, the thumbnail and the gap; for example,
        // padding 16, thumb 48 and gap 12 start it at x = 76.
        int infoLeft = this.thumbSize + this.thumbInfoSize + horizontal;
        // With both lyric and tag, the title is pinned to the top padding, the lyric to the bottom
        // padding, and the tag goes between them. For example, height 64, lyric 16, tag 16 and
        // padding 8 put the tag at 24–40 and the lyric at 40–56.
        if (ViewUtils.isVisible(binding.txtLyric)) {
            if (ViewUtils.isVisible(binding.tagBeat)) {
                ViewUtils.layoutTopLeft(binding.txtSongTitle, vertical, infoLeft);
                int tagTop = (getMeasuredHeight() - binding.txtLyric.getMeasuredHeight() - binding.tagBeat.getMeasuredHeight()) / 2 + vertical;
                ViewUtils.layoutTopLeft(binding.tagBeat, tagTop, infoLeft);
                int lyricBottom = getMeasuredHeight() - this.paddingVertical;
                ViewUtils.layoutBottomLeft(binding.txtLyric, lyricBottom, infoLeft);
            } else {
                // Lyric without tag: title, spacing and lyric form one block centred vertically.
                // The lyric's bottom is set to height minus the title's top, so the margin below
                // the block matches the margin above.
                int measuredHeight = getMeasuredHeight();
                int titleBlockHeight = binding.txtSongTitle.getMeasuredHeight() + this.titleArtistSpacing;
                int titleTop = (measuredHeight - (binding.txtLyric.getMeasuredHeight() + titleBlockHeight)) / 2;
                ViewUtils.layoutTopLeft(binding.txtSongTitle, titleTop, infoLeft);
                int lyricBottom = getMeasuredHeight() - titleTop;
                if (ViewUtils.isVisible(binding.txtLyric)) {
                    ViewUtils.layoutBottomLeft(binding.txtLyric, lyricBottom, infoLeft);
                }
            }
            getMeasuredHeight();
        } else {
            // No lyric: the title, plus the spacing and the tag when the tag is visible, is
            // centred as one block, and the tag is bottom-aligned with the same symmetric margin.
            int contentHeight = binding.txtSongTitle.getMeasuredHeight();
            if (ViewUtils.isVisible(binding.tagBeat)) {
                int spacing = this.titleArtistSpacing;
                contentHeight += binding.tagBeat.getMeasuredHeight() + spacing;
            }
            int titleTop = (getMeasuredHeight() - contentHeight) / 2;
            ViewUtils.layoutTopLeft(binding.txtSongTitle, titleTop, infoLeft);
            int tagBottom = getMeasuredHeight() - titleTop;
            if (ViewUtils.isVisible(binding.tagBeat)) {
                ViewUtils.layoutBottomLeft(binding.tagBeat, tagBottom, infoLeft);
            }
        }
        if (ViewUtils.isVisible(binding.btnArrow)) {
            // The arrow sits flush against the right padding and is centred vertically.
            int arrowLeft = getMeasuredWidth() - this.paddingHorizontal - binding.btnArrow.getMeasuredWidth();
            int arrowTop = (getMeasuredHeight() - binding.btnArrow.getMeasuredHeight()) / 2;
            ViewUtils.layoutTopLeft(binding.btnArrow, arrowTop, arrowLeft);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int vertical = this.paddingVertical;
        int thumbSize = this.thumbSize;
        // Height is fixed by the thumbnail and both paddings, e.g. 8 + 48 + 8 = 64; the height
        // spec and the text heights are ignored.
        int height = vertical + thumbSize + vertical;
        int horizontal = this.paddingHorizontal;
        // Text width example: width 360, padding 16, thumb 48 and gap 12 give 360 − 16 − 48 − 12 −
        // 16 = 268. A visible 24px arrow then removes 24 + 16 more, leaving 228.
        int textWidth = size - horizontal - thumbSize - this.thumbInfoSize - horizontal;
        BriefMediaItemBinding binding = getBinding();
        if (ViewUtils.isVisible(binding.btnArrow)) {
            // Size 0 with mode 0 (UNSPECIFIED) lets the arrow take its natural size before its
            // width is subtracted from the text column.
            ViewUtils.measureView(binding.btnArrow, 0, 0, 0, 0);
            int spacing = this.paddingHorizontal;
            textWidth -= binding.btnArrow.getMeasuredWidth() + spacing;
        }
        int thumbnailSize = this.thumbSize;
        // 1073741824 is MeasureSpec.EXACTLY, Integer.MIN_VALUE is MeasureSpec.AT_MOST
        ViewUtils.measureView(binding.rivThumbnail, thumbnailSize, 1073741824, thumbnailSize, 1073741824);
        // The text views get at most the column width and an unspecified height, so a long title
        // wraps within the maxLines chosen in bind.
        ViewUtils.measureView(binding.txtSongTitle, textWidth, Integer.MIN_VALUE, 0, 0);
        if (ViewUtils.isVisible(binding.txtLyric)) {
            ViewUtils.measureView(binding.txtLyric, textWidth, Integer.MIN_VALUE, 0, 0);
        }
        ViewUtils.measureView(binding.tagBeat, textWidth, Integer.MIN_VALUE, 0, 0);
        setMeasuredDimension(size, height);
    }

    public final void setCallback(BriefMediaItemCallback briefMediaItemCallback) {
        this.callback = briefMediaItemCallback;
    }
}
