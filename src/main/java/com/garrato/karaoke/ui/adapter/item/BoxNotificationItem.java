/*
 * Draws one summary row of a notification box, where an int mode picks one of three variants, each
 * with its own title, icon and message. bindNotification chooses a filled state when a non-null
 * avatar payload is given and an empty state otherwise, shows or hides the new badge and a small
 * user avatar to match, and then toggles the divider. onMeasure fixes the row height and gives
 * both texts the same width, which is what remains between the box icon and the right-side avatar
 * and arrow. onLayout places the views in that order and anchors the new badge to the icon's
 * top-right corner after the icon has been placed. onClick only hides the new badge.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.LazyKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import app.binding.BoxNotificationBinding;

import com.bumptech.glide.Glide;

import app.media.AvatarLoaderKt;

import app.ui.binding.BoxNotificationBinder;


import app.model2.UserBase;

import kotlin.Lazy;
import kotlin.Unit;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.ui.view.ViewUtils;

public final class BoxNotificationItem extends FrameLayout implements View.OnClickListener {

    /**
     * The binder builds the binding on the first getBinding call, and the same instance is reused
     * afterwards.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BoxNotificationBinder(this));

    public final int contentPadding = ViewUtils.dimenPx(this, R.dimen.main_content_padding);
    public final int inviteDuetPadding = ViewUtils.dimenPx(this, R.dimen.notification_item_invite_duet_padding);
    public final int avatarSize = ViewUtils.dimenPx(this, R.dimen.notification_avatar_size);
    public final int userAvatarSize = ViewUtils.dimenPx(this, R.dimen.notification_user_avatar_invite_duet_size);
    public final int inviteIconSize = ViewUtils.dimenPx(this, R.dimen.notification_new_invite_duet_icon_size);
    public final int arrowSize = ViewUtils.dimenPx(this, R.dimen.notification_item_invite_duet_icon_arrow_size);
    public final int textPadding = ViewUtils.dimenPx(this, R.dimen.notification_item_invite_duet_text_padding);
    public final int userAvatarMargin = ViewUtils.dimenPx(this, R.dimen.notification_item_invite_duet_user_avatar_margin);
    public final int dividerHeight = ViewUtils.dimenPx(this, R.dimen.main_divider_thin);

    private BoxNotificationBinding getBinding() {
        return (BoxNotificationBinding) bindingLazy.getValue();
    }

    public BoxNotificationItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Modes 0, 1 and 2 select the variants; any other value leaves the title, message and icon
     * untouched, while the visibility changes still apply. avatarPayload may be a UserBase, a
     * String image URL or null, and null selects the empty state. hasBottomMargin only controls
     * whether the divider is visible.
     */
    public final void bindNotification(
            int mode,
            Object avatarPayload,
            boolean showNewIndicator,
            boolean hasBottomMargin
    ) {
        String text;
        TextView textView;
        switch (mode) {
            case 0 -> {
                textView = getBinding().txtTitle;
                text = ViewUtils.getString(this, R.string.box_notification_duet_invitation);
                textView.setText(text);
            }
            case 1 -> {
                textView = getBinding().txtTitle;
                text = ViewUtils.getString(this, R.string.box_notification_group);
                textView.setText(text);
            }
            case 2 -> {
                textView = getBinding().txtTitle;
                // Mode 2 sets hard-coded literals here and in its messages below, while modes 0
                // and 1 read string resources.
                textView.setText("Quà tặng");
            }
        }

        // result stays null only when avatarPayload is null, and that null is what selects the
        // empty-state branch further down.
        Unit result = null;
        if (avatarPayload != null) {
            TextView messageView;
            // The message text depends on showNewIndicator as well as on mode, so each of the
            // three modes has two wordings.
            if (showNewIndicator) {
                View icNew = getBinding().icNew;
                ViewUtils.show(icNew);
                switch (mode) {
                    case 0 -> {
                        messageView = getBinding().txtMessage;
                        text = ViewUtils.getString(this, R.string.box_notification_has_new_duet_invitation);
                        messageView.setText(text);
                    }
                    case 1 -> {
                        messageView = getBinding().txtMessage;
                        text = ViewUtils.getString(this, R.string.box_notification_group_has_new_interactive);
                        messageView.setText(text);
                    }
                    case 2 -> {
                        messageView = getBinding().txtMessage;
                        messageView.setText("Ai đó gửi quà cho bạn");
                    }
                }
            } else {
                View icNew = getBinding().icNew;
                ViewUtils.hide(icNew);
                switch (mode) {
                    case 0 -> {
                        messageView = getBinding().txtMessage;
                        text = ViewUtils.getString(this, R.string.box_notification_see_wait_duet);
                        messageView.setText(text);
                    }
                    case 1 -> {
                        messageView = getBinding().txtMessage;
                        text = ViewUtils.getString(this, R.string.box_notification_group_see_activity);
                        messageView.setText(text);
                    }
                    case 2 -> {
                        messageView = getBinding().txtMessage;
                        messageView.setText("Xem ai gửi quà cho bạn");
                    }
                }
            }

            ImageView iconView;
            switch (mode) {
                case 0 -> {
                    iconView = getBinding().icBoxNotification;
                    iconView.setImageResource(R.drawable.ic_notification_duet);
                }
                case 1 -> {
                    iconView = getBinding().icBoxNotification;
                    iconView.setImageResource(R.drawable.ic_group_notification);
                }
                case 2 -> {
                    iconView = getBinding().icBoxNotification;
                    iconView.setImageResource(R.drawable.bg_gift_notification);
                }
            }
            // A payload of any other type still gets the filled icon and message, but the avatar
            // view keeps whatever visibility it had before.
            if (avatarPayload instanceof UserBase) {
                ImageView userAvatar = getBinding().ivUserAvatar;
                ViewUtils.show(userAvatar);
                AvatarLoaderKt.loadAvatar(Glide.with(getContext()), (UserBase) avatarPayload, getBinding().ivUserAvatar);
            } else if (avatarPayload instanceof String avatarUrl) {

                ImageView userAvatar = getBinding().ivUserAvatar;
                ViewUtils.show(userAvatar);
                // The URL is loaded with a circle crop so it looks like the round UserBase avatar;
                // the 0 argument is passed to loadImageWithTransform unchanged.
                AvatarLoaderKt.loadImageWithTransform(Glide.with(getContext()), avatarUrl, 0, new CircleCrop(), getBinding().ivUserAvatar);
            }
            result = Unit.INSTANCE;
        }

        // In the empty state the icon switches to the mode's empty drawable, and both the new
        // badge and the user avatar are hidden, so a reused row does not keep a previous avatar.
        if (result == null) {
            TextView messageView;
            switch (mode) {
                case 0 -> {
                    getBinding().icBoxNotification.setImageResource(R.drawable.ic_no_notification_duet);
                    messageView = getBinding().txtMessage;
                    text = ViewUtils.getString(this, R.string.box_notification_no_duet_invitation);
                    messageView.setText(text);
                }
                case 1 -> {
                    getBinding().icBoxNotification.setImageResource(R.drawable.ic_no_group_notification);
                    messageView = getBinding().txtMessage;
                    text = ViewUtils.getString(this, R.string.box_notification_group_no_notification);
                    messageView.setText(text);
                }
                case 2 -> {
                    getBinding().icBoxNotification.setImageResource(R.drawable.bg_not_gift_notification);
                    messageView = getBinding().txtMessage;
                    messageView.setText("Chưa có quà tặng");
                }
            }
            View icNew = getBinding().icNew;
            ViewUtils.hide(icNew);
            ImageView userAvatar = getBinding().ivUserAvatar;
            ViewUtils.hide(userAvatar);
        }

        View viewDivider = getBinding().viewDivider;
        if (hasBottomMargin) {
            ViewUtils.show(viewDivider);
        } else {
            ViewUtils.hide(viewDivider);

        }
    }

    /**
     * Hides the badge without changing any stored state, so the next bindNotification call with
     * showNewIndicator true shows it again.
     */
    @Override
    public void onClick(View view) {
        View icNew = getBinding().icNew;
        ViewUtils.hide(icNew);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Row height is fixed at the box icon's size plus the invite padding above and below.
        int height = this.inviteDuetPadding + this.avatarSize + this.inviteDuetPadding;

        BoxNotificationBinding binding = this.getBinding();
        // The divider is measured only while it is visible. onLayout uses the same check, so a
        // hidden divider never affects the row.
        if (ViewUtils.isVisible(binding.viewDivider)) {
            ViewUtils.measure(binding.viewDivider, width, MeasureSpec.EXACTLY, this.dividerHeight, MeasureSpec.EXACTLY);
        }
        ViewUtils.measure(binding.icBoxNotification, this.avatarSize, MeasureSpec.EXACTLY, this.avatarSize, MeasureSpec.EXACTLY);

        ViewUtils.measure(binding.icNew, this.inviteIconSize, MeasureSpec.EXACTLY, this.inviteIconSize, MeasureSpec.EXACTLY);

        ViewUtils.measure(binding.ivUserAvatar, this.userAvatarSize, MeasureSpec.EXACTLY, this.userAvatarSize, MeasureSpec.EXACTLY);

        ViewUtils.measure(binding.icArrow, this.arrowSize, MeasureSpec.EXACTLY, this.arrowSize, MeasureSpec.EXACTLY);

        // Both texts get exactly the width left after both content paddings, the icon, text
        // padding on each side, the user avatar, its margin and the arrow; e.g. 1080 - 96 - 120 -
        // 48 - 72 - 16 - 36 = 692. The avatar's space is reserved even while the avatar is hidden.
        int maxWidth = width - this.contentPadding * 2 - this.avatarSize - this.textPadding * 2 - this.userAvatarSize - this.userAvatarMargin - this.arrowSize;
        TextView txtTitle = binding.txtTitle;
        // The EXACTLY width gives the title and the message the same left and right edges, and the
        // zero height mode (UNSPECIFIED) lets each take its own text height.
        ViewUtils.measure(txtTitle, maxWidth, MeasureSpec.EXACTLY, 0, 0);

        EllipsizedTextView txtMessage = binding.txtMessage;
        ViewUtils.measure(txtMessage, maxWidth, MeasureSpec.EXACTLY, 0, 0);

        this.setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        BoxNotificationBinding binding = this.getBinding();
        if (ViewUtils.isVisible(binding.viewDivider)) {
            ViewUtils.placeTopStart(binding.viewDivider, 0, 0);
        }

        int leftOffset = this.contentPadding;
        int topOffset = this.inviteDuetPadding;
        ViewUtils.placeTopStart((binding.icBoxNotification), topOffset, leftOffset);
        leftOffset += binding.icBoxNotification.getMeasuredWidth() + this.textPadding;
        // The title shares the icon's top line, and the message is anchored by its bottom at the
        // lower padding, so the two texts line up with the icon's top and bottom.
        ViewUtils.placeTopStart(binding.txtTitle, topOffset, leftOffset);
        topOffset = this.getMeasuredHeight() - this.inviteDuetPadding;
        ViewUtils.placeBottomStart(binding.txtMessage, topOffset, leftOffset);

        // The right side is laid out from the end: the arrow is pinned at the content padding and
        // centered vertically, and the user avatar then ends one margin to the arrow's left.
        leftOffset = this.getMeasuredWidth() - this.contentPadding;
        topOffset = (this.getMeasuredHeight() - binding.icArrow.getMeasuredHeight()) / 2;
        ViewUtils.placeTopEnd(binding.icArrow, topOffset, leftOffset);

        leftOffset -= binding.icArrow.getMeasuredWidth() + this.userAvatarMargin;
        topOffset = (this.getMeasuredHeight() - binding.ivUserAvatar.getMeasuredHeight()) / 2;
        ViewUtils.placeTopEnd(binding.ivUserAvatar, topOffset, leftOffset);

        // This step reads the icon's right and top, which placeTopStart set earlier in this pass,
        // so it must stay after the icon is placed; it puts the badge's top-end corner on the
        // icon's top-right corner.
        leftOffset = binding.icBoxNotification.getRight();
        topOffset = binding.icBoxNotification.getTop();
        ViewUtils.placeTopEnd(binding.icNew, topOffset, leftOffset);
    }

}
