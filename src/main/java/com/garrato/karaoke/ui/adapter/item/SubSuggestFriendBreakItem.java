/*
 * Shows one suggested-friend card (avatar, name, view and follow counts, suggestion text, a
 * divider and a follow button) and places every child by hand instead of relying on FrameLayout's
 * own layout. bindProfile fills the children from a UserProfile2 and stores that profile as the
 * view tag. The click listeners set in onFinishInflate read the tag back and forward clicks to
 * SuggestFriendCallback. onMeasure fixes the card height from dimension resources and may hide the
 * view count to fit the width, then onLayout positions the children from those measured sizes.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.SubSuggestFriendBreakBinder;

import app.binding.ItemBreakSuggestFriendChildBinding;

import com.garrato.karaoke.R;

import format.NumberFormatter;

import kotlin.LazyKt;

import app.model2.UserProfile2;

import kotlin.Lazy;
import kotlin.Unit;

import app.ui.view.ViewUtils;

public final class SubSuggestFriendBreakItem extends FrameLayout {

    public final int actionTextColor;
    public final int secondaryTextColor;

    public final int lineHeight;
    public final int padding;
    public final int avatarInfoSpacing;
    public final int avatarSize;
    public final int infoSpacing;
    public final int followHeight;

    public final Lazy bindingLazy;

    public SuggestFriendCallback callback;

    {
        // Instance initializer: it runs before the constructor body, so theme colors and pixel
        // sizes are resolved once per instance and reused on every measure and layout pass.
        actionTextColor = ViewUtils.getThemeColor(this, R.attr.colorTextAction);
        secondaryTextColor = ViewUtils.getThemeColor(this, R.attr.colorTextSecondary);

        lineHeight = ViewUtils.getDimensionPixelSize(this, R.dimen.item_break_suggest_friend_child_line_height);
        padding = ViewUtils.getDimensionPixelSize(this, R.dimen.item_break_suggest_friend_child_padding);
        avatarInfoSpacing = ViewUtils.getDimensionPixelSize(this, R.dimen.item_break_suggest_friend_child_avatar_info);
        avatarSize = ViewUtils.getDimensionPixelSize(this, R.dimen.item_break_suggest_friend_child_avatar_size);
        infoSpacing = ViewUtils.getDimensionPixelSize(this, R.dimen.item_break_suggest_friend_child_info_spacing);
        followHeight = ViewUtils.getDimensionPixelSize(this, R.dimen.item_break_suggest_friend_child_follow_height);

        // Lazy, so the binder runs on first getBinding call rather than here, where the child
        // layout has not yet been inflated by the constructor.
        bindingLazy = LazyKt.lazy(new SubSuggestFriendBreakBinder(this));
    }

    public SubSuggestFriendBreakItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the child layout straight into this view, so the bound children are direct
        // children that onMeasure and onLayout position themselves.
        View.inflate(context, R.layout.item_break_suggest_friend_child, this);
    }

    private ItemBreakSuggestFriendChildBinding getBinding() {
        return (ItemBreakSuggestFriendChildBinding) bindingLazy.getValue();
    }

    public final void bindProfile(UserProfile2 profile) {
        ItemBreakSuggestFriendChildBinding binding = getBinding();
        binding.aivAvatar.setAvatarImage(profile.getUserId(),
                null,
                profile.getAvatar(),
                profile.getDisplayName(),
                profile.isDefaultAvatar());
        // The tag is how both click listeners find the profile; a view that was never bound has no
        // UserProfile2 tag and ignores clicks.
        setTag(profile);
        binding.txtName.setText(profile.getDisplayName());
        binding.txtName.setOfficialAccount(profile.isOfficial());
        // A count of zero or less hides its label, e.g. numOfView 0 hides txtViewCount, so no "0"
        // entry appears.
        if (profile.getNumOfView() > 0) {
            binding.txtViewCount.setText(ViewUtils.formatString(this,
                    R.string.format_listen_count,
                    NumberFormatter.format(profile.getNumOfView())));
            ViewUtils.show(binding.txtViewCount);
        } else {
            ViewUtils.hide(binding.txtViewCount);
        }
        if (profile.getNumOfFollow() > 0) {
            binding.txtFollowCount.setText(ViewUtils.formatString(this,
                    R.string.format_follow_count,
                    NumberFormatter.format(profile.getNumOfFollow())));
            ViewUtils.show(binding.txtFollowCount);
        } else {
            ViewUtils.hide(binding.txtFollowCount);
        }
        // The separator only appears when both counts are visible; views 12 with follows 0 hides
        // it.
        if (ViewUtils.isVisible(binding.txtFollowCount)
                && ViewUtils.isVisible(binding.txtViewCount)) {
            ViewUtils.show(binding.txtSeparator);
        } else {
            ViewUtils.hide(binding.txtSeparator);
        }
        binding.txtSuggestInfo.setText(profile.getSuggestInfo());
        updateFollowState(profile.isFollowing());
    }

    public final SuggestFriendCallback getCallback() {
        return callback;
    }

    public final void setCallback(SuggestFriendCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // A click anywhere on the card reports the bound profile; nothing happens without a
        // callback or a profile tag.
        ViewUtils.setClickListener(this, v -> {
            Object tag = getTag();
            UserProfile2 profile = tag instanceof UserProfile2 ? (UserProfile2) tag : null;
            if (profile != null && callback != null) {
                callback.onProfileClick(profile);
            }
            return Unit.INSTANCE;
        });
        ViewUtils.setClickListener(getBinding().btnFollow, v -> {
            Object tag = getTag();
            UserProfile2 profile = tag instanceof UserProfile2 ? (UserProfile2) tag : null;
            if (profile != null && callback != null) {
                // Passes the opposite of the current isFollowing as the requested state; this
                // listener only reads the flag, and the button text changes only through
                // updateFollowState.
                callback.onFollowClick(profile, !profile.isFollowing());
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height ignores heightMeasureSpec: avatar plus top and bottom padding plus divider plus
        // button, e.g. 48 + 12 + 12 + 1 + 40 = 113 px.
        int width = View.MeasureSpec.getSize(widthMeasureSpec), height = avatarSize
                + padding + padding + lineHeight + followHeight;
        ItemBreakSuggestFriendChildBinding binding = getBinding();
        ViewUtils.measureView(binding.aivAvatar, 0, 0, 0, 0);
        // Width left for the text column beside the avatar, e.g. 300 - 12 - 48 - 8 - 12 = 220 px.
        int maxInfoWidth = width - padding - avatarSize - avatarInfoSpacing - padding;
        ViewUtils.measureView(binding.txtName, maxInfoWidth, View.MeasureSpec.AT_MOST, 0, 0);
        if (ViewUtils.isVisible(binding.txtViewCount)) {
            ViewUtils.measureView(binding.txtViewCount, 0, 0, 0, 0);
        }
        if (ViewUtils.isVisible(binding.txtFollowCount)) {
            ViewUtils.measureView(binding.txtFollowCount, 0, 0, 0, 0);
        }
        if (ViewUtils.isVisible(binding.txtSeparator)) {
            ViewUtils.measureView(binding.txtSeparator, 0, 0, 0, 0);
            int spaceWidth = binding.txtViewCount.getMeasuredWidth() + binding.txtFollowCount.getMeasuredWidth() +
                    binding.txtSeparator.getMeasuredWidth();
            // If views, separator and follows together are wider than the column, the view count
            // and separator are dropped and the follow count stays; they stay hidden until the
            // next bindProfile.
            if (spaceWidth > maxInfoWidth) {
                ViewUtils.hide(binding.txtViewCount);
                ViewUtils.hide(binding.txtSeparator);
            }
        }
        ViewUtils.measureView(binding.txtSuggestInfo, 0, 0, 0, 0);
        // The divider and the follow button both span the full card width at their fixed heights.
        ViewUtils.measureView(binding.vieLine,
                width, MeasureSpec.EXACTLY,
                lineHeight, MeasureSpec.EXACTLY);
        ViewUtils.measureView(binding.btnFollow,
                width, MeasureSpec.EXACTLY,
                followHeight, MeasureSpec.EXACTLY);
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        ItemBreakSuggestFriendChildBinding binding = getBinding();
        int top = padding;
        ViewUtils.setViewPosition(binding.aivAvatar, top - binding.aivAvatar.getPaddingTop(),
                padding - binding.aivAvatar.getPaddingLeft());
        int left = avatarSize + avatarInfoSpacing + padding, space, infoTop;
        // Vertical slack left after the text block inside the avatar height, used to centre the
        // block beside the avatar.
        space = avatarSize - binding.txtName.getMeasuredHeight();
        // The stats row is counted once, by the view count height if shown, else by the follow
        // count height.
        if (ViewUtils.isVisible(binding.txtViewCount)) {
            space -= infoSpacing + binding.txtViewCount.getMeasuredHeight();
        } else if (ViewUtils.isVisible(binding.txtFollowCount)) {
            space -= infoSpacing + binding.txtFollowCount.getMeasuredHeight();
        }
        space -= infoSpacing + binding.txtSuggestInfo.getMeasuredHeight();
        // Half the slack goes above the block, e.g. avatar 48, name 16, row 12, info 12, spacing 2
        // gives space 4 and infoTop padding + 2.
        infoTop = top + space / 2;
        ViewUtils.setViewPosition(binding.txtName, infoTop, left);
        infoTop += binding.txtName.getMeasuredHeight() + infoSpacing;
        if (ViewUtils.isVisible(binding.txtViewCount)) {
            ViewUtils.setViewPosition(binding.txtViewCount, infoTop, left);
            // Advancing left puts the separator and follow count on the same row, right after the
            // view count.
            left += binding.txtViewCount.getMeasuredWidth();
        }
        if (ViewUtils.isVisible(binding.txtSeparator)) {
            ViewUtils.setViewPosition(binding.txtSeparator, infoTop, left);
            left += binding.txtSeparator.getMeasuredWidth();
        }
        if (ViewUtils.isVisible(binding.txtFollowCount)) {
            ViewUtils.setViewPosition(binding.txtFollowCount, infoTop, left);
        }
        left = binding.txtName.getLeft();
        // The suggestion line's bottom sits above the avatar's content bottom by the same distance
        // the name sits below the avatar's top inset, mirroring the name's offset.
        infoTop = binding.aivAvatar.getBottom() - binding.aivAvatar.getPaddingBottom()
                - (binding.txtName.getTop() - ViewUtils.getTopInset(binding.aivAvatar));
        ViewUtils.setViewPositionBottom(binding.txtSuggestInfo, infoTop, left);
        // The divider goes one padding below the avatar's content bottom, and the button directly
        // under the divider.
        top = binding.aivAvatar.getBottom() - binding.aivAvatar.getPaddingBottom() + padding;
        ViewUtils.setViewPosition(binding.vieLine, top, 0);
        top += lineHeight;
        ViewUtils.setViewPosition(binding.btnFollow, top, 0);
    }

    /**
     * A true argument shows "following" in the secondary color; false shows "follow" in the action
     * color.
     */
    public final void updateFollowState(boolean addMute) {
        ItemBreakSuggestFriendChildBinding binding = getBinding();
        if (addMute) {
            binding.btnFollow.setText(R.string.following);
            binding.btnFollow.setTextColor(secondaryTextColor);
        } else {
            binding.btnFollow.setText(R.string.follow);
            binding.btnFollow.setTextColor(actionTextColor);
        }
    }

    /**
     * Implemented by the card's owner; onFollowClick receives the follow state the user is asking
     * for.
     */
    public interface SuggestFriendCallback {

        void onProfileClick(UserProfile2 profile);

        void onFollowClick(UserProfile2 profile, boolean add);
    }
}
