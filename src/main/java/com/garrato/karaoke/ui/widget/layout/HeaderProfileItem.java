/*
 * Renders a profile header as a FrameLayout that positions its own children: a cover image, an
 * avatar overlapping the cover's lower edge, badge and follow-or-upload buttons, name and username
 * lines, a level row or a fan-club card, and three stat cells. bindProfile fills most sections
 * from a UserProfile3. updateField refreshes one section by key, and both reuse updateLevels and
 * updateFollowButton. onMeasure sizes each child and sums a total height, then onLayout places
 * children top to bottom from those sizes, skipping hidden rows, so the two passes must stay in
 * step. Taps go to the callback field, read at tap time and possibly null.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.UserProfileHeaderBinding;
import format.NumberFormatter;
import app.image.ImageRequestManager;
import app.callback3.HintSink;
import app.callback3.ProfileActionCallback;
import app.media.AvatarLoaderKt;
import app.model2.LevelInfo2;
import app.model2.LinkCard;
import app.model2.UserProfile3;
import app.duet.binding.HeaderProfileAvatarFactory;
import app.duet.binding.HeaderProfileBindingFactory;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AspectRatioImageView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Measures and positions its children by hand instead of relying on FrameLayout stacking;
 * super.onMeasure and super.onLayout are not called, so any child that should appear needs an
 * explicit measure step in onMeasure and a layout step in onLayout.
 */
public final class HeaderProfileItem extends FrameLayout {

    /**
     * Single listener type the host sets through setCallback; it joins the profile action events
     * raised by the click handlers with the hint event raised from the level row.
     */
    public interface Callback extends ProfileActionCallback, HintSink {
    }

    /**
     * Kotlin lazy: the factory runs once, on the first getBinding call, and that binding is cached
     * and returned by every later call.
     */
    public final Lazy bindingProvider = kotlin.LazyKt.lazy(new HeaderProfileBindingFactory(this));

    /**
     * Passes a default style attribute of 0 to FrameLayout, so only the XML attributes and the
     * theme shape the view.
     */
    public HeaderProfileItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Every measure, layout and update method reaches the child views through this one cached
     * binding.
     */
    private final UserProfileHeaderBinding getBinding() {
        return (UserProfileHeaderBinding) this.bindingProvider.getValue();
    }

    /**
     * Pixel sizes read once from dimension resources when the view is constructed; onMeasure and
     * onLayout use the same fields, so a gap counted in one pass matches the gap applied in the
     * other.
     */
    public final int spacingLarge = ViewUtils.getDimenPx(this, R.dimen.profile_header_spacing_large);
    public final int spacingMedium = ViewUtils.getDimenPx(this, R.dimen.profile_header_spacing_medium);
    public final int spacingSmall = ViewUtils.getDimenPx(this, R.dimen.profile_header_spacing_small);
    public final int spacingSmallX = ViewUtils.getDimenPx(this, R.dimen.profile_header_spacing_small_x);
    public final int spacingSmallXX = ViewUtils.getDimenPx(this, R.dimen.profile_header_spacing_small_xx);
    public final int buttonHeight = ViewUtils.getDimenPx(this, R.dimen.profile_header_button_height);
    /**
     * Side of the square fan-club thumbnail; onMeasure also uses it as the fan-club card's height.
     */
    public final int avatarSize = ViewUtils.getDimenPx(this, R.dimen.entry_point_fan_group_avatar_size);
    /**
     * Side of the square arrow icon at the end of the fan-club card.
     */
    public final int arrowSize = ViewUtils.getDimenPx(this, R.dimen.entry_point_fan_group_icon_arrow_size);
    /**
     * Width of each of the two dividers between stat cells; it is subtracted twice before the row
     * width is split into thirds.
     */
    public final int actionDividerWidth = ViewUtils.getDimenPx(this, R.dimen.profile_header_action_divider_width);
    /**
     * Listener for taps and hints; while it is null every tap is ignored. The handlers read it
     * each time they fire, so it can be set or replaced after inflation.
     */
    public Callback callback;

    /**
     * Image request manager, created on the first getRqManager call and reused for every cover
     * load.
     */
    public final Lazy rqManagerProvider = kotlin.LazyKt.lazy(new HeaderProfileAvatarFactory(this));

    private final ImageRequestManager getRqManager() {
        return (ImageRequestManager) this.rqManagerProvider.getValue();
    }

    /**
     * Attaches the tap handlers once the child views exist. Each handler looks up the callback
     * when it fires and calls its one matching method, doing nothing when no callback is set; the
     * level row instead forwards a level id through showHint.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        UserProfileHeaderBinding binding = getBinding();
        AvatarImageView ivAvatar = binding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");
        // Kotlin function object of arity one, as super(1) declares; ViewUtils.setClickListener
        // takes a Function1, which is why each handler subclasses Lambda and returns Unit. The
        // tapped view argument is not used.
        final class AvatarClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(@NonNull Object obj) {
                View view = (View) obj;
                ProfileActionCallback callback = HeaderProfileItem.this.getCallback();
                if (callback != null) {
                    callback.onAvatarClick();
                }

                return Unit.INSTANCE;
            }

            public AvatarClickHandler() {
                super(1);
            }
        }
        ViewUtils.setClickListener(ivAvatar, new AvatarClickHandler());
        EllipsizedTextView txtUsername = binding.txtUsername;
        Intrinsics.checkNotNullExpressionValue(txtUsername, "txtUsername");
        final class UsernameClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(@NonNull Object obj) {
                View view = (View) obj;
                ProfileActionCallback callback = HeaderProfileItem.this.getCallback();
                if (callback != null) {
                    callback.onUsernameClick();
                }

                return Unit.INSTANCE;
            }

            public UsernameClickHandler() {
                super(1);
            }
        }
        ViewUtils.setClickListener(txtUsername, new UsernameClickHandler());
        TextView txtCreateUsername = binding.txtCreateUsername;
        Intrinsics.checkNotNullExpressionValue(txtCreateUsername, "txtCreateUsername");
        final class CreateUsernameClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(@NonNull Object obj) {
                View view = (View) obj;
                ProfileActionCallback callback = HeaderProfileItem.this.getCallback();
                if (callback != null) {
                    callback.onCreateUsernameClick();
                }

                return Unit.INSTANCE;
            }

            public CreateUsernameClickHandler() {
                super(1);
            }
        }
        ViewUtils.setClickListener(txtCreateUsername, new CreateUsernameClickHandler());
        // The level row reports hint requests by level id, and they reach the same callback
        // through its HintSink side.
        binding.levelView.setCallback(new LevelView.Callback() {
            @Override
            public final void showHint(@NonNull String levelId) {
                Intrinsics.checkNotNullParameter(levelId, "levelId");
                HintSink callback = HeaderProfileItem.this.getCallback();
                if (callback != null) {
                    callback.showHint(levelId);
                }

            }
        });
        View vBackgroundFanClub = binding.vBackgroundFanClub;
        Intrinsics.checkNotNullExpressionValue(vBackgroundFanClub, "vBackgroundFanClub");
        // The fan-club tap target is the card background, not its thumbnail, text or arrow.
        final class FanClubClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(@NonNull Object obj) {
                View view = (View) obj;
                ProfileActionCallback callback = HeaderProfileItem.this.getCallback();
                if (callback != null) {
                    callback.onFanClubClick();
                }

                return Unit.INSTANCE;
            }

            public FanClubClickHandler() {
                super(1);
            }
        }
        ViewUtils.setClickListener(vBackgroundFanClub, new FanClubClickHandler());
        TextView btnUpload = binding.btnUpload;
        Intrinsics.checkNotNullExpressionValue(btnUpload, "btnUpload");
        final class UploadClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(@NonNull Object obj) {
                View view = (View) obj;
                ProfileActionCallback callback = HeaderProfileItem.this.getCallback();
                if (callback != null) {
                    callback.onUploadClick();
                }

                return Unit.INSTANCE;
            }

            public UploadClickHandler() {
                super(1);
            }
        }
        ViewUtils.setClickListener(btnUpload, new UploadClickHandler());
        TextView btnFollow = binding.btnFollow;
        Intrinsics.checkNotNullExpressionValue(btnFollow, "btnFollow");
        final class FollowClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(@NonNull Object obj) {
                View view = (View) obj;
                ProfileActionCallback callback = HeaderProfileItem.this.getCallback();
                if (callback != null) {
                    callback.onFollowClick();
                }

                return Unit.INSTANCE;
            }

            public FollowClickHandler() {
                super(1);
            }
        }
        ViewUtils.setClickListener(btnFollow, new FollowClickHandler());
        TextView btnBadge = binding.btnBadge;
        Intrinsics.checkNotNullExpressionValue(btnBadge, "btnBadge");
        final class BadgeClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(@NonNull Object obj) {
                View view = (View) obj;
                ProfileActionCallback callback = HeaderProfileItem.this.getCallback();
                if (callback != null) {
                    callback.onBadgeClick();
                }

                return Unit.INSTANCE;
            }

            public BadgeClickHandler() {
                super(1);
            }
        }
        ViewUtils.setClickListener(btnBadge, new BadgeClickHandler());
        // The three stat cells are tap targets; bindProfile enables them only for the user's own
        // profile.
        View viewFollower = binding.viewFollower;
        Intrinsics.checkNotNullExpressionValue(viewFollower, "viewFollower");
        final class FollowerClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(@NonNull Object obj) {
                View view = (View) obj;
                ProfileActionCallback callback = HeaderProfileItem.this.getCallback();
                if (callback != null) {
                    callback.onFollowerClick();
                }

                return Unit.INSTANCE;
            }

            public FollowerClickHandler() {
                super(1);
            }
        }
        ViewUtils.setClickListener(viewFollower, new FollowerClickHandler());
        View viewFollowing = binding.viewFollowing;
        Intrinsics.checkNotNullExpressionValue(viewFollowing, "viewFollowing");
        final class FollowingClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(@NonNull Object obj) {
                View view = (View) obj;
                ProfileActionCallback callback = HeaderProfileItem.this.getCallback();
                if (callback != null) {
                    callback.onFollowingClick();
                }

                return Unit.INSTANCE;
            }

            public FollowingClickHandler() {
                super(1);
            }
        }
        ViewUtils.setClickListener(viewFollowing, new FollowingClickHandler());
        View viewListen = binding.viewListen;
        Intrinsics.checkNotNullExpressionValue(viewListen, "viewListen");
        final class ListenClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(@NonNull Object obj) {
                View view = (View) obj;
                ProfileActionCallback callback = HeaderProfileItem.this.getCallback();
                if (callback != null) {
                    callback.onListenClick();
                }

                return Unit.INSTANCE;
            }

            public ListenClickHandler() {
                super(1);
            }
        }
        ViewUtils.setClickListener(viewListen, new ListenClickHandler());
        // Cover taps come from the header image.
        AspectRatioImageView ivHeader = binding.ivHeader;
        Intrinsics.checkNotNullExpressionValue(ivHeader, "ivHeader");
        final class CoverClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(@NonNull Object obj) {
                View view = (View) obj;
                ProfileActionCallback callback = HeaderProfileItem.this.getCallback();
                if (callback != null) {
                    callback.onCoverClick();
                }

                return Unit.INSTANCE;
            }

            public CoverClickHandler() {
                super(1);
            }
        }
        ViewUtils.setClickListener(ivHeader, new CoverClickHandler());
    }

    /**
     * Places children from the sizes set in onMeasure, relative to this view's own origin, so the
     * left, top, right and bottom arguments are not used. Several steps read getBottom, getTop,
     * getLeft or getRight from a child placed earlier in this same pass, so the order of the
     * blocks matters: moving a block above the child it reads from would pick up that child's
     * position from the previous layout.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        UserProfileHeaderBinding binding = getBinding();
        AspectRatioImageView ivHeader = binding.ivHeader;
        Intrinsics.checkNotNullExpressionValue(ivHeader, "ivHeader");
        // The cover sits at this view's top-left corner; ViewUtils.layoutTopLeft is called with
        // the top offset before the left offset throughout this method.
        ViewUtils.layoutTopLeft(ivHeader, 0, 0);
        int avatarLeft = this.spacingSmall + 0;
        // Centres the avatar vertically on the cover's bottom edge. With a 432 px cover and a 120
        // px avatar the avatar top is 432 - 60 = 372, so half the avatar hangs below the cover.
        int avatarTop = binding.ivHeader.getMeasuredHeight() - binding.ivAvatar.getMeasuredHeight() / 2 + 0;
        AvatarImageView ivAvatar = binding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");
        ViewUtils.layoutTopLeft(ivAvatar, avatarTop, avatarLeft);
        // The badge's right edge is spacingLarge in from this view's right edge, and the button
        // row starts spacingLarge below the cover.
        int badgeRight = this.getMeasuredWidth() - this.spacingLarge;
        int buttonTop = binding.ivHeader.getMeasuredHeight() + this.spacingLarge;
        TextView btnBadge = binding.btnBadge;
        Intrinsics.checkNotNullExpressionValue(btnBadge, "btnBadge");
        ViewUtils.layoutTopRight(btnBadge, buttonTop, badgeRight);
        // Upload and follow share one slot left of the badge, spacingSmall apart. With badgeRight
        // 1032, a 368 px badge and spacingSmall 24, their right edge is 1032 - 392 = 640.
        // bindProfile and updateFollowButton hide one of them whenever they show the other.
        int actionRight = badgeRight - (binding.btnBadge.getMeasuredWidth() + this.spacingSmall);
        TextView btnUpload = binding.btnUpload;
        Intrinsics.checkNotNullExpressionValue(btnUpload, "btnUpload");
        if (ViewUtils.isVisible(btnUpload)) {
            TextView btnUpload1 = binding.btnUpload;
            Intrinsics.checkNotNullExpressionValue(btnUpload1, "btnUpload");
            ViewUtils.layoutTopRight(btnUpload1, buttonTop, actionRight);
        }

        TextView btnFollow = binding.btnFollow;
        Intrinsics.checkNotNullExpressionValue(btnFollow, "btnFollow");
        if (ViewUtils.isVisible(btnFollow)) {
            TextView btnFollow1 = binding.btnFollow;
            Intrinsics.checkNotNullExpressionValue(btnFollow1, "btnFollow");
            ViewUtils.layoutTopRight(btnFollow1, buttonTop, actionRight);
        }

        // Text rows share a left edge of spacingLarge, matching the width limit of width - 2 *
        // spacingLarge that onMeasure gives them.
        int contentLeft = this.spacingLarge;
        // Reads the avatar's bottom from the layoutTopLeft call above, so the avatar must be
        // placed before this line runs.
        int displayNameTop = binding.ivAvatar.getBottom() + this.spacingMedium;
        UsernameTextView txtDisplayName = binding.txtDisplayName;
        Intrinsics.checkNotNullExpressionValue(txtDisplayName, "txtDisplayName");
        ViewUtils.layoutTopLeft(txtDisplayName, displayNameTop, contentLeft);
        // currentTop tracks the bottom of the last placed row; each optional row below adds
        // spacingSmallXX plus its own height only when visible, mirroring the sums in onMeasure.
        int currentTop = binding.txtDisplayName.getMeasuredHeight() + displayNameTop;
        EllipsizedTextView txtUsername = binding.txtUsername;
        Intrinsics.checkNotNullExpressionValue(txtUsername, "txtUsername");
        if (ViewUtils.isVisible(txtUsername)) {
            int usernameTop = currentTop + this.spacingSmallXX;
            EllipsizedTextView txtUsername1 = binding.txtUsername;
            Intrinsics.checkNotNullExpressionValue(txtUsername1, "txtUsername");
            ViewUtils.layoutTopLeft(txtUsername1, usernameTop, contentLeft);
            currentTop = usernameTop + binding.txtUsername.getMeasuredHeight();
        }

        TextView txtCreateUsername = binding.txtCreateUsername;
        Intrinsics.checkNotNullExpressionValue(txtCreateUsername, "txtCreateUsername");
        if (ViewUtils.isVisible(txtCreateUsername)) {
            int createUsernameTop = currentTop + this.spacingSmallXX;
            TextView txtCreateUsername1 = binding.txtCreateUsername;
            Intrinsics.checkNotNullExpressionValue(txtCreateUsername1, "txtCreateUsername");
            ViewUtils.layoutTopLeft(txtCreateUsername1, createUsernameTop, contentLeft);
            currentTop = createUsernameTop + binding.txtCreateUsername.getMeasuredHeight();
        }

        LevelView levelView = binding.levelView;
        Intrinsics.checkNotNullExpressionValue(levelView, "levelView");
        if (ViewUtils.isVisible(levelView)) {
            int levelTop = currentTop + this.spacingSmallXX;
            LevelView levelView1 = binding.levelView;
            Intrinsics.checkNotNullExpressionValue(levelView1, "levelView");
            ViewUtils.layoutTopLeft(levelView1, levelTop, contentLeft);
            currentTop = levelTop + binding.levelView.getMeasuredHeight();
        }

        // The fan-club card is positioned only when its background, thumbnail, text and arrow are
        // all visible; if any one is hidden, none of them is placed and currentTop stays at the
        // rows above.
        View vBackgroundFanClub = binding.vBackgroundFanClub;
        Intrinsics.checkNotNullExpressionValue(vBackgroundFanClub, "vBackgroundFanClub");
        if (ViewUtils.isVisible(vBackgroundFanClub)) {
            RoundedImageView ivFanClub = binding.ivFanClub;
            Intrinsics.checkNotNullExpressionValue(ivFanClub, "ivFanClub");
            if (ViewUtils.isVisible(ivFanClub)) {
                EllipsizedTextView txtFanClub = binding.txtFanClub;
                Intrinsics.checkNotNullExpressionValue(txtFanClub, "txtFanClub");
                if (ViewUtils.isVisible(txtFanClub)) {
                    ImageView icArrowFanClub = binding.icArrowFanClub;
                    Intrinsics.checkNotNullExpressionValue(icArrowFanClub, "icArrowFanClub");
                    if (ViewUtils.isVisible(icArrowFanClub)) {
                        int fanClubLeft = this.spacingLarge;
                        int fanClubTop = currentTop + this.spacingSmall;
                        View vBackgroundFanClub1 = binding.vBackgroundFanClub;
                        Intrinsics.checkNotNullExpressionValue(vBackgroundFanClub1, "vBackgroundFanClub");
                        ViewUtils.layoutTopLeft(vBackgroundFanClub1, fanClubTop, fanClubLeft);
                        RoundedImageView ivFanClub1 = binding.ivFanClub;
                        Intrinsics.checkNotNullExpressionValue(ivFanClub1, "ivFanClub");
                        // The thumbnail shares the card's top-left corner; the card is measured
                        // avatarSize tall and the thumbnail avatarSize square, so the thumbnail
                        // spans the card's height at its left end.
                        ViewUtils.layoutTopLeft(ivFanClub1, fanClubTop, fanClubLeft);
                        // Text starts spacingSmall to the right of the thumbnail and is centred
                        // vertically in the card. With a 64 px card and 40 px text, the text top
                        // is fanClubTop + 12.
                        int fanClubTextLeft = binding.ivFanClub.getMeasuredWidth() + this.spacingSmall + fanClubLeft;
                        int fanClubTextTop = (binding.vBackgroundFanClub.getMeasuredHeight()
                                - binding.txtFanClub.getMeasuredHeight()) / 2 + fanClubTop;
                        EllipsizedTextView txtFanClub1 = binding.txtFanClub;
                        Intrinsics.checkNotNullExpressionValue(txtFanClub1, "txtFanClub");
                        ViewUtils.layoutTopLeft(txtFanClub1, fanClubTextTop, fanClubTextLeft);
                        // The arrow follows the text after spacingSmallX and is centred on the
                        // card's top, which layoutTopLeft has just set; the card measured in
                        // onMeasure leaves another spacingSmallX to the right of the arrow.
                        int arrowLeft = binding.txtFanClub.getMeasuredWidth() + this.spacingSmallX + fanClubTextLeft;
                        int fanClubBackgroundTop = binding.vBackgroundFanClub.getTop();
                        int arrowTop = (binding.vBackgroundFanClub.getMeasuredHeight()
                                - binding.icArrowFanClub.getMeasuredHeight()) / 2 + fanClubBackgroundTop;
                        ImageView icArrowFanClub1 = binding.icArrowFanClub;
                        Intrinsics.checkNotNullExpressionValue(icArrowFanClub1, "icArrowFanClub");
                        ViewUtils.layoutTopLeft(icArrowFanClub1, arrowTop, arrowLeft);
                        // The stat row is measured from the card's bottom when the card is shown.
                        currentTop = binding.vBackgroundFanClub.getBottom();
                    }
                }
            }
        }

        // Stat row: three equal cells joined by two dividers, starting at x = 0 with no side
        // margin, spacingMedium below the rows above.
        int statsTop = currentTop + this.spacingMedium;
        View viewFollower = binding.viewFollower;
        Intrinsics.checkNotNullExpressionValue(viewFollower, "viewFollower");
        ViewUtils.layoutTopLeft(viewFollower, statsTop, 0);
        int followerCountTop = statsTop + this.spacingSmallX;
        // Count text centred in the first cell; no cell offset is added because this cell starts
        // at x = 0.
        int followerCountLeft = (binding.viewFollower.getMeasuredWidth() - binding.txtFollowerCount.getMeasuredWidth()) / 2;
        TextView txtFollowerCount = binding.txtFollowerCount;
        Intrinsics.checkNotNullExpressionValue(txtFollowerCount, "txtFollowerCount");
        ViewUtils.layoutTopLeft(txtFollowerCount, followerCountTop, followerCountLeft);
        int followerTop = binding.txtFollowerCount.getMeasuredHeight() + this.spacingSmallX + followerCountTop;
        // The label is centred only when narrower than the cell; otherwise it starts at the cell's
        // left edge.
        int followerLeft = binding.viewFollower.getMeasuredWidth() > binding.txtFollower.getMeasuredWidth()
                ? (binding.viewFollower.getMeasuredWidth() - binding.txtFollower.getMeasuredWidth()) / 2 : 0;
        TextView txtFollower = binding.txtFollower;
        Intrinsics.checkNotNullExpressionValue(txtFollower, "txtFollower");
        ViewUtils.layoutTopLeft(txtFollower, followerTop, followerLeft);
        int followerRight = binding.viewFollower.getRight();
        int followerViewTop = binding.viewFollower.getTop();
        View dividerFollower = binding.dividerFollower;
        Intrinsics.checkNotNullExpressionValue(dividerFollower, "dividerFollower");
        // The divider goes at the first cell's right edge and top, both read from the cell placed
        // just above.
        ViewUtils.layoutTopLeft(dividerFollower, followerViewTop, followerRight);
        int followerRight1 = binding.viewFollower.getRight();
        // The second cell starts after the divider. With 358 px cells and 2 px dividers, the cells
        // start at x = 0, 360 and 720.
        int followingLeft = binding.dividerFollower.getMeasuredWidth() + followerRight1;
        int followingTop = binding.viewFollower.getTop();
        View viewFollowing = binding.viewFollowing;
        Intrinsics.checkNotNullExpressionValue(viewFollowing, "viewFollowing");
        ViewUtils.layoutTopLeft(viewFollowing, followingTop, followingLeft);
        // Unlike the first cell, centring here adds the cell's left edge, because this cell is
        // offset from x = 0.
        int followingViewLeft = binding.viewFollowing.getLeft();
        int followingCountLeft = (binding.viewFollowing.getMeasuredWidth()
                - binding.txtFollowingCount.getMeasuredWidth()) / 2 + followingViewLeft;
        int followingCountTop = followingTop + this.spacingSmallX;
        TextView txtFollowingCount = binding.txtFollowingCount;
        Intrinsics.checkNotNullExpressionValue(txtFollowingCount, "txtFollowingCount");
        ViewUtils.layoutTopLeft(txtFollowingCount, followingCountTop, followingCountLeft);
        int followingTextLeft;
        // Same choice as for the first label, offset by this cell's left edge.
        if (binding.viewFollowing.getMeasuredWidth() > binding.txtFollowing.getMeasuredWidth()) {
            int followingViewLeft1 = binding.viewFollowing.getLeft();
            followingTextLeft = (binding.viewFollowing.getMeasuredWidth()
                    - binding.txtFollowing.getMeasuredWidth()) / 2 + followingViewLeft1;
        } else {
            followingTextLeft = binding.viewFollowing.getLeft();
        }

        int followingTextTop = binding.txtFollowingCount.getMeasuredHeight() + this.spacingSmallX + followingCountTop;
        TextView txtFollowing = binding.txtFollowing;
        Intrinsics.checkNotNullExpressionValue(txtFollowing, "txtFollowing");
        ViewUtils.layoutTopLeft(txtFollowing, followingTextTop, followingTextLeft);
        int followingRight = binding.viewFollowing.getRight();
        int followingViewTop = binding.viewFollowing.getTop();
        View dividerFollowing = binding.dividerFollowing;
        Intrinsics.checkNotNullExpressionValue(dividerFollowing, "dividerFollowing");
        ViewUtils.layoutTopLeft(dividerFollowing, followingViewTop, followingRight);
        int followingRight1 = binding.viewFollowing.getRight();
        // The third cell follows the second divider and uses the same centring rules as the second
        // cell.
        int listenLeft = binding.dividerFollowing.getMeasuredWidth() + followingRight1;
        int listenTop = binding.viewFollowing.getTop();
        View viewListen = binding.viewListen;
        Intrinsics.checkNotNullExpressionValue(viewListen, "viewListen");
        ViewUtils.layoutTopLeft(viewListen, listenTop, listenLeft);
        int listenViewLeft = binding.viewListen.getLeft();
        int listenCountLeft = (binding.viewListen.getMeasuredWidth()
                - binding.txtListenCount.getMeasuredWidth()) / 2 + listenViewLeft;
        int listenCountTop = listenTop + this.spacingSmallX;
        TextView txtListenCount = binding.txtListenCount;
        Intrinsics.checkNotNullExpressionValue(txtListenCount, "txtListenCount");
        ViewUtils.layoutTopLeft(txtListenCount, listenCountTop, listenCountLeft);
        int listenTextLeft;
        if (binding.viewListen.getMeasuredWidth() > binding.txtListen.getMeasuredWidth()) {
            int listenViewLeft1 = binding.viewListen.getLeft();
            listenTextLeft = (binding.viewListen.getMeasuredWidth()
                    - binding.txtListen.getMeasuredWidth()) / 2 + listenViewLeft1;
        } else {
            listenTextLeft = binding.viewListen.getLeft();
        }

        // The label sits spacingSmallX below the count, as in the other two cells, so it ends at
        // the bottom of the cell height computed in onMeasure.
        int listenTextTop = binding.txtListenCount.getMeasuredHeight() + this.spacingSmallX + listenCountTop;
        TextView txtListen = binding.txtListen;
        Intrinsics.checkNotNullExpressionValue(txtListen, "txtListen");
        ViewUtils.layoutTopLeft(txtListen, listenTextTop, listenTextLeft);
    }

    /**
     * Measures every shown child with fixed or bounded specs built from the given width, and
     * builds the total height as a running sum in heightOfActionContainer. Only the size of the
     * width spec is used; its mode and the height spec are ignored. widthOfActionContainer is
     * reused for several unrelated values, each assigned just before use.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec,  int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        UserProfileHeaderBinding binding = getBinding();
        AspectRatioImageView ivHeader = binding.ivHeader;
        Intrinsics.checkNotNullExpressionValue(ivHeader, "ivHeader");
        // The cover is exactly the full width and two fifths of it tall, for example 1080 x 432.
        ViewUtils.measure(ivHeader, width, MeasureSpec.EXACTLY, width * 2 / 5, MeasureSpec.EXACTLY);
        // Here the variable holds the cover height, which starts the running height total on the
        // next lines.
        int widthOfActionContainer = binding.ivHeader.getMeasuredHeight() + 0;
        AvatarImageView ivAvatar = binding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");
        // Size 0 with mode 0, which is MeasureSpec.UNSPECIFIED, lets the avatar take its own
        // preferred size; the single-line texts below are measured the same way.
        ViewUtils.measure( ivAvatar, 0, 0, 0, 0);
        // Running total so far: cover height plus half the avatar, the part of the avatar below
        // the cover.
        int heightOfActionContainer = binding.ivAvatar.getMeasuredHeight() / 2 + widthOfActionContainer;
        // Each action button gets half of what remains after the avatar and its margins. For width
        // 1080, spacingSmall 24, a 240 px avatar, spacingLarge 48 and spacingSmallXX 8: (1080 - 24
        // - 240 - 24 - 48 - 8) / 2 = 368.
        widthOfActionContainer = (width - this.spacingSmall - binding.ivAvatar.getMeasuredWidth() - this.spacingSmall - this.spacingLarge - this.spacingSmallXX) / 2;
        TextView btnBadge = binding.btnBadge;
        Intrinsics.checkNotNullExpressionValue(btnBadge, "btnBadge");
        // The badge is always measured, while upload and follow are measured only when visible,
        // matching the checks in onLayout; none of the button heights are added to the total.
        ViewUtils.measure(btnBadge, widthOfActionContainer, MeasureSpec.EXACTLY, this.buttonHeight, MeasureSpec.EXACTLY);
        TextView btnUpload = binding.btnUpload;
        Intrinsics.checkNotNullExpressionValue(btnUpload, "btnUpload");
        if (ViewUtils.isVisible(btnUpload)) {
            TextView btnUpload1 = binding.btnUpload;
            Intrinsics.checkNotNullExpressionValue(btnUpload1, "btnUpload");
            ViewUtils.measure(btnUpload1, widthOfActionContainer, MeasureSpec.EXACTLY, this.buttonHeight, MeasureSpec.EXACTLY);
        }

        TextView btnFollow = binding.btnFollow;
        Intrinsics.checkNotNullExpressionValue(btnFollow, "btnFollow");
        if (ViewUtils.isVisible(btnFollow)) {
            TextView btnFollow1 = binding.btnFollow;
            Intrinsics.checkNotNullExpressionValue(btnFollow1, "btnFollow");
            ViewUtils.measure(btnFollow1, widthOfActionContainer, MeasureSpec.EXACTLY, this.buttonHeight, MeasureSpec.EXACTLY);
        }

        // Gap between the avatar and the display name, the same spacingMedium onLayout adds below
        // the avatar's bottom.
        heightOfActionContainer += this.spacingMedium;
        // Text rows may use the full width minus spacingLarge on each side, for example 1080 - 96
        // = 984, as an upper bound.
        int widthOfContentContainer = width - this.spacingLarge * 2;
        UsernameTextView txtDisplayName = binding.txtDisplayName;
        Intrinsics.checkNotNullExpressionValue(txtDisplayName, "txtDisplayName");
        ViewUtils.measure(txtDisplayName, widthOfContentContainer, MeasureSpec.AT_MOST, 0, 0);
        heightOfActionContainer += binding.txtDisplayName.getMeasuredHeight();
        EllipsizedTextView txtUsername = binding.txtUsername;
        Intrinsics.checkNotNullExpressionValue(txtUsername, "txtUsername");
        // Each optional row adds spacingSmallXX plus its height only when visible; onLayout
        // applies the same gaps in the same order.
        if (ViewUtils.isVisible(txtUsername)) {
            EllipsizedTextView txtUsername1 = binding.txtUsername;
            Intrinsics.checkNotNullExpressionValue(txtUsername1, "txtUsername");
            ViewUtils.measure(txtUsername1, 0, 0, 0, 0);
            heightOfActionContainer += this.spacingSmallXX + binding.txtUsername.getMeasuredHeight();
        }

        TextView txtCreateUsername = binding.txtCreateUsername;
        Intrinsics.checkNotNullExpressionValue(txtCreateUsername, "txtCreateUsername");
        if (ViewUtils.isVisible(txtCreateUsername)) {
            TextView txtCreateUsername1 = binding.txtCreateUsername;
            Intrinsics.checkNotNullExpressionValue(txtCreateUsername1, "txtCreateUsername");
            ViewUtils.measure(txtCreateUsername1, 0, 0, 0, 0);
            heightOfActionContainer += this.spacingSmallXX + binding.txtCreateUsername.getMeasuredHeight();
        }

        LevelView levelView = binding.levelView;
        Intrinsics.checkNotNullExpressionValue(levelView, "levelView");
        if (ViewUtils.isVisible(levelView)) {
            LevelView levelView1 = binding.levelView;
            Intrinsics.checkNotNullExpressionValue(levelView1, "levelView");
            ViewUtils.measure(levelView1, widthOfContentContainer, MeasureSpec.AT_MOST, 0, 0);
            heightOfActionContainer += this.spacingSmallXX + binding.levelView.getMeasuredHeight();
        }

        View vBackgroundFanClub = binding.vBackgroundFanClub;
        Intrinsics.checkNotNullExpressionValue(vBackgroundFanClub, "vBackgroundFanClub");
        // The fan-club card counts only when all four of its views are visible, the same condition
        // onLayout checks.
        if (ViewUtils.isVisible(vBackgroundFanClub)) {
            RoundedImageView ivFanClub = binding.ivFanClub;
            Intrinsics.checkNotNullExpressionValue(ivFanClub, "ivFanClub");
            if (ViewUtils.isVisible(ivFanClub)) {
                EllipsizedTextView txtFanClub = binding.txtFanClub;
                Intrinsics.checkNotNullExpressionValue(txtFanClub, "txtFanClub");
                if (ViewUtils.isVisible(txtFanClub)) {
                    ImageView icArrowFanClub = binding.icArrowFanClub;
                    Intrinsics.checkNotNullExpressionValue(icArrowFanClub, "icArrowFanClub");
                    if (ViewUtils.isVisible(icArrowFanClub)) {
                        RoundedImageView ivFanClub1 = binding.ivFanClub;
                        Intrinsics.checkNotNullExpressionValue(ivFanClub1, "ivFanClub");
                        ViewUtils.measure(ivFanClub1, this.avatarSize, MeasureSpec.EXACTLY, this.avatarSize, MeasureSpec.EXACTLY);
                        ImageView icArrowFanClub1 = binding.icArrowFanClub;
                        Intrinsics.checkNotNullExpressionValue(icArrowFanClub1, "icArrowFanClub");
                        ViewUtils.measure(icArrowFanClub1, this.arrowSize, MeasureSpec.EXACTLY, this.arrowSize, MeasureSpec.EXACTLY);
                        // Widest the fan-club text may be: the full width minus side margins,
                        // thumbnail, gaps and arrow. For width 1080, spacingLarge 48, avatarSize
                        // 64, spacingSmall 24, spacingSmallX 12 and arrowSize 32, that is 1080 -
                        // 240 = 840.
                        widthOfActionContainer = width
                                - (this.spacingLarge * 2
                                + this.avatarSize
                                + this.spacingSmall
                                + this.spacingSmallX * 2
                                + this.arrowSize);
                        EllipsizedTextView txtFanClub1 = binding.txtFanClub;
                        Intrinsics.checkNotNullExpressionValue(txtFanClub1, "txtFanClub");
                        ViewUtils.measure(txtFanClub1, widthOfActionContainer, MeasureSpec.AT_MOST, 0, 0);
                        // The card then wraps the measured text: thumbnail, gap, text,
                        // spacingSmallX on each side of the arrow, and the arrow. A 300 px text
                        // gives 64 + 24 + 300 + 24 + 32 = 444, and the card is avatarSize tall.
                        widthOfActionContainer = this.avatarSize
                                + this.spacingSmall
                                + binding.txtFanClub.getMeasuredWidth()
                                + this.spacingSmallX * 2
                                + this.arrowSize;
                        View vBackgroundFanClub1 = binding.vBackgroundFanClub;
                        Intrinsics.checkNotNullExpressionValue(vBackgroundFanClub1, "vBackgroundFanClub");
                        ViewUtils.measure(vBackgroundFanClub1, widthOfActionContainer, MeasureSpec.EXACTLY, this.avatarSize, MeasureSpec.EXACTLY);
                        heightOfActionContainer += this.spacingSmall + binding.vBackgroundFanClub.getMeasuredHeight();
                    }
                }
            }
        }

        int viewFollowerHeight;
        // Gap above the stat row, matching the spacingMedium onLayout adds before statsTop.
        heightOfActionContainer += this.spacingMedium;
        TextView txtFollowerCount = binding.txtFollowerCount;
        Intrinsics.checkNotNullExpressionValue(txtFollowerCount, "txtFollowerCount");
        // Counts and labels are first measured at their natural size so their heights can set the
        // cell height.
        ViewUtils.measure(txtFollowerCount, 0, 0,0, 0);
        TextView txtFollower = binding.txtFollower;
        Intrinsics.checkNotNullExpressionValue(txtFollower, "txtFollower");
        ViewUtils.measure(txtFollower, 0, 0, 0, 0);
        TextView txtFollowingCount = binding.txtFollowingCount;
        Intrinsics.checkNotNullExpressionValue(txtFollowingCount, "txtFollowingCount");
        ViewUtils.measure(txtFollowingCount, 0, 0, 0, 0);
        TextView txtFollowing = binding.txtFollowing;
        Intrinsics.checkNotNullExpressionValue(txtFollowing, "txtFollowing");
        ViewUtils.measure(txtFollowing, 0, 0, 0, 0);
        TextView txtListenCount = binding.txtListenCount;
        Intrinsics.checkNotNullExpressionValue(txtListenCount, "txtListenCount");
        ViewUtils.measure( txtListenCount, 0, 0, 0, 0);
        TextView txtListen = binding.txtListen;
        Intrinsics.checkNotNullExpressionValue(txtListen, "txtListen");
        ViewUtils.measure( txtListen, 0, 0, 0, 0);
        // Each of the three stat cells gets a third of the width left after two action dividers.
        // For example, (1080 - 2 * 2) / 3 = 358.
        widthOfActionContainer = (width
                - this.actionDividerWidth * 2)
                / 3;
        // Cell height is spacingSmallX above the count, the count, spacingSmallX, then the label.
        // A 50 px count, 12 px gaps and a 36 px label give 50 + 24 + 36 = 110.
        viewFollowerHeight = binding.txtFollowerCount.getMeasuredHeight()
                + this.spacingSmallX * 2
                + binding.txtFollower.getMeasuredHeight();
        TextView txtFollower1 = binding.txtFollower;
        Intrinsics.checkNotNullExpressionValue(txtFollower1, "txtFollower");
        // Labels are measured again, now bounded by the cell width; the cell height keeps the
        // value taken from the natural measurement above.
        ViewUtils.measure(txtFollower1, widthOfActionContainer, MeasureSpec.AT_MOST, 0, 0);
        TextView txtFollowing1 = binding.txtFollowing;
        Intrinsics.checkNotNullExpressionValue(txtFollowing1, "txtFollowing");
        ViewUtils.measure(txtFollowing1, widthOfActionContainer, MeasureSpec.AT_MOST, 0, 0);
        TextView txtListen1 = binding.txtListen;
        Intrinsics.checkNotNullExpressionValue(txtListen1, "txtListen");
        ViewUtils.measure(txtListen1, widthOfActionContainer, MeasureSpec.AT_MOST, 0, 0);
        View viewFollower = binding.viewFollower;
        Intrinsics.checkNotNullExpressionValue(viewFollower, "viewFollower");
        ViewUtils.measure(viewFollower, widthOfActionContainer, MeasureSpec.EXACTLY, viewFollowerHeight, MeasureSpec.EXACTLY);
        View viewFollowing = binding.viewFollowing;
        Intrinsics.checkNotNullExpressionValue(viewFollowing, "viewFollowing");
        ViewUtils.measure(viewFollowing, widthOfActionContainer, MeasureSpec.EXACTLY, viewFollowerHeight, MeasureSpec.EXACTLY);
        View viewListen = binding.viewListen;
        Intrinsics.checkNotNullExpressionValue(viewListen, "viewListen");
        ViewUtils.measure(viewListen, widthOfActionContainer, MeasureSpec.EXACTLY, viewFollowerHeight, MeasureSpec.EXACTLY);
        // Dividers take the cells' measured height, so they span the whole stat row.
        viewFollowerHeight = binding.viewFollower.getMeasuredHeight();
        View dividerFollower = binding.dividerFollower;
        Intrinsics.checkNotNullExpressionValue(dividerFollower, "dividerFollower");
        ViewUtils.measure(dividerFollower, this.actionDividerWidth, MeasureSpec.EXACTLY, viewFollowerHeight, MeasureSpec.EXACTLY);
        View dividerFollowing = binding.dividerFollowing;
        Intrinsics.checkNotNullExpressionValue(dividerFollowing, "dividerFollowing");
        ViewUtils.measure(dividerFollowing, this.actionDividerWidth, MeasureSpec.EXACTLY, viewFollowerHeight, MeasureSpec.EXACTLY);
        // Final size: the full given width, and the running total plus the stat row height, which
        // the total had not yet included.
        this.setMeasuredDimension(width, heightOfActionContainer + binding.viewFollower.getMeasuredHeight());
    }

    public final Callback getCallback() {
        return this.callback;
    }

    /**
     * Passing null detaches the listener, and taps then do nothing.
     */
    public final void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    /**
     * Refreshes one section of an already filled header from item, chosen by the field key; a key
     * not listed in the switch does nothing. Counts, the badge label and the fan-club card are set
     * only by bindProfile.
     */
    public final void updateField(@NonNull UserProfile3 item, @NonNull String field) {
        UserProfileHeaderBinding binding;
        UsernameTextView txtDisplayName;
        switch (field) {
            case "avatar":
                binding = getBinding();
                binding.ivAvatar.setAvatar(item);
                break;
            case "cover":
                String cover = item.getCover();
                int loaderFlag = AvatarLoaderKt.ZERO_VALUE;
                ImageRequestManager rqManager = getRqManager();
                Intrinsics.checkNotNullExpressionValue(rqManager, "rqManager");
                AspectRatioImageView ivHeader = getBinding().ivHeader;
                Intrinsics.checkNotNullExpressionValue(ivHeader, "binding.ivHeader");
                // Same cover load as bindProfile, through the shared request manager.
                AvatarLoaderKt.loadImageWithPlaceholder(rqManager, cover, 0, ivHeader);
                break;
            case "display_name":
                txtDisplayName = getBinding().txtDisplayName;
                txtDisplayName.setText(item.getDisplayName());
                txtDisplayName.setOfficialAccount(item.isOfficial());
                // New text or a new official flag can change the name's size, so a fresh layout
                // pass is requested.
                txtDisplayName.requestLayout();
                break;
            case "username":
                String username = item.getUsername();
                binding = getBinding();
                // A null or blank username, whitespace only counting as blank, hides the username
                // line and shows the create-username prompt; otherwise the name is formatted with
                // profile_username_prefix, shown, and the prompt hidden.
                if (username == null || StringsKt.isBlank(username)) {
                    EllipsizedTextView txtUsername = binding.txtUsername;
                    Intrinsics.checkNotNullExpressionValue(txtUsername, "txtUsername");
                    ViewUtils.hide(txtUsername);
                    TextView txtCreateUsername = binding.txtCreateUsername;
                    Intrinsics.checkNotNullExpressionValue(txtCreateUsername, "txtCreateUsername");
                    ViewUtils.show(txtCreateUsername);
                } else {
                    binding.txtUsername.setText(ViewUtils.getString(this,
                            R.string.profile_username_prefix,  username));
                    EllipsizedTextView txtUsername1 = binding.txtUsername;
                    Intrinsics.checkNotNullExpressionValue(txtUsername1, "txtUsername");
                    ViewUtils.show(txtUsername1);
                    TextView txtCreateUsername1 = binding.txtCreateUsername;
                    Intrinsics.checkNotNullExpressionValue(txtCreateUsername1, "txtCreateUsername");
                    ViewUtils.hide(txtCreateUsername1);
                }
                break;
            // A level refresh goes through updateLevels, which also hides the fan-club card.
            case "level":
                this.updateLevels(item.getLevels());
                break;
            case "frame":
                getBinding().ivAvatar.setFrame(item.getFrameId());
                break;
            case "follow":
                this.updateFollowButton(item);
                break;
            default:
                break;
        }

    }

    /**
     * Shows the level row for a non-empty list and hides it for an empty one; levels must not be
     * null, since isEmpty is called on it directly. It hides the four fan-club views first, so
     * after this call the fan-club card is hidden whatever the list holds.
     */
    public final void updateLevels(ArrayList<LevelInfo2> levels) {
        UserProfileHeaderBinding binding = this.getBinding();
        UserProfileHeaderBinding rootBinding = binding.rootView.getBinding();
        View vBackgroundFanClub = rootBinding.vBackgroundFanClub;
        Intrinsics.checkNotNullExpressionValue(vBackgroundFanClub, "vBackgroundFanClub");
        ViewUtils.hide(vBackgroundFanClub);
        RoundedImageView ivFanClub = rootBinding.ivFanClub;
        Intrinsics.checkNotNullExpressionValue(ivFanClub, "ivFanClub");
        ViewUtils.hide(ivFanClub);
        EllipsizedTextView txtFanClub = rootBinding.txtFanClub;
        Intrinsics.checkNotNullExpressionValue(txtFanClub, "txtFanClub");
        ViewUtils.hide(txtFanClub);
        ImageView icArrowFanClub = rootBinding.icArrowFanClub;
        Intrinsics.checkNotNullExpressionValue(icArrowFanClub, "icArrowFanClub");
        ViewUtils.hide(icArrowFanClub);
        if (!levels.isEmpty()) {
            LevelView levelView = binding.levelView;
            Intrinsics.checkNotNullExpressionValue(levelView, "levelView");
            ViewUtils.show(levelView);
            // The list is handed to the level row together with a true flag.
            binding.levelView.setLevels(levels, true);
        } else {
            LevelView levelView1 = binding.levelView;
            Intrinsics.checkNotNullExpressionValue(levelView1, "levelView");
            ViewUtils.hide(levelView1);
        }
    }

    /**
     * Styles the follow button from two flags. Following and isFollower: friend label, green text
     * on a gray border. Following only: followed label in grayscale50 on the same border. Not
     * following: gradient background with grayscale0 text, labelled follow back when isFollower is
     * true and follow otherwise. Upload is hidden and follow shown in each of the four cases.
     */
    public final void updateFollowButton(UserProfile3 item) {
        UserProfileHeaderBinding binding = this.getBinding();
        String text;
        TextView button;
        String text1;
        if (item.isFollowing()) {
            TextView btnUpload = binding.btnUpload;
            Intrinsics.checkNotNullExpressionValue(btnUpload, "btnUpload");
            ViewUtils.hide(btnUpload);
            TextView btnFollow = binding.btnFollow;
            Intrinsics.checkNotNullExpressionValue(btnFollow, "btnFollow");
            ViewUtils.show(btnFollow);
            binding.btnFollow.setBackgroundResource(R.drawable.bg_btn_rectangle_border_gray_scale_80);

            if (item.isFollower()) {
                binding.btnFollow.setTextColor(this.getContext().getColor(R.color.green200));
                button = binding.btnFollow;
                text = ViewUtils.getString(this, R.string.friend);
                button.setText(text);
            } else {
                binding.btnFollow.setTextColor(this.getContext().getColor(R.color.grayscale50));
                button = binding.btnFollow;
                text1 = ViewUtils.getString(this, R.string.followed);
                button.setText(text1);
            }
        } else {
            TextView btnUpload = binding.btnUpload;
            Intrinsics.checkNotNullExpressionValue(btnUpload, "btnUpload");
            ViewUtils.hide(btnUpload);
            TextView btnFollow = binding.btnFollow;
            Intrinsics.checkNotNullExpressionValue(btnFollow, "btnFollow");
            ViewUtils.show(btnFollow);
            binding.btnFollow.setBackgroundResource(R.drawable.bg_btn_rectangle_gradient);
            binding.btnFollow.setTextColor(this.getContext().getColor(R.color.grayscale0));
            if (item.isFollower()) {
                button = binding.btnFollow;
                text = ViewUtils.getString(this, R.string.follow_back);
                button.setText(text);
            } else {
                button = binding.btnFollow;
                text1 = ViewUtils.getString(this, R.string.follow);
                button.setText(text1);
            }
        }

    }

    /**
     * Fills the header from item: cover, avatar, display name, the three formatted counts, the
     * badge label, either the fan-club card or the level row, and the buttons and username lines,
     * which depend on selfProfile.
     */
    public final void bindProfile(@NonNull UserProfile3 item, boolean selfProfile) {
        UserProfileHeaderBinding binding = getBinding();
        int loaderFlag = AvatarLoaderKt.ZERO_VALUE;
        ImageRequestManager rqManager = getRqManager();
        Intrinsics.checkNotNullExpressionValue(rqManager, "rqManager");
        String cover = item.getCover();
        AspectRatioImageView header = binding.ivHeader;
        Intrinsics.checkNotNullExpressionValue(header, "ivHeader");
        AvatarLoaderKt.loadImageWithPlaceholder(rqManager, cover, 0, header);
        binding.ivAvatar.setAvatar(item);
        UsernameTextView txtDisplayName = binding.txtDisplayName;
        txtDisplayName.setText(item.getDisplayName());
        txtDisplayName.setOfficialAccount(item.isOfficial());
        txtDisplayName.requestLayout();
        TextView tv = binding.txtFollowerCount;
        // The formatted counts go to the three cells left to right: followers, following, then
        // views.
        tv.setText(NumberFormatter.format(item.getNumOfFollow()));
        binding.txtFollowingCount.setText(NumberFormatter.format(item.getNumOfFollowing()));
        binding.txtListenCount.setText(NumberFormatter.format(item.getNumOfView()));
        // The stat cells are enabled only on the user's own profile.
        binding.viewFollower.setEnabled(selfProfile);
        binding.viewFollowing.setEnabled(selfProfile);
        binding.viewListen.setEnabled(selfProfile);
        String badgeText;
        // A badge total above 0 shows the counted label; otherwise the plain profile_badge label
        // is shown.
        if (item.getBadges().getTotal() > 0L) {
            // The fit check uses the button's width from the last layout, which is 0 before the
            // first layout pass, so on a first bind the counted label is kept whatever its length.
            binding.btnBadge.setText(ViewUtils.getString(this, R.string.profile_badge_count, NumberFormatter.format(item.getBadges().getTotal())));
            // Fall back to the short label when the counted one does not fit
            if (binding.btnBadge.getWidth() > 0
                    && binding.btnBadge.getPaint().measureText(binding.btnBadge.getText().toString()) > (float) binding.btnBadge.getWidth()) {
                badgeText = ViewUtils.getString(this, R.string.profile_badge);
                binding.btnBadge.setText(badgeText);
            }
        } else {
            badgeText = ViewUtils.getString(this, R.string.profile_badge);
            binding.btnBadge.setText(badgeText);
        }

        // With a fan club, the level row is hidden and the four fan-club views shown, so onMeasure
        // and onLayout place the card; without one, updateLevels hides the card and decides
        // whether the level row shows.
        if (item.getFanClub() != null) {
            LinkCard fanClub = item.getFanClub();
            Intrinsics.checkNotNull(fanClub);
            UserProfileHeaderBinding fanClubBinding = getBinding();
            LevelView levelView = fanClubBinding.levelView;
            Intrinsics.checkNotNullExpressionValue(levelView, "levelView");
            ViewUtils.hide(levelView);
            UserProfileHeaderBinding fanClubViews = getBinding();
            View vBackgroundFanClub = fanClubViews.vBackgroundFanClub;
            Intrinsics.checkNotNullExpressionValue(vBackgroundFanClub, "vBackgroundFanClub");
            ViewUtils.show(vBackgroundFanClub);
            RoundedImageView ivFanClub = fanClubViews.ivFanClub;
            Intrinsics.checkNotNullExpressionValue(ivFanClub, "ivFanClub");
            ViewUtils.show(ivFanClub);
            EllipsizedTextView txtFanClub = fanClubViews.txtFanClub;
            Intrinsics.checkNotNullExpressionValue(txtFanClub, "txtFanClub");
            ViewUtils.show(txtFanClub);
            ImageView icArrowFanClub = fanClubViews.icArrowFanClub;
            Intrinsics.checkNotNullExpressionValue(icArrowFanClub, "icArrowFanClub");
            ViewUtils.show(icArrowFanClub);
            RoundedImageView ivFanClubThumb = fanClubBinding.ivFanClub;
            Intrinsics.checkNotNullExpressionValue(ivFanClubThumb, "ivFanClub");
            RoundedImageView.loadImage(ivFanClubThumb, fanClub.getImgThumb(), R.drawable.placeholder_group_avatar, false,
                    null, 12);
            fanClubBinding.txtFanClub.setText(fanClub.getText());
        } else {
            this.updateLevels(item.getLevels());
        }

        // Own profile: upload replaces follow, and a null or blank username shows the
        // create-username prompt instead of the username line.
        if (selfProfile) {
            TextView btnFollow = binding.btnFollow;
            Intrinsics.checkNotNullExpressionValue(btnFollow, "btnFollow");
            ViewUtils.hide(btnFollow);
            TextView btnUpload = binding.btnUpload;
            Intrinsics.checkNotNullExpressionValue(btnUpload, "btnUpload");
            ViewUtils.show(btnUpload);
            String username = item.getUsername();
            if (username == null || StringsKt.isBlank(username)) {
                EllipsizedTextView txtUsername = binding.txtUsername;
                Intrinsics.checkNotNullExpressionValue(txtUsername, "txtUsername");
                ViewUtils.hide(txtUsername);
                TextView txtCreateUsername = binding.txtCreateUsername;
                Intrinsics.checkNotNullExpressionValue(txtCreateUsername, "txtCreateUsername");
                ViewUtils.show(txtCreateUsername);
            } else {
                binding.txtUsername.setText(ViewUtils.getString(this, R.string.profile_username_prefix, item.getUsername()));
                EllipsizedTextView txtUsername = binding.txtUsername;
                Intrinsics.checkNotNullExpressionValue(txtUsername, "txtUsername");
                ViewUtils.show(txtUsername);
                TextView txtCreateUsername = binding.txtCreateUsername;
                Intrinsics.checkNotNullExpressionValue(txtCreateUsername, "txtCreateUsername");
                ViewUtils.hide(txtCreateUsername);
            }
        } else {
            // Another user's profile: follow is shown, upload and the create-username prompt are
            // hidden, and a null or blank username simply hides the username line.
            TextView btnFollow = binding.btnFollow;
            Intrinsics.checkNotNullExpressionValue(btnFollow, "btnFollow");
            ViewUtils.show(btnFollow);
            TextView btnUpload = binding.btnUpload;
            Intrinsics.checkNotNullExpressionValue(btnUpload, "btnUpload");
            ViewUtils.hide(btnUpload);
            TextView txtCreateUsername = binding.txtCreateUsername;
            Intrinsics.checkNotNullExpressionValue(txtCreateUsername, "txtCreateUsername");
            ViewUtils.hide(txtCreateUsername);
            String username = item.getUsername();
            if (username == null || StringsKt.isBlank(username)) {
                EllipsizedTextView txtUsername = binding.txtUsername;
                Intrinsics.checkNotNullExpressionValue(txtUsername, "txtUsername");
                ViewUtils.hide(txtUsername);
            } else {
                binding.txtUsername.setText(ViewUtils.getString(this, R.string.profile_username_prefix, item.getUsername()));
                EllipsizedTextView txtUsername = binding.txtUsername;
                Intrinsics.checkNotNullExpressionValue(txtUsername, "txtUsername");
                ViewUtils.show(txtUsername);
            }

            // Runs after the show and hide calls above; it again hides upload and shows follow,
            // which agrees with this branch, then sets the button's text and style.
            this.updateFollowButton(item);
        }

    }
}
