/*
 * Shows one karaoke record in a list of records whose comments are blocked, with a thumbnail, a
 * title, an optional view count and an unblock button, all sized and placed by hand. bind sets the
 * title and whether the view-count line is shown, and onMeasure and onLayout branch on that
 * visibility, so bind must come before the next measure and layout pass. A tap on the row sends
 * ping and a tap on the button sends unblock to the same callback.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.callback3.PingSignal;
import callbacks.UnblockSignal;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import app.binding.BlockedCommentRecordBinding;

import format.NumberFormatter;

import app.ui.binding.BlockedCommentRecordBinder;

import kotlin.Lazy;
import kotlin.Unit;

import app.model2.Beat;
import app.model2.KaraokeRecord;

import kotlin.LazyKt;

import app.ui.view.ViewUtils;

public final class BlockedCommentRecordItem extends FrameLayout {
    /**
     * Created by BlockedCommentRecordBinder on first access through getBinding and reused after
     * that.
     */
    public final Lazy lazyBinding;

    /**
     * May be null. Both click actions check for null, so taps do nothing until a callback is set.
     */
    public BlockedCommentRecordItemCallback callback;

    public final int paddingVertical;

    public final int paddingHorizontal;

    public final int thumbSize;

    public final int thumbInfo;

    public final int infoUnblock;

    public final int titleCount;

    public BlockedCommentRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paddingVertical = ViewUtils.getDimenPixel(this, R.dimen.item_blocked_comment_record_padding_vertical);
        paddingHorizontal = ViewUtils.getDimenPixel(this, R.dimen.item_blocked_comment_record_padding_horizontal);
        thumbSize = ViewUtils.getDimenPixel(this, R.dimen.item_blocked_comment_record_thumb_size);
        thumbInfo = ViewUtils.getDimenPixel(this, R.dimen.item_blocked_comment_record_thumb_info);
        infoUnblock = ViewUtils.getDimenPixel(this, R.dimen.item_blocked_comment_record_info_unblock);
        titleCount = ViewUtils.getDimenPixel(this, R.dimen.item_blocked_comment_record_title_count);
        this.lazyBinding = LazyKt.lazy(new BlockedCommentRecordBinder(this));
    }

    private final BlockedCommentRecordBinding getBinding() {
        return (BlockedCommentRecordBinding) this.lazyBinding.getValue();
    }

    public final BlockedCommentRecordItemCallback getCallback() {
        return this.callback;
    }

    public final void setCallback(BlockedCommentRecordItemCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // A row tap calls ping(). The lambda returns Unit.INSTANCE because the click action is
        // typed as a Kotlin function.
        ViewUtils.setClickAction(this, view -> {
            PingSignal itemCallback = BlockedCommentRecordItem.this.getCallback();
            if (itemCallback != null) {
                itemCallback.ping();
            }
            return Unit.INSTANCE;
        });
        TextView unblockButton = this.getBinding().btnUnblock;
        // A tap on the unblock button calls unblock() on the same callback object, which
        // implements both signals.
        ViewUtils.setClickAction(unblockButton, view -> {
            UnblockSignal itemCallback = BlockedCommentRecordItem.this.getCallback();
            if (itemCallback != null) {
                itemCallback.unblock();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        BlockedCommentRecordBinding binding = this.getBinding();
        int contentLeft = this.paddingHorizontal;
        int contentTop = this.paddingVertical;
        RoundedImageView thumbnail = binding.rivThumbnail;
        ViewUtils.layout(thumbnail, contentTop, contentLeft);
        AppCompatTextView viewer = binding.txtViewer;
        // The text is centred against the thumbnail's height, not the row's. Example: with a
        // thumbnail of 48, a title of 20, spacing of 4 and a view count of 16, the title starts 4
        // below the top padding and the count starts at 4+20+4 = 28 below it.
        if (ViewUtils.isShown(viewer)) {
            int textLeft = this.thumbInfo + this.thumbSize + contentLeft;
            int titleTop = (this.thumbSize - binding.txtTitle.getMeasuredHeight() - this.titleCount
                    - binding.txtViewer.getMeasuredHeight()) / 2 + contentTop;
            EllipsizedTextView title = binding.txtTitle;
            ViewUtils.layout(title, titleTop, textLeft);
            int viewerTop = binding.txtTitle.getMeasuredHeight() + this.titleCount + titleTop;
            AppCompatTextView viewerText = binding.txtViewer;
            ViewUtils.layout(viewerText, viewerTop, textLeft);
        } else {
            int textLeft = this.thumbInfo + this.thumbSize + contentLeft;
            // With no view count, the title alone is centred against the thumbnail. Example: a
            // thumbnail of 48 and a title of 20 give an offset of 14.
            int titleTop = (this.thumbSize - binding.txtTitle.getMeasuredHeight()) / 2 + contentTop;
            EllipsizedTextView title = binding.txtTitle;
            ViewUtils.layout(title, titleTop, textLeft);
        }

        int buttonRight = this.getMeasuredWidth() - this.paddingHorizontal;
        // The unblock button is centred vertically in the whole row, with its right edge at the
        // horizontal padding.
        int buttonTop = (this.getMeasuredHeight() - binding.btnUnblock.getMeasuredHeight()) / 2;
        TextView unblockButton = binding.btnUnblock;
        ViewUtils.layoutEnd(unblockButton, buttonTop, buttonRight);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The row height is always the thumbnail plus the vertical padding on both sides.
        // heightMeasureSpec is never used.
        int measuredHeight = this.thumbSize + this.paddingVertical + this.paddingVertical;
        BlockedCommentRecordBinding binding = this.getBinding();
        RoundedImageView thumbnail = binding.rivThumbnail;
        int thumbnailSize = this.thumbSize;
        ViewUtils.measure(thumbnail, thumbnailSize, View.MeasureSpec.EXACTLY, thumbnailSize, View.MeasureSpec.EXACTLY);
        TextView unblockButton = binding.btnUnblock;
        // Mode 0 is MeasureSpec.UNSPECIFIED, so the button takes its natural size first. Its width
        // is needed for the title's limit.
        ViewUtils.measure(unblockButton, 0, 0, 0, 0);
        EllipsizedTextView title = binding.txtTitle;
        // Integer.MIN_VALUE equals MeasureSpec.AT_MOST. Example: 360 wide, minus padding of 16, a
        // thumbnail of 48, a gap of 12, an info-to-button gap of 12, a button of 72 and padding of
        // 16, leaves at most 184 for the title.
        ViewUtils.measure(title, width - this.paddingHorizontal - this.thumbSize - this.thumbInfo - this.infoUnblock
                - binding.btnUnblock.getMeasuredWidth() - this.paddingHorizontal, Integer.MIN_VALUE, 0, 0);
        AppCompatTextView viewer = binding.txtViewer;
        if (ViewUtils.isShown(viewer)) {
            viewer = binding.txtViewer;
            // The view count is measured at its natural size with no width limit.
            ViewUtils.measure(viewer, 0, 0, 0, 0);
        }

        this.setMeasuredDimension(width, measuredHeight);
    }

    public final void bind(KaraokeRecord record) {
        BlockedCommentRecordBinding binding = this.getBinding();
        RoundedImageView thumbnail = binding.rivThumbnail;
        // The thumbnail loads the record's image with a small media placeholder.
        RoundedImageView.loadImage(thumbnail, record.getImgThumbnail(), R.drawable.placeholder_media_small, false,
                null, 12);
        TextView title = binding.txtTitle;
        Beat beat = record.getBeat();
        // A record without a beat gets a null title.
        title.setText(beat != null ? beat.getTitle() : null);
        // The view-count line is shown only for a positive view count. Its start icon is chosen in
        // order: type 1 gets the audio icon, then uploaded videos get the upload icon, and
        // anything else gets the video icon.
        if (record.getNumOfView() > 0) {
            AppCompatTextView viewer;
            int drawable;
            if (record.getType() == 1) {
                viewer = binding.txtViewer;
                drawable = R.drawable.ic_type_audio_record;
            } else if (record.isUploadedVideo()) {
                viewer = binding.txtViewer;
                drawable = R.drawable.ic_type_video_upload_record;
            } else {
                viewer = binding.txtViewer;
                drawable = R.drawable.ic_type_video_record;
            }
            ViewUtils.setDrawableStart(viewer, drawable);

            // With a count line under it, the title is limited to one line. Without one it may
            // wrap to two lines and is centred alone in onLayout.
            binding.txtTitle.setMaxLines(1);
            binding.txtViewer.setText(NumberFormatter.format(record.getNumOfView()));
            AppCompatTextView viewerText = binding.txtViewer;
            ViewUtils.show(viewerText);
        } else {
            binding.txtTitle.setMaxLines(2);
            AppCompatTextView viewerText = binding.txtViewer;
            ViewUtils.hide(viewerText);
        }
    }

    public interface BlockedCommentRecordItemCallback extends PingSignal, UnblockSignal {
    }
}
