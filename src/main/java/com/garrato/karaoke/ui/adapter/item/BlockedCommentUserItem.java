/*
 * Renders one row for a blocked commenter, with the avatar at the left, the display name beside it
 * and an unblock button at the right. All sizes come from dimension resources, and the views are
 * placed by hand in onMeasure and onLayout. bindProfile loads the avatar through Glide and sets
 * the name with its official mark, using child views from a binding that is built lazily. Taps on
 * the row and on the button go to whichever callback is set at tap time, and they do nothing while
 * it is null.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.LazyKt;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.callback3.PingSignal;
import callbacks.UnblockSignal;

import com.garrato.karaoke.R;

import app.binding.BlockedCommentUserBinding;

import com.bumptech.glide.Glide;

import app.media.AvatarLoaderKt;

import app.ui.binding.BlockedCommentUserBinder;


import app.model2.UserProfile2;

import kotlin.Lazy;
import kotlin.Unit;

import app.ui.view.ViewUtils;

public final class BlockedCommentUserItem extends FrameLayout {
    /**
     * One callback object serves both taps: the row reports through ping and the button reports
     * through unblock.
     */
    public interface BlockedCommentUserCallback extends PingSignal, UnblockSignal {
    }

    /**
     * The binder builds the binding the first time getBinding reads it, and the same instance is
     * reused afterwards.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BlockedCommentUserBinder(this));


    public BlockedCommentUserCallback callback;

    /**
     * These pixel values are resolved once at construction, and all measure and layout arithmetic
     * uses them.
     */
    public final int paddingVertical = ViewUtils.dimenPx(this, R.dimen.item_blocked_comment_user_padding_vertical);
    public final int paddingHorizontal = ViewUtils.dimenPx(this, R.dimen.item_blocked_comment_user_padding_horizontal);

    public final int avatarSize = ViewUtils.dimenPx(this, R.dimen.item_blocked_comment_user_avatar_size);
    public final int avatarInfoMargin = ViewUtils.dimenPx(this, R.dimen.item_blocked_comment_user_avatar_info);
    public final int unblockButtonWidth = ViewUtils.dimenPx(this, R.dimen.item_blocked_comment_user_info_unblock);

    private BlockedCommentUserBinding getBinding() {
        return (BlockedCommentUserBinding) bindingLazy.getValue();
    }

    public BlockedCommentUserItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Expects a non-null profile. It can be called again when the row is reused, because each call
     * overwrites the avatar, the name and the official flag.
     */
    public final void bindProfile(UserProfile2 profile) {
        AvatarLoaderKt.loadAvatar(
                Glide.with(getContext()),
                profile,
                getBinding().rivAvatar
        );
        getBinding().txtName.setText(profile.getDisplayName());
        getBinding().txtName.setOfficialAccount(profile.isOfficial());
    }

    public final void setCallback(BlockedCommentUserCallback callback) {
        this.callback = callback;
    }

    public final BlockedCommentUserCallback getCallback() {
        return this.callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // The listener reads the callback when tapped instead of capturing it, so setCallback may
        // be called after inflation.
        ViewUtils.setClickListener(
                this,
                view -> {
                    PingSignal itemCallback = getCallback();
                    if (itemCallback != null) {
                        itemCallback.ping();
                    }
                    return Unit.INSTANCE;
                }
        );

        TextView btnUnblock = getBinding().btnUnblock;
        ViewUtils.setClickListener(
                btnUnblock,
                view -> {
                    UnblockSignal unblockCallback = getCallback();
                    if (unblockCallback != null) {
                        unblockCallback.unblock();
                    }
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is fixed at the avatar size plus vertical padding on both sides, whatever the
        // parent offers; width takes the full spec size.
        int height = paddingVertical + avatarSize + paddingVertical;

        BlockedCommentUserBinding binding = this.getBinding();

        ViewUtils.measure(binding.rivAvatar, this.avatarSize, MeasureSpec.EXACTLY, this.avatarSize, MeasureSpec.EXACTLY);

        // Zero size and zero mode match MeasureSpec.UNSPECIFIED, so the button's measured width
        // comes from its own content and is then subtracted from the name's room.
        ViewUtils.measure(binding.btnUnblock, 0, 0, 0, 0);

        // The name gets at most what is left after both horizontal paddings, the avatar, its
        // margin, the reserved unblock width and the button's measured width; e.g. 1080 - 32 - 96
        // - 24 - 40 - 200 - 32 leaves 656.
        ViewUtils.measure(binding.txtName, width - paddingHorizontal - avatarSize - avatarInfoMargin - unblockButtonWidth - binding.btnUnblock.getMeasuredWidth() - paddingHorizontal, MeasureSpec.AT_MOST, 0, 0);

        this.setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int topOffset = this.paddingVertical;
        int leftOffset = this.paddingHorizontal;

        BlockedCommentUserBinding binding = this.getBinding();
        ViewUtils.placeTopStart(binding.rivAvatar, topOffset, leftOffset);

        leftOffset += avatarSize + avatarInfoMargin;
        // Centers the name against the avatar: with a 96 px avatar and a 40 px name, the name
        // starts 28 px below the avatar's top.
        topOffset += (avatarSize - binding.txtName.getMeasuredHeight()) / 2;
        ViewUtils.placeTopStart(binding.txtName, topOffset, leftOffset);

        // The button's end edge is pinned at the right padding, and the button is centered on the
        // whole row height.
        leftOffset = this.getMeasuredWidth() - paddingHorizontal;
        topOffset = (this.getMeasuredHeight() - binding.btnUnblock.getMeasuredHeight()) / 2;
        ViewUtils.placeTopEnd(binding.btnUnblock, topOffset, leftOffset);

    }

}
