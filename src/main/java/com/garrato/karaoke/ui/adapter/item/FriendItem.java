/*
 * Shows one user as a grid card: an avatar centred at the top, then the name, optional suggestion
 * text below it, a follow button at the bottom and a remove icon in the top-right corner. bind
 * fills the views, sets the name's line limit and shows or hides the suggestion text. onMeasure
 * reads that line limit to reserve a fixed amount of text space, and onLayout centres the text in
 * the gap between avatar and button. Clicks go to the callback's ping (card), signalFollow
 * (button) and fire (remove icon), and are ignored while no callback is set.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import ed.b_2;

import app.media.AvatarLoaderKt;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.binding.FriendItemBinding;

import app.image.ImageRequestManager;

import app.ui.binding.FriendItemBinder;

import kotlin.Unit;

import app.callback3.PingSignal;
import callbacks.FollowSignal;
import app.callback3.SimpleEvent;

import app.model2.UserProfile2;

public final class FriendItem extends FrameLayout {

   /**
    * A single listener type for all three click targets.
    */
   public interface Callback extends PingSignal, FollowSignal, SimpleEvent {}

   /**
    * Passed as both the size and the mode when measureView should get no explicit constraint.
    */
   public static final int defaultValue = 0;

   /**
    * This padding serves as the top and bottom margin, and also as the side margin when the text
    * widths are measured.
    */
   public final int paddingVertical = ViewUtils.getDimen(this, R.dimen.item_friend_padding);
   public final int avatarSize = ViewUtils.getDimen(this, R.dimen.item_friend_avatar_size);
   public final int avatarNameMargin = ViewUtils.getDimen(this, R.dimen.item_friend_avatar_name);
   public final int nameButtonMargin = ViewUtils.getDimen(this, R.dimen.item_friend_name_button);
   public final int buttonSmallHeight = ViewUtils.getDimen(this, R.dimen.button_small_height);
   public final int iconRemoveSize = ViewUtils.getDimen(this, R.dimen.item_friend_icon_remove_size);
   public final int suggestInfoMarginTop = ViewUtils.getDimen(this, R.dimen.item_friend_suggest_info_margin_top);

   public final Lazy<FriendItemBinding> binding = LazyKt.lazy(new FriendItemBinder(this));
   public Callback callback;

   public FriendItem(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
   }

   private FriendItemBinding getBinding() {
      return binding.getValue();
   }

   /**
    * The withSuggest flag only asks for the suggestion text; that text shows only if the profile
    * also has a non-empty value.
    */
   public void bind(UserProfile2 profile, boolean withSuggest) {
      FriendItemBinding binding = getBinding();

      ImageRequestManager requestManager = b_2.r(getContext());

      AvatarLoaderKt.loadAvatar(requestManager, profile, binding.rivAvatar);
      binding.txtName.setText(profile.getDisplayName());
      binding.txtName.setOfficialAccount(profile.isOfficial());
      String suggestInfo = profile.getSuggestInfo();
      withSuggest = suggestInfo != null && suggestInfo.length() != 0 && withSuggest;
      if (withSuggest) {
         // The name is limited to one line when the suggestion text is shown and to two lines when
         // it is not. onMeasure reserves height from this limit, so bind must run before the next
         // measure pass.
         binding.txtName.setMaxLines(1);
         binding.txtSuggestInfo.setText(profile.getSuggestInfo());
         ViewUtils.show(binding.txtSuggestInfo);
      } else {
         binding.txtName.setMaxLines(2);
         ViewUtils.hide(binding.txtSuggestInfo);
      }
      updateFollowButton(profile);
   }

   public void updateFollowButton(UserProfile2 profile){
      TextView btnFollow = getBinding().btnFollow;
      // The button's appearance depends on both directions of the follow relation, so both flags
      // are passed.
      ViewUtils.setFollowState(btnFollow, profile.isFollowing(), profile.isFollower());
   }

   public final Callback getCallback() {
      return callback;
   }

   public final void setCallback(Callback value) {
      callback = value;
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      ViewUtils.setOnClick(this, view -> {
         if (callback != null) callback.ping();
         return Unit.INSTANCE;
      });
      ViewUtils.setOnClick(getBinding().btnFollow, view -> {
         if (callback != null) callback.signalFollow();
         return Unit.INSTANCE;
      });
      ViewUtils.setOnClick(getBinding().icRemove, view -> {
         if (callback != null) callback.fire();
         return Unit.INSTANCE;
      });
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int w = MeasureSpec.getSize(widthMeasureSpec);
      // Height starts from the fixed parts: both paddings, the avatar and the two margins around
      // the name.
      int h = paddingVertical + avatarSize + avatarNameMargin
            + nameButtonMargin + paddingVertical;

      FriendItemBinding binding = getBinding();

      ViewUtils.measureView(binding.icRemove, iconRemoveSize, MeasureSpec.EXACTLY, iconRemoveSize, MeasureSpec.EXACTLY);
      ViewUtils.measureView(binding.rivAvatar, avatarSize, MeasureSpec.EXACTLY, avatarSize, MeasureSpec.EXACTLY);
      // The name may use the full width less the padding on each side, and is centred later in
      // onLayout.
      ViewUtils.measureView(binding.txtName, w - paddingVertical * 2, MeasureSpec.AT_MOST, defaultValue, defaultValue);

      // reserve room for the name's full line count, whatever it currently shows
      UsernameTextView name = binding.txtName;
      // The height reserved is the line limit times the line height, not the measured text. That
      // way a one-line name takes as much room as the limit allows, and cards in a row stay the
      // same height.
      float spacing = name.getLineSpacingExtra();
      int txtH = (int) spacing + name.getMeasuredHeight();
      // The remainder keeps any height beyond whole lines, such as the text view's own padding.
      // Example: line height 20, spacing 4, measured height 22 gives 26 % 20 = 6. With two lines
      // the name adds 40 - 4 + 6 = 42.
      int extraHeight = txtH % name.getLineHeight();

      h += name.getMaxLines() * name.getLineHeight() - (int) spacing + extraHeight;
      if (ViewUtils.isVisible(binding.txtSuggestInfo)) {
         ViewUtils.measureView(binding.txtSuggestInfo, w - paddingVertical * 2, MeasureSpec.AT_MOST, defaultValue, defaultValue);
         h += suggestInfoMarginTop + binding.txtSuggestInfo.getMeasuredHeight();
      }
      // The button gets a fixed small height and an unconstrained width, so its width follows its
      // label; onLayout centres it using that measured width.
      ViewUtils.measureView(binding.btnFollow, defaultValue, defaultValue, buttonSmallHeight, MeasureSpec.EXACTLY);
      h += binding.btnFollow.getMeasuredHeight();
      setMeasuredDimension(w, h);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      FriendItemBinding binding = getBinding();

      // The avatar is centred horizontally at the top padding.
      int left_ = (getMeasuredWidth() - avatarSize) / 2;
      int top_ = paddingVertical;

      ViewUtils.layoutTopLeft(binding.rivAvatar, top_, left_);
      int w = (getMeasuredWidth() - binding.btnFollow.getMeasuredWidth()) / 2;
      int h = getMeasuredHeight() - paddingVertical;
      // The follow button's bottom edge sits paddingVertical above the card's bottom. The button
      // must be placed before the text, because the text's position is worked out from the
      // button's top.
      ViewUtils.layoutBottomLeft(binding.btnFollow, h, w);

      w = (getMeasuredWidth() - binding.txtName.getMeasuredWidth()) / 2;
      if (ViewUtils.isVisible(binding.txtSuggestInfo)) {
         top_ = binding.rivAvatar.getBottom();
         // The name and suggestion text are centred as one block, with suggestInfoMarginTop
         // between them, in the space between the avatar's bottom and the button's top.
         int nameTop = top_ + (binding.btnFollow.getTop()
                                     - binding.rivAvatar.getBottom()
                                     - binding.txtName.getMeasuredHeight()
                                     - suggestInfoMarginTop
                                     - binding.txtSuggestInfo.getMeasuredHeight()) / 2;
         ViewUtils.layoutTopLeft(binding.txtName, nameTop, w);
         top_ = binding.txtName.getMeasuredHeight() + suggestInfoMarginTop;
         ViewUtils.layoutTopLeft(binding.txtSuggestInfo,nameTop + top_, (getMeasuredWidth() - binding.txtSuggestInfo.getMeasuredWidth()) / 2);
      } else {
         top_ = binding.rivAvatar.getBottom();
         // A lone name is centred in the same avatar-to-button gap.
         int top2_ = top_ + (binding.btnFollow.getTop() - binding.rivAvatar.getBottom() - binding.txtName.getMeasuredHeight()) / 2;
         ViewUtils.layoutTopLeft(binding.txtName, top2_, w);
      }

      // The remove icon is pinned to the top-right corner, with no padding.
      ViewUtils.layoutTopRight(binding.icRemove, 0, getMeasuredWidth());
   }
}
