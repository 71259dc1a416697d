/*
 * Shows one suggested user as a fixed-height row: avatar on the left, the name and optional
 * suggestion text in the middle, and a follow icon button on the right. bind fills the views and
 * picks the follow icon. onMeasure sizes the children against a height set only by the avatar and
 * padding, and onLayout places the text depending on whether the suggestion line is visible. The
 * click handlers look up the callback through getCallback on each click and skip the call when it
 * returns null.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import ed.b_2;

import app.media.AvatarLoaderKt;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.binding.FriendSuggestionItemBinding;

import app.image.ImageRequestManager;

import app.ui.binding.FriendSuggestionBinder;

import kotlin.Unit;

import app.callback3.PingSignal;
import callbacks.FollowSignal;

import app.model2.UserProfile2;

public final class FriendSuggestionItem extends FrameLayout {

   public interface Callback extends PingSignal, FollowSignal {}

   public final int paddingVertical = ViewUtils.getDimen(this, R.dimen.item_friend_suggestion_padding_vertical);
   public final int paddingHorizontal = ViewUtils.getDimen(this, R.dimen.item_friend_suggestion_padding_horizontal);
   public final int avatarSize = ViewUtils.getDimen(this, R.dimen.item_friend_suggestion_avatar_size);
   public final int nameMargin = ViewUtils.getDimen(this, R.dimen.item_friend_suggestion_name_margin_horizontal);
   public final int buttonFollowWidth = ViewUtils.getDimen(this, R.dimen.item_friend_suggestion_button_follow_width);
   public final int buttonFollowHeight = ViewUtils.getDimen(this, R.dimen.item_friend_suggestion_button_follow_height);

   /**
    * The children are resolved on first access, not in the constructor.
    */
   public final Lazy<FriendSuggestionItemBinding> binding = LazyKt.lazy(new FriendSuggestionBinder(this));

   public FriendSuggestionItem(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
   }

   private FriendSuggestionItemBinding getBinding() {
      return binding.getValue();
   }

   /**
    * The suggestion line is shown only for a non-empty value. Its visibility changes how onMeasure
    * and onLayout handle the name.
    */
   public void bind(UserProfile2 profile) {
      FriendSuggestionItemBinding binding = getBinding();

      ImageRequestManager requestManager = b_2.r(getContext());

      AvatarLoaderKt.loadAvatar(requestManager, profile, binding.avatar);
      binding.name.setText(profile.getDisplayName());
      binding.name.setOfficialAccount(profile.isOfficial());
      String suggestInfo = profile.getSuggestInfo();
      if (suggestInfo != null && suggestInfo.length() != 0) {
         binding.suggestInfo.setText(profile.getSuggestInfo());
         ViewUtils.show(binding.suggestInfo);
      } else {
         ViewUtils.hide(binding.suggestInfo);
      }

      updateFollowIcon(profile);
   }

   public void updateFollowIcon(UserProfile2 profile) {
      // The checks run in order: friendly beats following, and follow is the fallback, so a user
      // who is both friendly and followed gets the friend icon. The icons come from theme
      // attributes, so they follow the current theme.
      int attr = profile.isFriendly() ? R.attr.drawableFriendOutline :
            profile.isFollowing() ? R.attr.drawableFollowedOutline :
                  R.attr.drawableFollow;
      getBinding().btnFollow.setImageDrawable(ViewUtils.getAttrDrawable(this, attr));
   }

   public final Callback getCallback() {
      return null;
   }

   public final void setCallback(Callback value) {}

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      ViewUtils.setOnClick(this, view -> {
         if (getCallback() != null) getCallback().ping();
         return Unit.INSTANCE;
      });
      ViewUtils.setOnClick(getBinding().btnFollow, view -> {
         if (getCallback() != null) getCallback().signalFollow();
         return Unit.INSTANCE;
      });
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int w = MeasureSpec.getSize(widthMeasureSpec);
      // The row height depends only on the avatar and padding; the text is measured but never adds
      // to the height, so long text is not given extra room.
      int h = paddingVertical + avatarSize + paddingVertical;

      FriendSuggestionItemBinding binding = getBinding();

      ViewUtils.measureView(binding.avatar, avatarSize, MeasureSpec.EXACTLY, avatarSize, MeasureSpec.EXACTLY);
      ViewUtils.measureView(binding.btnFollow, buttonFollowWidth, MeasureSpec.EXACTLY, buttonFollowHeight, MeasureSpec.EXACTLY);

      // The name column is what is left after both paddings, the avatar, a margin on each side of
      // the name and the fixed-width follow button. For example, 360 - 16 - 48 - 12 - 12 - 40 - 16
      // = 216 px.
      int nameWidth = w - paddingHorizontal - avatarSize - nameMargin
            - nameMargin - buttonFollowWidth - paddingHorizontal;

      ViewUtils.measureView(binding.name, nameWidth, MeasureSpec.AT_MOST, 0, 0);
      if (ViewUtils.isVisible(binding.suggestInfo))
         ViewUtils.measureView(binding.suggestInfo, nameWidth, MeasureSpec.AT_MOST, 0, 0);
      setMeasuredDimension(w, h);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      FriendSuggestionItemBinding binding = getBinding();

      int top_ = paddingVertical;
      int left_ = paddingHorizontal;

      ViewUtils.layoutTopLeft(binding.avatar, top_, left_);

      left_ += binding.avatar.getMeasuredWidth() + nameMargin;
      // With a suggestion line, the name is pinned to the top padding and the suggestion line to
      // the bottom padding. Without one, the name is centred vertically.
      if (ViewUtils.isVisible(binding.suggestInfo)) {
         top_ = paddingVertical;
         ViewUtils.layoutTopLeft(binding.name, top_, left_);
         top_ = getMeasuredHeight() - paddingVertical;
         ViewUtils.layoutBottomLeft(binding.suggestInfo, top_, left_);
      } else {
         top_ = (getMeasuredHeight() - binding.name.getMeasuredHeight()) / 2;
         ViewUtils.layoutTopLeft(binding.name, top_, left_);
      }

      // The follow button's right edge sits paddingHorizontal in from the right side, and the
      // button is centred vertically in the row.
      left_ = getMeasuredWidth() - paddingHorizontal;
      top_ = (getMeasuredHeight() - binding.btnFollow.getMeasuredHeight()) / 2;
      ViewUtils.layoutTopRight(binding.btnFollow, top_, left_);
   }
}
