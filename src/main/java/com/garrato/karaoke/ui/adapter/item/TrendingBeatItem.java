/*
 * Draws one trending-song tile: a square thumbnail with an overlay, a play count with an optional
 * duet icon near the top, a title near the bottom, and a rank number placed at the far left,
 * before the picture starts. bind() fills the child views, which come from a binding created on
 * first use. onMeasure() and onLayout() size and place every child by hand from fixed dimension
 * resources and measured sizes. A click anywhere on the tile calls ping() on the callback set
 * through setCallback(), if there is one.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.LazyKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding.TrendingBeatItemBinding;
import app.callback3.PingSignal;
import format.NumberFormatter;
import app.model2.Song;
import app.ui.binding.TrendingBeatBinder;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.OutlineTextView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrendingBeatItem extends FrameLayout {
    /**
     * All four sizes are read from dimension resources once, in the constructor; rankExtraSize is
     * the strip left of the thumbnail.
     */
    public final int rankExtraSize;
    public final int rankTitleSize;
    public final int duetCountSize;
    public final int contentMargin;

    /**
     * getBinding() creates the binding through TrendingBeatBinder on its first call and returns
     * that same instance on every later call, so the repeated getBinding() calls below share one
     * binding.
     */
    public final Lazy bindingLazy;
    public Callback callback;

    public final Callback getCallback() {
        return this.callback;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The duet icon's visibility set here decides whether onMeasure() and onLayout() size and
     * place it; rank is shown as a plain decimal, so 3 becomes "3".
     */
    public final void bind(Song song, int rank) {
        TrendingBeatItemBinding binding = this.getBinding();
        RoundedImageView thumbnailView = binding.rivThumbnail;
        // the last argument is the default-argument mask: the boolean option keeps its default
        RoundedImageView.loadImage(thumbnailView, song.getImgThumbnail(), R.drawable.placeholder_media_large, false, TrendingBeatOverlayTransform.INSTANCE, 4);
        if (song.getHasDuet()) {
            binding = this.getBinding();
            View duetIcon = binding.icoDuet;
            ViewUtils.show(duetIcon);
        } else {
            binding = this.getBinding();
            View duetIcon = binding.icoDuet;
            ViewUtils.hide(duetIcon);
        }

        binding = this.getBinding();
        TextView viewerText = binding.txtViewer;
        viewerText.setText((CharSequence) NumberFormatter.format(song.getNumOfSing()));
        binding = this.getBinding();
        EllipsizedTextView titleView = binding.txtTitle;
        titleView.setText((CharSequence) song.getTitle());
        binding = this.getBinding();
        OutlineTextView rankView = binding.txtRank;
        rankView.setText((CharSequence) String.valueOf(rank));
    }

    private final TrendingBeatItemBinding getBinding() {
        return (TrendingBeatItemBinding) this.bindingLazy.getValue();
    }

    public TrendingBeatItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.rankExtraSize = ViewUtils.getDimenPx((View) this, R.dimen.item_trending_beat_rank_extra);
        this.rankTitleSize = ViewUtils.getDimenPx((View) this, R.dimen.item_trending_beat_rank_title);
        this.duetCountSize = ViewUtils.getDimenPx((View) this, R.dimen.item_trending_beat_count_duet);
        this.contentMargin = ViewUtils.getDimenPx((View) this, R.dimen.item_trending_beat_content_margin);
        this.bindingLazy = LazyKt.lazy(new TrendingBeatBinder(this));
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The handler looks up the callback when the click happens, so a callback set after
        // inflation is still notified, and a null one makes the click do nothing.
        final class PingHandler extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object v) {
                View it = (View) v;
                Callback callback = getCallback();
                if (callback != null) {
                    callback.ping();
                }
                return Unit.INSTANCE;
            }

            PingHandler() {
                super(1);
            }
        }
        ViewUtils.setClickHandler(this, (Function1) (new PingHandler()));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size part of the width spec is used, and the height spec is ignored. For
        // example, width 400 with rankExtraSize 40 gives a 360 x 360 thumbnail and a 400 x 360
        // tile.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int thumbnailSize = width - this.rankExtraSize;
        TrendingBeatItemBinding binding = this.getBinding();
        RoundedImageView thumbnailView = binding.rivThumbnail;
        // 1073741824 equals MeasureSpec.EXACTLY, Integer.MIN_VALUE equals AT_MOST and 0 equals
        // UNSPECIFIED.
        ViewUtils.measure((View) thumbnailView, thumbnailSize, 1073741824, thumbnailSize, 1073741824);
        binding = this.getBinding();
        TextView viewerText = binding.txtViewer;
        // The viewer text must be measured before the duet icon, because the icon's square side is
        // taken from the text's measured height.
        ViewUtils.measure((View) viewerText, 0, 0, 0, 0);
        binding = this.getBinding();
        View duetIcon = binding.icoDuet;
        if (ViewUtils.isVisible(duetIcon)) {
            binding = this.getBinding();
            View duetIconToMeasure = binding.icoDuet;
            int duetWidth = this.getBinding().txtViewer.getMeasuredHeight();
            int duetHeight = this.getBinding().txtViewer.getMeasuredHeight();
            ViewUtils.measure(duetIconToMeasure, duetWidth, 1073741824, duetHeight, 1073741824);
        }

        binding = this.getBinding();
        OutlineTextView rankView = binding.txtRank;
        // The rank is measured before the title because the title's width limit subtracts the
        // rank's measured width. Width 400, a rank 60 wide, rankTitleSize 12 and contentMargin 16
        // leave the title at most 312.
        ViewUtils.measure((View) rankView, 0, 0, 0, 0);
        binding = this.getBinding();
        EllipsizedTextView titleView = binding.txtTitle;
        View titleAsView = (View) titleView;
        int widthWithoutRank = width - this.getBinding().txtRank.getMeasuredWidth();
        int rankTitle = this.rankTitleSize;
        int margin = this.contentMargin;
        ViewUtils.measure(titleAsView, widthWithoutRank - rankTitle - margin, Integer.MIN_VALUE, 0, 0);
        this.setMeasuredDimension(width, thumbnailSize);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TrendingBeatItemBinding binding = this.getBinding();
        int rankExtra = this.rankExtraSize;
        RoundedImageView thumbnailView = binding.rivThumbnail;
        // Every placeAt call here passes top before left. The thumbnail therefore starts
        // rankExtraSize in from the left and, being width minus rankExtraSize wide, ends at the
        // right edge.
        ViewUtils.placeAt((View) thumbnailView, 0, rankExtra);
        int infoLeft = rankExtra + this.contentMargin;
        int infoTop = this.contentMargin + 0;
        binding = this.getBinding();
        TextView viewerText = binding.txtViewer;
        ViewUtils.placeAt((View) viewerText, infoTop, infoLeft);
        binding = this.getBinding();
        View duetIcon = binding.icoDuet;
        if (ViewUtils.isVisible(duetIcon)) {
            // The icon follows the viewer text on the same row, duetCountSize after the text's
            // end.
            infoLeft += this.getBinding().txtViewer.getMeasuredWidth() + this.duetCountSize;
            binding = this.getBinding();
            View duetIconToPlace = binding.icoDuet;
            ViewUtils.placeAt(duetIconToPlace, infoTop, infoLeft);
        }

        binding = this.getBinding();
        EllipsizedTextView titleView = binding.txtTitle;
        int lineSpacing = (int) titleView.getLineSpacingExtra();
        // remainder keeps any part of the title's height that is not made of whole lines, such as
        // padding.
        int remainder = (titleView.getMeasuredHeight() + lineSpacing) % titleView.getLineHeight();
        // height the title takes when all its lines are filled
        int fullHeight = titleView.getLineHeight() * titleView.getMaxLines() - lineSpacing;
        fullHeight += remainder;
        // extraHeight is the height of the title's unused lines, and half of it shifts titleY.
        // With lineHeight 40, spacing 10 and maxLines 2, a one-line title 30 high gives fullHeight
        // 70 and extraHeight 40, so titleY rises by 20; a two-line title gives extraHeight 0.
        int extraHeight = fullHeight - titleView.getMeasuredHeight();
        int titleY = this.getMeasuredHeight() - this.contentMargin - extraHeight / 2;
        ViewUtils.placeAtTop((View) titleView, titleY, this.getBinding().txtRank.getMeasuredWidth() + this.rankTitleSize);
        binding = this.getBinding();
        int rankY = binding.txtTitle.getBottom();
        // rankY lies below the title's bottom by half the height difference between rank and
        // title. When it is used as the rank's bottom edge, the two views' vertical centres line
        // up.
        rankY += (this.getBinding().txtRank.getMeasuredHeight() - this.getBinding().txtTitle.getMeasuredHeight()) / 2;
        binding = this.getBinding();
        OutlineTextView rankView = binding.txtRank;
        ViewUtils.placeAtTop((View) rankView, rankY, 0);
    }

    public interface Callback extends PingSignal {
    }

}
