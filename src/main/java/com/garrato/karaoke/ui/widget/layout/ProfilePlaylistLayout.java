package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import app.kotlin.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.binding.PlaylistPopupBinding;

import app.duet.binding.ProfilePlaylistBinder;

import model.AvatarFrame;
import app.model2.UserProfile;
import app.model2.Banner;
import app.model2.UserProfile2;
import b0.a_2;

/**
 * One row of fixed height. The view tag holds the bound user id, so follow updates for another
 * user are ignored.
 */
public final class ProfilePlaylistLayout extends FrameLayout {
    public final int contentPadding = ViewUtils.getDimensionPixelSize(this, R.dimen.main_content_padding);
    public final int buttonHeight = ViewUtils.getDimensionPixelSize(this, R.dimen.button_small_height);
    public final int avatarSize = ViewUtils.getDimensionPixelSize(this, R.dimen.feed_swipeable_owner_avatar_size);
    public final int avatarNameMargin = ViewUtils.getDimensionPixelSize(this, R.dimen.feed_swipeable_owner_avatar_name);
    public final int followNameMargin = ViewUtils.getDimensionPixelSize(this, R.dimen.feed_swipeable_owner_follow_name);

    public ProfileListener callback;
    public final g_2 binding$delegate = a_2.f(new ProfilePlaylistBinder(this));

    public ProfilePlaylistLayout(Context context, AttributeSet set) {
        super(context, set, 0);
    }

    public interface ProfileListener {
        void onAvatarClick();

        void onFollowClick();
    }

    private final PlaylistPopupBinding getBinding() {
        return (PlaylistPopupBinding) binding$delegate.a();
    }

    public final void bindProfile(UserProfile2 profile) {
        // The user id is the view tag; the frame id is tagged on the avatar's id.
        setTag(profile.getUserId());
        setTag(getBinding().aivProfile.getId(), profile.getFrameId());
        getBinding().aivProfile.setAvatar(profile);
        getBinding().txtProfile.setText(profile.getDisplayName());
        String userId = profile.getUserId();
        // A null id throws here, after the tags, avatar and name are already set.
        Objects.requireNonNull(userId);
        bindFollowChanged(userId, profile.isFollowing());
    }

    public final void bindFollowChanged(String data, boolean isFollowing) {
        Object tag = getTag();
        // Applies only to the user currently bound. A non-String tag matches only a null id.
        if (Objects.equals(tag instanceof String ? (String) tag : null, data)) {
            TextView followButton = getBinding().btnProfile;
            if (isFollowing) {
                ViewUtils.hide(followButton);
            } else {
                ViewUtils.show(followButton);
            }
        }
    }

    /**
     * Only ever hides the button. Users missing from the list keep its current state.
     */
    public final void bindFollowChanged(ArrayList followedUserIds) {
        Object tag = getTag();
        if (followedUserIds.contains(tag instanceof String ? (String) tag : null)) {
            TextView followButton = getBinding().btnProfile;
            ViewUtils.hide(followButton);
        }
    }

    public final void bindFrame(List<Banner> frames) {
        // The first frame whose id equals the tagged id wins. With no match, the avatar keeps its
        // frame.
        Object tag = getTag(getBinding().aivProfile.getId());
        Banner match = null;
        for (Banner frame : frames) {
            if (Objects.equals(frame.getId(), tag)) {
                match = frame;
                break;
            }
        }
        if (match != null) {
            getBinding().aivProfile.setFrame(match.getId());
        }
    }

    public final ProfileListener getCallback() {
        return this.callback;
    }

    public final void setCallback(ProfileListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        PlaylistPopupBinding binding = getBinding();
        int padding = this.contentPadding;
        // Subtracting the avatar's own padding puts its drawn content at contentPadding.
        ViewUtils.layoutTopStart(binding.aivProfile, padding - binding.aivProfile.getPaddingTop(), padding - binding.aivProfile.getPaddingStart());
        int nameStart = this.avatarNameMargin + this.avatarSize + padding;
        // Centers the name on the avatar. For example, avatar 40, name 20 and padding 16 give top
        // 26. The button reuses this top.
        int nameTop = ((this.avatarSize - binding.txtProfile.getMeasuredHeight()) / 2) + padding;
        ViewUtils.layoutTopStart(binding.txtProfile, nameTop, nameStart);
        if (ViewUtils.isVisible(binding.btnProfile)) {
            int buttonStart = binding.txtProfile.getMeasuredWidth() + this.followNameMargin + nameStart;
            ViewUtils.layoutTopStart(binding.btnProfile, nameTop, buttonStart);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Width left for the name. For example, 360 wide, padding 16, avatar 40 and margin 8 give
        // 280, and a 72 button with an 8 margin leaves 200.
        int size = width - this.contentPadding - this.avatarSize - this.avatarNameMargin - this.contentPadding;
        // Fixed at the avatar plus padding above and below, whatever the children measure.
        int height = this.contentPadding + this.avatarSize + this.contentPadding;
        PlaylistPopupBinding binding = getBinding();
        ViewUtils.measureWithMode(binding.aivProfile, 0, 0, 0, 0);
        if (ViewUtils.isVisible(binding.btnProfile)) {
            // Mode 0 is UNSPECIFIED for the width, and the height is exactly buttonHeight. The
            // button is measured first so its width can be taken off the name's space.
            ViewUtils.measureWithMode(binding.btnProfile, 0, 0, this.buttonHeight, 1073741824);
            size -= binding.btnProfile.getMeasuredWidth() + this.followNameMargin;
        }
        // Integer.MIN_VALUE is AT_MOST: the name may be narrower than the remaining width, never
        // wider.
        ViewUtils.measureWithMode(binding.txtProfile, size, Integer.MIN_VALUE, this.buttonHeight, 1073741824);
        setMeasuredDimension(width, height);
    }

}
