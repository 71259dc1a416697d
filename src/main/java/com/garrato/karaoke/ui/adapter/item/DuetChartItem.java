/*
 * Renders one duet chart row: a rank column, a thumbnail, two or three text lines and an optional
 * full-row highlight. bindRankedRecord and bindPodiumRecord fill the views from a KaraokeRecord
 * and switch which rank views and creator line are visible, and updateHighlight switches the
 * highlight. onMeasure and onLayout read those visibilities to choose which children to size and
 * where to put them, so a bind must come before the next measure pass for the row to take the
 * matching arrangement. A click anywhere on the row is forwarded to the optional callback.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.LazyKt;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.Objects;

import app.binding.DuetChartItemBinding;

import app.ui.binding.DuetChartBinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.callback3.PingSignal;

import app.model2.Beat;
import app.model2.KaraokeRecord;
import app.model2.UserBase;

/**
 * View item used to represent a karaoke record in duet mode
 */
public final class DuetChartItem extends FrameLayout {
    /**
     * Optional listener; while it is null, clicks on the row do nothing.
     */
    public IDuetChartItemCallback callback;

    /**
     * Rank text color for ranks 1 through 10; any other rank uses normalRankColor.
     */
    public final int topRankColor = ViewUtils.getColorInt(this, R.color.item_star_rank_top_10);
    public final int normalRankColor = ViewUtils.getColorInt(this, R.color.item_star_rank_normal);

    public final int contentPadding = ViewUtils.getDimenPx(this, R.dimen.main_content_padding);
    public final int rankIconSize = ViewUtils.getDimenPx(this, R.dimen.item_duet_chart_icon_rank);
    public final int thumbWidth = ViewUtils.getDimenPx(this, R.dimen.item_duet_chart_thumb_width);
    public final int thumbHeight = ViewUtils.getDimenPx(this, R.dimen.item_duet_chart_thumb_height);
    public final int verticalPadding = ViewUtils.getDimenPx(this, R.dimen.item_duet_chart_padding_vertical);
    public final int titleMargin = ViewUtils.getDimenPx(this, R.dimen.item_duet_chart_title_margin);
    public final int textMargin = ViewUtils.getDimenPx(this, R.dimen.item_duet_chart_text_margin);
    public final int thumbMargin = ViewUtils.getDimenPx(this, R.dimen.item_duet_chart_thumb_margin);
    public final int statusSize = ViewUtils.getDimenPx(this, R.dimen.item_duet_chart_status_size);
    public final int statusMarginTop = ViewUtils.getDimenPx(this, R.dimen.item_duet_chart_status_margin_top);
    public final int singerNameMarginTop = ViewUtils.getDimenPx(this, R.dimen.item_duet_chart_singer_name_margin_top);

    /**
     * Built on first access by the binder given this view; the bind methods, updateHighlight and
     * each measure and layout pass all read children through it.
     */
    public final Lazy binding = LazyKt.lazy(new DuetChartBinder(this));

    public DuetChartItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    private final DuetChartItemBinding getBinding() {
        return (DuetChartItemBinding) binding.getValue();
    }

    public final IDuetChartItemCallback getCallback() {
        return callback;
    }

    public final void setCallback(IDuetChartItemCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Set on click listener
        final class ClickHandler extends Lambda implements Function1 {
            ClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                PingSignal callback = DuetChartItem.this.getCallback();
                // The callback is read at click time, so a callback set after inflation still
                // receives clicks.
                if (callback != null) {
                    callback.ping();
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setClickListener(this, new ClickHandler());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The row height is fixed by the thumbnail plus vertical padding above and below, e.g.
        // 2×16 + 100 = 132, whatever the height spec.
        int height = verticalPadding * 2 + thumbHeight;

        DuetChartItemBinding binding = getBinding();

        // Measure highlight view
        if (ViewUtils.isShown(binding.vieHighlight)) {
            ViewUtils.measure(binding.vieHighlight, width, View.MeasureSpec.EXACTLY, height, View.MeasureSpec.EXACTLY);
        }

        // Measure icons
        if (ViewUtils.isShown(binding.icRank)) {
            ViewUtils.measure(binding.icRank, rankIconSize, View.MeasureSpec.EXACTLY, rankIconSize, View.MeasureSpec.EXACTLY);
        } else {
            // Mode 0 is UNSPECIFIED, so the rank number and the new label take their natural size.
            ViewUtils.measure(binding.txtRank, 0, 0, 0, 0);

            if (!ViewUtils.isShown(binding.icoStatus)) {
                ViewUtils.measure(binding.txtNew, 0, 0, 0, 0);
            } else {
                ViewUtils.measure(binding.icoStatus, statusSize, View.MeasureSpec.EXACTLY, statusSize, View.MeasureSpec.EXACTLY);
            }
        }

        // Measure thumbnail
        ViewUtils.measure(binding.ivThumb, thumbWidth, View.MeasureSpec.EXACTLY, thumbHeight, View.MeasureSpec.EXACTLY);

        // Measure text views
        int usedWidth = contentPadding * 2 + rankIconSize + titleMargin + thumbWidth + titleMargin;
        int textWidth = width - usedWidth;
        ViewUtils.measure(binding.txtTitle, textWidth, View.MeasureSpec.EXACTLY, 0, 0);
        ViewUtils.measure(binding.txtSingerName, textWidth, View.MeasureSpec.EXACTLY, 0, 0);

        // The creator line is measured only when a bind has made it visible.
        if (ViewUtils.isShown(binding.txtCreatorName)) {
            ViewUtils.measure(binding.txtCreatorName, textWidth, View.MeasureSpec.EXACTLY, 0, 0);
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        DuetChartItemBinding binding = getBinding();

        // Render icons
        if (ViewUtils.isShown(binding.icRank)) {
            // Layout rank icon
            int left = contentPadding;
            // The podium icon sits at the start padding and is centered vertically.
            int top = (getMeasuredHeight() - binding.icRank.getMeasuredHeight()) / 2;

            ViewUtils.layoutTopStart(binding.icRank, top, left);
        } else {
            // Layout rank title and status icon at center
            int iconHeight = ViewUtils.isShown(binding.icoStatus)
                    ? binding.icoStatus.getMeasuredHeight()
                    : binding.txtNew.getMeasuredHeight();
            int textHeight = binding.txtRank.getMeasuredHeight() + statusMarginTop + iconHeight;
            // Centers the rank number horizontally inside the band of width thumbMargin that lies
            // before the thumbnail.
            int left = (thumbMargin - binding.txtRank.getMeasuredWidth()) / 2;
            int top = (getMeasuredHeight() - textHeight) / 2;

            // Layout rank text
            ViewUtils.layoutTopStart(binding.txtRank, top, left);

            top += binding.txtRank.getMeasuredHeight() + statusMarginTop;

            // Layout status icon, centered under the rank text
            if (ViewUtils.isShown(binding.icoStatus)) {
                // Centers the status icon under the rank number using statusSize, which matches
                // the icon's measured width.
                int iconLeft = (binding.txtRank.getMeasuredWidth() - statusSize) / 2 + left;
                ViewUtils.layoutTopStart(binding.icoStatus, top, iconLeft);
            } else {
                int newLeft = (binding.txtRank.getMeasuredWidth() - binding.txtNew.getMeasuredWidth()) / 2 + left;
                ViewUtils.layoutTopStart(binding.txtNew, top, newLeft);
            }
        }

        // Render thumbnail
        int left2 = thumbMargin;
        int top2 = (getMeasuredHeight() - binding.ivThumb.getMeasuredHeight()) / 2;
        ViewUtils.layoutTopStart(binding.ivThumb, top2, left2);

        // Render text views
        left2 += binding.ivThumb.getMeasuredWidth() + titleMargin;

        if (ViewUtils.isShown(binding.txtCreatorName)) {
            // Layout title text
            int bottomOffset = binding.ivThumb.getTop() + textMargin;
            Paint.FontMetrics fontMetrics = binding.txtTitle.getPaint().getFontMetrics();
            // FontMetrics top and ascent are both negative, with top the larger in magnitude, so
            // ascent - top is the blank space above the glyphs; subtracting it lifts the title so
            // its glyphs, not its text box, start at the offset.
            top2 = bottomOffset - (int) (fontMetrics.ascent - fontMetrics.top);

            ViewUtils.layoutTopStart(binding.txtTitle, top2, left2);
            // Each following line starts textMargin below the previous line's measured height.
            top2 += binding.txtTitle.getMeasuredHeight() + textMargin;

            // Layout singer name
            ViewUtils.layoutTopStart(binding.txtSingerName, top2, left2);
            top2 += binding.txtSingerName.getMeasuredHeight() + textMargin;

            // Layout creator name
            ViewUtils.layoutTopStart(binding.txtCreatorName, top2, left2);
        } else {
            // Align text views to center
            int textHeight = binding.txtTitle.getMeasuredHeight() + singerNameMarginTop + binding.txtSingerName.getMeasuredHeight();
            int middle = (getMeasuredHeight() - textHeight) / 2;

            // Layout text views
            Paint.FontMetrics fontMetrics = binding.txtTitle.getPaint().getFontMetrics();
            top2 = middle - (int) (fontMetrics.ascent - fontMetrics.top);
            ViewUtils.layoutTopStart(binding.txtTitle, top2, left2);

            top2 += binding.txtTitle.getMeasuredHeight() + singerNameMarginTop;
            ViewUtils.layoutTopStart(binding.txtSingerName, top2, left2);
        }

        // Render highlight view
        if (ViewUtils.isShown(binding.vieHighlight)) {
            // Placed at the origin, the highlight covers the full measured row.
            ViewUtils.layoutTopStart(binding.vieHighlight, 0, 0);
        }
    }

    /**
     * Bind a ranked karaoke record to the view item
     */
    public final void bindRankedRecord(KaraokeRecord record, int rank) {
        // Switches the row to the numbered rank column, which the next measure and layout pass use
        // in place of the podium icon.
        DuetChartItemBinding binding = getBinding();

        // Hide rank icon
        ViewUtils.gone(binding.icRank);

        // Show rank title
        ViewUtils.visible(binding.txtRank);
        binding.txtRank.setText(String.valueOf(rank));
        // Ranks up to 10 get the top color; all others, including 0 or negative values, get the
        // normal color.
        binding.txtRank.setTextColor(rank <= 10 ? topRankColor : normalRankColor);

        // Show rank status
        if (record.getStatusTrending() == 2) {
            ViewUtils.visible(binding.txtNew);
            ViewUtils.gone(binding.icoStatus);
        } else {
            switch (record.getStatusTrending()) {
                case 1:
                    binding.icoStatus.setImageResource(R.drawable.ic_up);
                    break;
                case 0:
                    binding.icoStatus.setImageResource(R.drawable.ic_dash);
                    break;
                case -1:
                    binding.icoStatus.setImageResource(R.drawable.ic_down);
                    break;
            }

            ViewUtils.gone(binding.txtNew);
            ViewUtils.visible(binding.icoStatus);
        }

        // Bind beat data
        Beat beat = record.getBeat();
        // A missing beat or singer sets null text and turns off the official marker.
        binding.txtTitle.setText(beat != null ? beat.getShortTitle() : null);
        UserBase singer = record.getSinger();
        binding.txtSingerName.setText(singer != null ? singer.getDisplayName() : null);
        UserBase officialSinger = record.getSinger();
        binding.txtSingerName.setOfficialAccount(officialSinger != null ? officialSinger.isOfficial() : false);

        // Show/hide creator name
        KaraokeRecord duetCreator = record.getDuetCreator();
        UserBase creatorSinger = duetCreator != null ? duetCreator.getSinger() : null;
        String creatorName = creatorSinger != null ? creatorSinger.getDisplayName() : null;
        boolean creatorNameEmpty = creatorName == null || creatorName.length() == 0;
        if (creatorNameEmpty) {
            binding.txtTitle.setMaxLines(2);
            ViewUtils.gone(binding.txtCreatorName);
        } else {
            binding.txtTitle.setMaxLines(1);
            String name = null;
            KaraokeRecord nameCreator = record.getDuetCreator();
            if (nameCreator != null) {
                UserBase nameSinger = nameCreator.getSinger();
                if (nameSinger != null) {
                    name = nameSinger.getDisplayName();
                }
            }
            binding.txtCreatorName.setText(name);
            boolean official = false;
            KaraokeRecord officialCreator = record.getDuetCreator();
            if (officialCreator != null) {
                UserBase officialCreatorSinger = officialCreator.getSinger();
                if (officialCreatorSinger != null) {
                    official = officialCreatorSinger.isOfficial();
                }
            }
            binding.txtCreatorName.setOfficialAccount(official);
            ViewUtils.visible(binding.txtCreatorName);
        }

        // Bind thumbnail
        RoundedImageView.loadImage(binding.ivThumb, record.getImgThumbnail(), R.drawable.placeholder_media_small, false,
                null, 12);
    }

    /**
     * Bind a podium karaoke record to the view item
     */
    public final void bindPodiumRecord(KaraokeRecord record, int rank) {
        // Shows the podium icon and hides every numbered-rank view, so onMeasure and onLayout take
        // the icon branch.
        DuetChartItemBinding binding = getBinding();

        // Show rank icon
        ViewUtils.visible(binding.icRank);

        // Hide rank title
        ViewUtils.gone(binding.txtRank);

        // Hide rank status/icon
        ViewUtils.gone(binding.icoStatus);
        ViewUtils.gone(binding.txtNew);

        // Podium rank icons
        switch (rank) {
            case 1:
                binding.icRank.setImageResource(2131232032);
                break;
            case 2:
                binding.icRank.setImageResource(2131232033);
                break;
            case 3:
                binding.icRank.setImageResource(2131232034);
                break;
        }

        // Bind beat data
        Beat beat = record.getBeat();
        binding.txtTitle.setText(beat != null ? beat.getShortTitle() : null);
        UserBase singer = record.getSinger();
        binding.txtSingerName.setText(singer != null ? singer.getDisplayName() : null);
        binding.txtSingerName.setOfficialAccount(singer != null ? singer.isOfficial() : false);

        // Show/hide creator name
        KaraokeRecord duetCreator = record.getDuetCreator();
        UserBase creatorSinger = duetCreator != null ? duetCreator.getSinger() : null;
        String creatorName = creatorSinger != null ? creatorSinger.getDisplayName() : null;
        boolean creatorNameEmpty = creatorName == null || creatorName.length() == 0;
        if (creatorNameEmpty) {
            binding.txtTitle.setMaxLines(2);
            ViewUtils.gone(binding.txtCreatorName);
        } else {
            binding.txtTitle.setMaxLines(1);
            String name = null;
            KaraokeRecord nameCreator = record.getDuetCreator();
            if (nameCreator != null) {
                UserBase nameSinger = nameCreator.getSinger();
                if (nameSinger != null) {
                    name = nameSinger.getDisplayName();
                }
            }
            binding.txtCreatorName.setText(name);
            binding.txtCreatorName.setOfficialAccount(creatorSinger != null ? creatorSinger.isOfficial() : false);
            ViewUtils.visible(binding.txtCreatorName);
        }

        // Bind thumbnail
        RoundedImageView.loadImage(binding.ivThumb, record.getImgThumbnail(), R.drawable.placeholder_media_small, false,
                null, 12);
    }

    /**
     * Update the highlight status of the view
     */
    public final void updateHighlight(KaraokeRecord record, String currentUserId) {
        // Check if user id is setup
        if (currentUserId != null) {
            // Check if I'm singer
            UserBase singer = record.getSinger();
            // currentUserId is non-null here, so a missing singer or user id simply fails the
            // match.
            boolean meSinger = Objects.equals(currentUserId, singer != null ? singer.getUserId() : null);
            if (meSinger) {
                ViewUtils.visible(getBinding().vieHighlight);
                return;
            }

            // Check if I'm partner
            String partnerId = null;
            // The partner is the singer of the duet creator record; a null at any step leaves
            // partnerId null, which cannot match.
            KaraokeRecord duetCreator = record.getDuetCreator();
            if (duetCreator != null) {
                UserBase partner = duetCreator.getSinger();
                if (partner != null) {
                    partnerId = partner.getUserId();
                }
            }
            boolean mePartner = Objects.equals(currentUserId, partnerId);
            if (mePartner) {
                ViewUtils.visible(getBinding().vieHighlight);
                return;
            }
        }

        // Reached when currentUserId is null or matches neither the singer nor the partner;
        // onMeasure and onLayout then skip the highlight.
        ViewUtils.gone(getBinding().vieHighlight);
    }

    /**
     * A callback listens for events from view item
     */
    public interface IDuetChartItemCallback extends PingSignal {
    }
}
