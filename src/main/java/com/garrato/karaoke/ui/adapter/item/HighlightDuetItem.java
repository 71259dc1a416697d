/*
 * Renders one duet record as a card whose height is 3/2 of its width: a full-size thumbnail with
 * an overlay, an optional rank badge, a type icon, title and singer text at the bottom, and a duet
 * button in the bottom-right corner. bindRecord fills the card without a rank, and bindRanked
 * calls it and then shows or hides the badge by index. onMeasure sizes every child, then onLayout
 * places each one by hand, using the badge's visibility to choose the type icon's left offset. A
 * tap on the card calls ping on the callback, and a tap on the duet button calls quit.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.LazyKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import kotlin.Lazy;
import kotlin.Unit;

import app.binding.ItemHighlightDuetBinding;

import app.ui.binding.HighlightDuetItemBinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.callback3.PingSignal;
import app.callback3.QuitSignal;

import app.model2.KaraokeRecord;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.image.ImageRequestBuilder;

import app.transform.OverlayTransformation;


public final class HighlightDuetItem extends FrameLayout {

    /**
     * Combines the two signals the card emits: ping for a tap anywhere on the card, quit for a tap
     * on the duet button.
     */
    public interface Callback extends PingSignal, QuitSignal {}

    /**
     * Read when a tap happens, so it may be set or replaced after inflation; while it is null,
     * taps do nothing.
     */
    public Callback callback;
    /**
     * These sizes are read from dimension resources as pixels once, when the view is constructed,
     * and both onMeasure and onLayout use them.
     */
    public final int paddingSize = ViewUtils.dimenPixels(this, R.dimen.item_duet_highlight_padding);
    public final int iconMarginSize = ViewUtils.dimenPixels(this, R.dimen.item_duet_highlight_icon_margin);
    public final int titleNameSize = ViewUtils.dimenPixels(this, R.dimen.item_duet_highlight_title_name);
    public final int rankingWidth = ViewUtils.dimenPixels(this, R.dimen.item_duet_highlight_ranking_width);
    public final int rankingHeight = ViewUtils.dimenPixels(this, R.dimen.item_duet_highlight_ranking_height);
    public final int rankingIconWidth = ViewUtils.dimenPixels(this, R.dimen.item_duet_highlight_ranking_icon_width);
    public final int duetIconSize = ViewUtils.dimenPixels(this, R.dimen.item_duet_highlight_icon_duet_size);
    /**
     * The view binding is built on the first getBinding call rather than at construction.
     */
    public final Lazy binding = LazyKt.lazy(new HighlightDuetItemBinder(this));

    private final ItemHighlightDuetBinding getBinding() {
        return (ItemHighlightDuetBinding) binding.getValue();
    }

    public HighlightDuetItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Always hides the rank badge, so a recycled card that showed a rank is reset, and onLayout
     * then starts the type icon at the padding edge. Type 1 hides the type icon and any other type
     * shows it; a missing beat or singer gives null text and a name not marked official.
     */
    public final void bindRecord(KaraokeRecord record) {
        ItemHighlightDuetBinding ibd = getBinding();

        // Bind image
        RoundedImageView rivThumbnail = ibd.rivThumbnail;
        // Loads the thumbnail with a large placeholder and passes ThumbnailTransform, so the image
        // is center-cropped and covered with the record overlay.
        RoundedImageView.loadImage(rivThumbnail, record.getImgThumbnail(), R.drawable.placeholder_media_large, false, (Function1) ThumbnailTransform.INSTANCE, 4);

        // Bind about ranking
        ViewUtils.hide(ibd.rankingView);

        // Bind type
        if (record.getType() == 1)
            ViewUtils.hide(ibd.icTypeVideo);
        else
            ViewUtils.show(ibd.icTypeVideo);

        // Bind title and singer
        ibd.txtTitle.setText(record.getBeat() == null ? null : record.getBeat().getTitle());
        ibd.txtName.setText(record.getSinger() == null ? null : record.getSinger().getDisplayName());
        ibd.txtName.setOfficialAccount(record.getSinger() != null && record.getSinger().isOfficial());
    }

    /**
     * Indexes 1 to 3 each get their own badge drawable, any index above 3 gets the shared one, and
     * the number is always written as text, so index 7 shows ic_hot_record_rank_other with "7".
     * Zero or a negative index hides the badge. Thumbnail, title and singer are already bound
     * because bindRecord runs first.
     */
    public final void bindRanked(KaraokeRecord record, int index) {
        // Bind normal data
        bindRecord(record);

        ItemHighlightDuetBinding ibd = getBinding();

        // Bind ranking icon
        if (index > 0) {
            int img;
            switch (index) {
                case 1:
                    img = R.drawable.ic_hot_record_rank_1;
                    break;
                case 2:
                    img = R.drawable.ic_hot_record_rank_2;
                    break;
                case 3:
                    img = R.drawable.ic_hot_record_rank_3;
                    break;
                default:
                    img = R.drawable.ic_hot_record_rank_other;
            }
            ibd.icRanking.setBackgroundResource(img);
            ibd.txtRanking.setText(String.valueOf(index));

            // Show ranking view
            ViewUtils.show(ibd.rankingView);
        } else {
            // Hide ranking view
            ViewUtils.hide(ibd.rankingView);
        }

        // Bind type
        if (record.getType() == 1)
            ViewUtils.hide(ibd.icTypeVideo);
        else {
            // Unlike bindRecord, this path sets the camera drawable before it shows the icon.
            ibd.icTypeVideo.setImageResource(R.drawable.ic_camera_square);
            ViewUtils.show(ibd.icTypeVideo);
        }

        // Bind title and singer
        ibd.txtTitle.setText(record.getBeat() == null ? null : record.getBeat().getTitle());
        ibd.txtName.setText(record.getSinger() == null ? null : record.getSinger().getDisplayName());
        ibd.txtName.setOfficialAccount(record.getSinger() != null && record.getSinger().isOfficial());
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Clips the children, including the full-bleed thumbnail, to this view's outline.
        setClipToOutline(true);

        // Normal ping
        ViewUtils.onClick(this, v -> {
            if (callback != null) callback.ping();
            return Unit.INSTANCE;
        });

        // Duet quit
        Function1<View, Unit> duetHandler = v -> {
            if (callback != null) callback.quit();
            return Unit.INSTANCE;
        };
        // The duet button has its own listener, so a tap on it reports quit rather than the
        // card-level ping.
        ViewUtils.onClick(getBinding().btnDuet, duetHandler);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int bottom) {
        ItemHighlightDuetBinding ibd = getBinding();

        // Thumbnail
        View rivThumbnail = ibd.rivThumbnail;

        // The thumbnail starts at the top-left corner and was measured to the card's full size, so
        // it covers the whole card.
        ViewUtils.setPosition(rivThumbnail, 0, 0);

        int childTop = 0, childLeft = 0;

        // Ranking view
        View flRanking = ibd.rankingView;

        // The visibility set by bindRecord or bindRanked decides where the type icon goes: with
        // the badge shown it starts at rankingWidth, without it at paddingSize.
        if (ViewUtils.isVisible(flRanking)) {
            ViewUtils.setPosition(flRanking, 0, 0);

            // Ranking index
            View txtNo = ibd.txtRanking;

            // Centers the rank number on a point 8/9 of the way down the badge's upper half,
            // horizontally at the icon's middle and nudged 5 px left. With rankingHeight 90,
            // rankingIconWidth 60 and a 20x20 number, paddingIcon is 45*8/9 = 40, top is 40 - 10 =
            // 30 and left is 30 - 10 - 5 = 15; positions take the top first, then the left.
            int paddingIcon = rankingHeight / 2 * 8 / 9;
            int paddingNo = rankingIconWidth / 2 - txtNo.getMeasuredWidth() / 2 - 5;

            ViewUtils.setPosition(txtNo, paddingIcon - txtNo.getMeasuredHeight() / 2, paddingNo);

            // Offset past the ranking view
            childLeft += rankingWidth;
        } else {
            // Padding left
            childLeft += paddingSize;
        }

        // Type
        View icTypeVideo = ibd.icTypeVideo;

        childLeft += 0;
        childTop += paddingSize;

        ViewUtils.setPosition(icTypeVideo, childTop, childLeft);

        // Button duet
        View btnDuet = ibd.btnDuet;

        int btnRight = getMeasuredWidth() - paddingSize;
        int btnBottom = getMeasuredHeight() - paddingSize;

        // Anchors the duet button's bottom-right corner paddingSize in from the card's
        // bottom-right corner.
        ViewUtils.setPositionBottomRight(btnDuet, btnBottom, btnRight);

        // Bottom reset
        childLeft = paddingSize;
        // Text stacks upward from the bottom. The name's bottom sits paddingSize above the card's
        // bottom, and the title's bottom sits one name height plus titleNameSize higher. With
        // height 300, padding 10, a name height of 20 and titleNameSize 4, the name ends at 290
        // and the title at 266.
        childTop = getMeasuredHeight() - paddingSize;

        // Name
        View txtName = ibd.txtName;

        ViewUtils.setPositionBottom(txtName, childTop, childLeft);

        // Title
        View txtTitle = ibd.txtTitle;

        childTop -= (txtName.getMeasuredHeight() + titleNameSize);

        ViewUtils.setPositionBottom(txtTitle, childTop, childLeft);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height is fixed at 3/2 of the given width and ignores heightMeasureSpec, so a width
        // of 200 gives 300.
        int height = width * 3 / 2;

        // Every child is measured before setMeasuredDimension. A size and mode of 0 is
        // MeasureSpec.UNSPECIFIED, so the type icon takes its natural size and the title and name
        // take their natural heights.
        ItemHighlightDuetBinding ibd = getBinding();

        // Ranking view
        ViewUtils.measure(
                ibd.rankingView,
                rankingWidth, View.MeasureSpec.EXACTLY,
                rankingHeight, View.MeasureSpec.EXACTLY
        );

        // Ranking icon
        ViewUtils.measure(
                ibd.icRanking,
                rankingIconWidth, View.MeasureSpec.EXACTLY,
                rankingHeight, View.MeasureSpec.EXACTLY
        );

        // Thumbnail
        ViewUtils.measure(
                ibd.rivThumbnail,
                width, View.MeasureSpec.EXACTLY,
                height, View.MeasureSpec.EXACTLY
        );

        // Type
        ViewUtils.measure(
                ibd.icTypeVideo,
                0, 0,
                0, 0
        );

        // Button duet
        ViewUtils.measure(
                ibd.btnDuet,
                duetIconSize, View.MeasureSpec.EXACTLY,
                duetIconSize, View.MeasureSpec.EXACTLY
        );

        // Title
        int titleWidth = width - paddingSize * 2 - iconMarginSize * 2 - duetIconSize;

        // The title width leaves room for both side paddings, two icon margins and the duet
        // button. Width 200, padding 10, margin 4 and a 40 px button give 200 - 20 - 8 - 40 = 132,
        // and the name gets the same width.
        ViewUtils.measure(
                ibd.txtTitle,
                titleWidth, View.MeasureSpec.EXACTLY,
                0, 0
        );

        // Name
        ViewUtils.measure(
                ibd.txtName,
                titleWidth, View.MeasureSpec.EXACTLY,
                0, 0
        );

        // Layout
        setMeasuredDimension(width, height);
    }

    public final Callback getCallback() {
        return callback;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Shared single instance of an image-request transform that center-crops the thumbnail and
     * adds the overlay_record drawable; super(1) declares a function of one argument.
     */
    public static final class ThumbnailTransform extends Lambda<ImageRequestBuilder> implements Function1<ImageRequestBuilder, ImageRequestBuilder> {
        public static final ThumbnailTransform INSTANCE = new ThumbnailTransform();

        public ThumbnailTransform() {
            super(1);
        }

        @Override
        public final ImageRequestBuilder invoke(ImageRequestBuilder imageRequestBuilder) {
            ImageRequestBuilder imageRequestBuilderTransformMulti = imageRequestBuilder.transformMulti(new CenterCrop(), new OverlayTransformation(R.drawable.overlay_record));
            return imageRequestBuilderTransformMulti;
        }
    }
}
