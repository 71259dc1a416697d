/*
 * Draws one row of a user list: the avatar at the left, the name with optional view and follower
 * counts beside it, and a follow button at the right edge. bind() fills the views and decides
 * which counts are visible and whether the separator between them shows; bindFollowPayload()
 * restyles only the button for a partial update. onMeasure() gives every row the same height.
 * onLayout() centres the name beside the avatar when both counts are hidden and otherwise stacks
 * the name above a row of counts. Row clicks go to ping() and button clicks go to signalFollow(),
 * both on the one callback.
 */
package com.garrato.karaoke.ui.adapter.item;

import kotlin.LazyKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding.UserItemBinding;
import callbacks.FollowSignal;
import app.callback3.PingSignal;
import format.NumberFormatter;
import app.image.ImageRequestManager;
import ed.b_2;
import app.media.AvatarLoaderKt;
import app.model2.UserProfile2;
import app.ui.binding.UserBinder;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserItem extends FrameLayout {
    /**
     * All sizes are read from dimension resources once, in the constructor. paddingHorizontal
     * applies on both sides, and paddingVertical applies above and below the avatar.
     */
    public final int paddingVertical;
    public final int paddingHorizontal;
    public final int avatarSize;
    public final int avatarInfoMargin;
    public final int infoFollowGap;
    public final int nameExtra;
    public final int buttonMinWidth;

    /**
     * The binding is created through UserBinder on the first getBinding() call and reused after
     * that.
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
     * If hideFollowButton is true, the button is only hidden. If it is false, the button is shown
     * and styled from the user's following and follower flags.
     */
    public final void bind(UserProfile2 user, boolean hideFollowButton) {
        UserItemBinding binding = this.getBinding();
        int avatarLoaderState = AvatarLoaderKt.ZERO_VALUE;
        Context context = this.getContext();
        ImageRequestManager requestManager = b_2.r(context);
        RoundedImageView avatarView = binding.rivAvatar;
        AvatarLoaderKt.loadAvatar(requestManager, user, avatarView);
        binding = this.getBinding();
        UsernameTextView nameView = binding.txtName;
        nameView.setText((CharSequence) user.getDisplayName());
        binding = this.getBinding();
        binding.txtName.setOfficialAccount(user.isOfficial());
        // A count is shown only when it is above zero, formatted by NumberFormatter into its
        // string resource; a count of zero or below hides its view.
        if (user.getNumOfView() > 0) {
            binding = this.getBinding();
            TextView viewCountText = binding.txtViewCount;
            viewCountText.setText((CharSequence) ViewUtils.getFormattedString((View) this, R.string.format_listen_count, new Object[]{NumberFormatter.format(user.getNumOfView())}));
            binding = this.getBinding();
            TextView shownViewCount = binding.txtViewCount;
            ViewUtils.show(shownViewCount);
        } else {
            binding = this.getBinding();
            TextView hiddenViewCount = binding.txtViewCount;
            ViewUtils.hide(hiddenViewCount);
        }

        if (user.getNumOfFollow() > 0) {
            binding = this.getBinding();
            TextView followCountText = binding.txtFollowCount;
            followCountText.setText((CharSequence) ViewUtils.getFormattedString((View) this, R.string.format_follow_count, new Object[]{NumberFormatter.format(user.getNumOfFollow())}));
            binding = this.getBinding();
            TextView shownFollowCount = binding.txtFollowCount;
            ViewUtils.show(shownFollowCount);
        } else {
            binding = this.getBinding();
            TextView hiddenFollowCount = binding.txtFollowCount;
            ViewUtils.hide(hiddenFollowCount);
        }

        binding = this.getBinding();
        TextView viewCount = binding.txtViewCount;
        // the separator is shown only when both counts are visible
        separator: {
            bothCounts: {
                if (ViewUtils.isVisible(viewCount)) {
                    binding = this.getBinding();
                    TextView followCount = binding.txtFollowCount;
                    if (ViewUtils.isVisible(followCount)) {
                        break bothCounts;
                    }
                }

                binding = this.getBinding();
                TextView hiddenSeparator = binding.txtSeparator;
                ViewUtils.hide(hiddenSeparator);
                break separator;
            }

            binding = this.getBinding();
            TextView shownSeparator = binding.txtSeparator;
            ViewUtils.show(shownSeparator);
        }

        this.updateFollowButton(user.isFollowing(), user.isFollower(), hideFollowButton);
    }

    /**
     * This handles a partial update whose first payload is the string "follow". Any other first
     * payload throws IllegalArgumentException, and an empty list fails at get(0). hideButton is
     * passed as false here, so the button always ends up visible.
     */
    public final void bindFollowPayload(UserProfile2 user, List<? extends Object> payloads) {
        if (!Objects.equals(payloads.get(0), "follow")) {
            throw new IllegalArgumentException();
        } else {
            this.updateFollowButton(user.isFollowing(), user.isFollower(), false);
        }
    }

    private final UserItemBinding getBinding() {
        return (UserItemBinding) this.bindingLazy.getValue();
    }

    public UserItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.paddingVertical = ViewUtils.getDimenPx((View) this, R.dimen.item_user_padding_vertical);
        this.paddingHorizontal = ViewUtils.getDimenPx((View) this, R.dimen.item_user_padding_horizontal);
        this.avatarSize = ViewUtils.getDimenPx((View) this, R.dimen.item_user_avatar_size);
        this.avatarInfoMargin = ViewUtils.getDimenPx((View) this, R.dimen.item_user_avatar_info);
        this.infoFollowGap = ViewUtils.getDimenPx((View) this, R.dimen.item_user_info_follow);
        this.nameExtra = ViewUtils.getDimenPx((View) this, R.dimen.item_user_name_extra);
        this.buttonMinWidth = ViewUtils.getDimenPx((View) this, R.dimen.item_user_button_min_width);
        this.bindingLazy = LazyKt.lazy(new UserBinder(this));
    }

    public final void updateFollowButton(boolean following, boolean follower, boolean hideButton) {
        UserItemBinding binding = this.getBinding();
        // Hiding leaves the button's background and text colour as they are; both are set again
        // whenever the button is shown.
        if (hideButton) {
            TextView followButton = binding.btnFollow;
            ViewUtils.hide(followButton);
        } else {
            TextView followButton;
            int textColor;
            // A followed user gets the outlined success background with the theme's colorAccent
            // text. Any other user gets the gradient background with colorButtonGradientText.
            if (following) {
                binding.btnFollow.setBackgroundResource(R.drawable.bg_button_success_outline);
                followButton = binding.btnFollow;
                textColor = ViewUtils.resolveThemeColor((View) this, android.R.attr.colorAccent);
            } else {
                binding.btnFollow.setBackgroundResource(R.drawable.bg_button_gradient);
                followButton = binding.btnFollow;
                textColor = ViewUtils.resolveThemeColor((View) this, R.attr.colorButtonGradientText);
            }
            followButton.setTextColor(textColor);

            TextView shownButton = binding.btnFollow;
            ViewUtils.show((View) shownButton);
            shownButton = binding.btnFollow;
            // The styling finishes by passing both flags to ViewUtils.setFollowState.
            ViewUtils.setFollowState(shownButton, following, follower);
        }

    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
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
        // A click anywhere on the row pings. The follow button gets its own handler that calls
        // signalFollow(). Both read the callback at click time and do nothing while it is null.
        ViewUtils.setClickHandler(this, (Function1) (new PingHandler()));
        TextView followButton = this.getBinding().btnFollow;
        final class FollowHandler extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object v) {
                View it = (View) v;
                // Callback extends FollowSignal, so the same listener receives signalFollow().
                FollowSignal callback = getCallback();
                if (callback != null) {
                    callback.signalFollow();
                }
                return Unit.INSTANCE;
            }

            FollowHandler() {
                super(1);
            }
        }
        ViewUtils.setClickHandler(followButton, (Function1) (new FollowHandler()));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the size part of the width spec is used. The height is fixed at the avatar plus
        // paddingVertical above and below, for example 120 + 2 x 24 = 168, however much space the
        // text needs.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int paddingTop = this.paddingVertical;
        int height = paddingTop + paddingTop + this.avatarSize;
        UserItemBinding binding = this.getBinding();
        RoundedImageView avatarView = binding.rivAvatar;
        ViewUtils.measure(avatarView, this.avatarSize, 1073741824, this.avatarSize, 1073741824);
        binding = this.getBinding();
        TextView followButton = binding.btnFollow;
        // The button is measured first, at exactly buttonMinWidth, because the name's width limit
        // subtracts the button's measured width.
        ViewUtils.measure(followButton, this.buttonMinWidth, 1073741824, 0, 0);
        binding = this.getBinding();
        UsernameTextView nameView = binding.txtName;
        // The name may use at most what is left after both paddings, the avatar, its margin, the
        // gap and the button. Width 1080 with padding 48, avatar 120, margins 24 and 24 and a
        // button 240 wide leaves 576.
        ViewUtils.measure((View) nameView, width - this.paddingHorizontal - this.avatarSize - this.avatarInfoMargin - this.infoFollowGap - this.getBinding().btnFollow.getMeasuredWidth() - this.paddingHorizontal, Integer.MIN_VALUE, 0, 0);
        binding = this.getBinding();
        TextView infoText = binding.txtViewCount;
        // Counts are measured without limits, and only while they are visible. A hidden count
        // keeps its old measured size, but onLayout() skips it as well.
        if (ViewUtils.isVisible(infoText)) {
            binding = this.getBinding();
            TextView viewCountText = binding.txtViewCount;
            ViewUtils.measure((View) viewCountText, 0, 0, 0, 0);
        }

        binding = this.getBinding();
        infoText = binding.txtSeparator;
        if (ViewUtils.isVisible(infoText)) {
            binding = this.getBinding();
            TextView separatorText = binding.txtSeparator;
            ViewUtils.measure((View) separatorText, 0, 0, 0, 0);
        }

        binding = this.getBinding();
        infoText = binding.txtFollowCount;
        if (ViewUtils.isVisible(infoText)) {
            binding = this.getBinding();
            TextView followCountText = binding.txtFollowCount;
            ViewUtils.measure((View) followCountText, 0, 0, 0, 0);
        }

        this.setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int paddingLeft = this.paddingHorizontal;
        int paddingTop = this.paddingVertical;
        UserItemBinding binding = this.getBinding();
        RoundedImageView avatarView = binding.rivAvatar;
        // The avatar sits at the padding corner; placeAt receives top before left.
        ViewUtils.placeAt((View) avatarView, paddingTop, paddingLeft);

        TextView viewCountText = binding.txtViewCount;
        info: {
            if (!ViewUtils.isVisible(viewCountText)) {
                TextView followCountText = binding.txtFollowCount;
                if (!ViewUtils.isVisible(followCountText)) {
                    // no counts: the name is centered next to the avatar
                    int avatar = this.avatarSize;
                    int centeredLeft = this.avatarInfoMargin + avatar + paddingLeft;
                    // With a 120 avatar, a name 40 high and padding 24, the name's top is (120 -
                    // 40) / 2 + 24 = 64.
                    int centeredTop = (avatar - binding.txtName.getMeasuredHeight()) / 2 + paddingTop;
                    UsernameTextView centeredName = binding.txtName;
                    ViewUtils.placeAt((View) centeredName, centeredTop, centeredLeft);
                    break info;
                }
            }

            int infoLeft = this.avatarSize + this.avatarInfoMargin + paddingLeft;
            UsernameTextView nameView = binding.txtName;
            ViewUtils.placeAt((View) nameView, paddingTop, infoLeft);
            // The counts sit on one row, nameExtra below the name. Each visible count starts where
            // the previous one ended, so a hidden count leaves no gap.
            int countsTop = binding.txtName.getMeasuredHeight() + this.nameExtra + paddingTop;
            TextView countText = binding.txtViewCount;
            if (ViewUtils.isVisible(countText)) {
                countText = binding.txtViewCount;
                ViewUtils.placeAt((View) countText, countsTop, infoLeft);
                infoLeft += binding.txtViewCount.getMeasuredWidth();
            }

            countText = binding.txtSeparator;
            if (ViewUtils.isVisible(countText)) {
                countText = binding.txtSeparator;
                ViewUtils.placeAt((View) countText, countsTop, infoLeft);
                infoLeft += binding.txtSeparator.getMeasuredWidth();
            }

            countText = binding.txtFollowCount;
            if (ViewUtils.isVisible(countText)) {
                TextView followCount = binding.txtFollowCount;
                ViewUtils.placeAt((View) followCount, countsTop, infoLeft);
            }
        }

        int buttonRight = this.getMeasuredWidth() - this.paddingHorizontal;
        // The button is centred vertically in the row. placeAtEnd receives the row width minus
        // paddingHorizontal as its horizontal reference.
        int buttonTop = (this.getMeasuredHeight() - binding.btnFollow.getMeasuredHeight()) / 2;
        TextView followButton = binding.btnFollow;
        ViewUtils.placeAtEnd((View) followButton, buttonTop, buttonRight);
    }

    public interface Callback extends PingSignal, FollowSignal {
    }
}
