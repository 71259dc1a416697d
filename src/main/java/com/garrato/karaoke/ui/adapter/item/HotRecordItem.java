/*
 * Renders one hot record as a card that is 3/2 as tall as it is wide: a full-size thumbnail, a
 * rank badge with its number, a view count with a type icon, the singer's avatar at the top right
 * and the singer's name at the bottom. bindRecord binds everything for a position, while
 * bindAvatarPayload handles a partial update that only refreshes the avatar frame. onMeasure sizes
 * each child before onLayout places it by hand, and a tap on the card calls ping.
 */
package com.garrato.karaoke.ui.adapter.item;

import com.garrato.karaoke.ui.widget.textview.UsernameTextView;
import kotlin.LazyKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.List;

import app.binding.HotRecordItemBinding;

import app.ui.binding.RecordOverlayLoader;
import app.ui.binding.HotRecordBinder;

import kotlin.jvm.internal.Intrinsics;

import app.callback3.PingSignal;

import app.model2.KaraokeRecord;

import format.NumberFormatter;


public final class HotRecordItem extends FrameLayout {

    public interface Callback extends PingSignal {}

    public Callback callback;
    public final int paddingSize = ViewUtils.dimenPixels(this, R.dimen.item_record_padding);
    public final int iconPaddingSize = ViewUtils.dimenPixels(this, R.dimen.item_record_icon_padding);
    public final int titleNameSize = ViewUtils.dimenPixels(this, R.dimen.item_record_title_name);
    public final int rankingWidth = ViewUtils.dimenPixels(this, R.dimen.item_hot_record_ranking_width);
    public final int rankingHeight = ViewUtils.dimenPixels(this, R.dimen.item_hot_record_ranking_height);
    public final int rankingIconWidth = ViewUtils.dimenPixels(this, R.dimen.item_hot_record_ranking_icon_width);
    public final Lazy binding = LazyKt.lazy(new HotRecordBinder(this));

    private final HotRecordItemBinding getBinding() {
        return (HotRecordItemBinding) binding.getValue();
    }

    public HotRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Partial rebind: the avatar frame is updated only when the first payload equals Integer 0,
     * and any other payload leaves the card as it is. The list must not be empty, because get(0)
     * throws on an empty list.
     */
    public final void bindAvatarPayload(KaraokeRecord record, List<?> payloads) {
        Object index = payloads.get(0);

        if (Intrinsics.areEqual(index, 0)) {
            HotRecordItemBinding ibd = getBinding();
            AvatarImageView aivAvatar = ibd.aivAvatar;

            // A record without a singer passes a null frame.
            aivAvatar.setFrame(record.getSinger() == null ? null : record.getSinger().getFrameId());
        }
    }

    public final void bindRecord(KaraokeRecord record, int index) {
        HotRecordItemBinding ibd = getBinding();

        // Bind image
        RoundedImageView rivThumbnail = ibd.rivThumbnail;
        // Loads the thumbnail with a large placeholder and RecordOverlayLoader as the image
        // transform.
        RoundedImageView.loadImage(rivThumbnail, record.getImgThumbnail(), R.drawable.placeholder_media_large, false, RecordOverlayLoader.INSTANCE, 4);

        // Bind avatar
        AvatarImageView aivAvatar = ibd.aivAvatar;

        aivAvatar.setAvatar(record.getSinger());

        // Bind index ranking
        int img;
        // Ranks 1 to 3 get their own badge, and every other value, including 0 or a negative, gets
        // the shared badge. The number is always written as text, so index 12 shows
        // ic_hot_record_rank_other with "12".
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

        ibd.icoRanking.setBackgroundResource(img);
        ibd.txtRank.setText(String.valueOf(index));

        // Bind info
        TextView txtViewer = ibd.txtViewer;

        // Type 1 gets the audio icon; for other types, an uploaded video and a recorded video get
        // different icons.
        if (record.getType() == 1)
            ViewUtils.setLeftDrawable(txtViewer, R.drawable.ic_type_audio_record);
        else if (record.isUploadedVideo())
            ViewUtils.setLeftDrawable(txtViewer, R.drawable.ic_type_video_upload_record);
        else
            ViewUtils.setLeftDrawable(txtViewer, R.drawable.ic_type_video_record);

        // A positive count is formatted by NumberFormatter, with iconPaddingSize between icon and
        // number. With no views the text is empty and the padding is 0, so only the icon shows and
        // no gap follows it.
        if (record.getNumOfView() > 0) {
            ibd.txtViewer.setText(NumberFormatter.format(record.getNumOfView()));
            ibd.txtViewer.setCompoundDrawablePadding(iconPaddingSize);
        } else {
            ibd.txtViewer.setText("");
            ibd.txtViewer.setCompoundDrawablePadding(0);
        }

        // Hide title, bind singer
        ViewUtils.hide(ibd.txtTitle);
        // This card always hides the title; with no singer, the name is null and is not marked
        // official.
        ibd.txtName.setText(record.getSinger() == null ? null : record.getSinger().getDisplayName());
        ibd.txtName.setOfficialAccount(record.getSinger() != null && record.getSinger().isOfficial());
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setClipToOutline(true);

        // Get click
        ViewUtils.onClick(this, v -> {
            if (callback != null) callback.ping();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        HotRecordItemBinding ibd = getBinding();

        // Thumbnail
        View rivThumbnail = ibd.rivThumbnail;
        ViewUtils.setPosition(rivThumbnail, 0, 0);

        // Ranking view
        View rankingView = ibd.rankingView;

        // The rank badge is always placed at the top-left, because no path on this card hides it.
        ViewUtils.setPosition(rankingView, 0, 0);

        // Ranking index
        View txtNo = ibd.txtRank;

        // Centers the number on a point 8/9 of the way down the badge's upper half and at the
        // icon's horizontal middle minus 5 px. With rankingHeight 72, rankingIconWidth 48 and a
        // 16x16 number, top is 36*8/9 - 8 = 24 and left is 24 - 8 - 5 = 11.
        int paddingIcon = rankingHeight / 2 * 8 / 9;
        int paddingNo = rankingIconWidth / 2 - txtNo.getMeasuredWidth() / 2 - 5;

        ViewUtils.setPosition(txtNo, paddingIcon - txtNo.getMeasuredHeight() / 2, paddingNo);

        // Offset past the ranking view
        int childLeft = rankingWidth;

        // Viewer
        View txtViewer = ibd.txtViewer;
        int childTop = paddingSize;

        ViewUtils.setPosition(txtViewer, childTop, childLeft);

        // Avatar
        View aivAvatar = ibd.aivAvatar;
        // Adding the avatar's right padding and subtracting its top padding lines up its drawn
        // content, not its padded box, with the card padding. Width 200, padding 10 and a right
        // padding of 4 put the box's right edge at 194 and the content's right edge at 190.
        int aivRight = getMeasuredWidth() - paddingSize + getBinding().aivAvatar.getPaddingRight();
        int aivTop = childTop - getBinding().aivAvatar.getPaddingTop();

        ViewUtils.setPositionRight(aivAvatar, aivTop, aivRight);

        // Bottom reset
        childLeft = paddingSize;
        // The name's bottom sits paddingSize above the card's bottom. The title is hidden by
        // bindRecord but is still placed one name height plus titleNameSize higher.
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
        // The height is 3/2 of the width and ignores heightMeasureSpec.
        int height = width * 3 / 2;

        // A size and mode of 0 is MeasureSpec.UNSPECIFIED, so the viewer text and the avatar take
        // their natural size. The title must be measured before the name, because the name copies
        // the title's measured width, which is the width minus both paddings.
        HotRecordItemBinding ibd = getBinding();

        // Ranking view
        ViewUtils.measure(
                ibd.rankingView,
                rankingWidth, View.MeasureSpec.EXACTLY,
                rankingHeight, View.MeasureSpec.EXACTLY
        );

        // Ranking icon
        ViewUtils.measure(
                ibd.icoRanking,
                rankingIconWidth, View.MeasureSpec.EXACTLY,
                rankingHeight, View.MeasureSpec.EXACTLY
        );

        // Thumbnail
        ViewUtils.measure(
                ibd.rivThumbnail,
                width, View.MeasureSpec.EXACTLY,
                height, View.MeasureSpec.EXACTLY
        );

        // Viewer
        ViewUtils.measure(
                ibd.txtViewer,
                0, 0,
                0, 0
        );

        // Avatar
        ViewUtils.measure(
                ibd.aivAvatar,
                0, 0,
                0, 0
        );

        // Title
        ViewUtils.measure(
                ibd.txtTitle,
                width - paddingSize * 2, View.MeasureSpec.EXACTLY,
                0, 0
        );

        // Name
        ViewUtils.measure(
                ibd.txtName,
                ibd.txtTitle.getMeasuredWidth(), View.MeasureSpec.EXACTLY,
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
}
