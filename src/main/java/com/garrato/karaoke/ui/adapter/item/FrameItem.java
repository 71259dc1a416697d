/*
 * Shows one avatar frame as a list row: the avatar wearing the frame, the frame's name, an
 * optional expiry line and an activate/deactivate button. bind fills the child views and sets
 * which optional views are visible. onMeasure and onLayout then place the children by hand,
 * skipping any child that bind hid. Clicking the row calls the callback's ping, and clicking the
 * button calls execute; neither runs while no callback is set.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

import kotlin.Lazy;

import kotlin.LazyKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.binding.FrameItemBinding;

import app.ui.binding.FrameItemBinder;

import kotlin.Unit;

import app.callback3.PingSignal;
import app.callback3.SimpleTask;

import app.model2.Banner;
import app.model2.UserInfo;

public final class FrameItem extends FrameLayout {

   /**
    * A single listener type for both click targets: ping for the row, execute for the activate
    * button.
    */
   public interface Callback extends PingSignal, SimpleTask {}

   /**
    * Every size is read once, at construction, from dimension resources, and is reused by both
    * onMeasure and onLayout.
    */
   public final int paddingVertical = ViewUtils.getDimen(this, R.dimen.item_frame_padding_vertical);
   public final int paddingHorizontal = ViewUtils.getDimen(this, R.dimen.item_frame_padding_horizontal);
   public final int badgesSize = ViewUtils.getDimen(this, R.dimen.item_frame_badges_size);
   public final int badgesInfo = ViewUtils.getDimen(this, R.dimen.item_frame_badges_info);
   public final int nameExtra = ViewUtils.getDimen(this, R.dimen.item_frame_name_extra);
   public final int infoButtonSize = ViewUtils.getDimen(this, R.dimen.item_frame_info_button);
   public final int buttonWidth = ViewUtils.getDimen(this, R.dimen.item_frame_button_width);
   public final int buttonHeight = ViewUtils.getDimen(this, R.dimen.item_frame_button_height);

   /**
    * The children are resolved on first access through getBinding, so the constructor does not
    * touch the inflated views.
    */
   public final Lazy<FrameItemBinding> binding = LazyKt.lazy(new FrameItemBinder(this));
   public Callback callback;

   public FrameItem(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
   }

   private FrameItemBinding getBinding() {
      return binding.getValue();
   }

   public void bind(UserInfo userInfo, Banner banner) {
      FrameItemBinding binding = getBinding();

      // The banner id is passed with the user's avatar data, so the avatar view can draw this
      // frame around the user's own picture.
      binding.aivFrame.setAvatarImage(userInfo.getUserId(), banner.getId(), userInfo.getAvatar(), userInfo.getDisplayName(), userInfo.isDefaultAvatar());
      binding.txtName.setText(banner.getName());
      // positive: expiry date, negative: already expired, zero: no expiry
      if (banner.getExpiredTime() > 0) {
         String dateString = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                               .format(banner.getExpiredTime());
         // The expiry is a future date, so the text shows that date in the secondary colour and
         // the button stays available.
         binding.txtExtra.setText(ViewUtils.getString(this, R.string.frames_expired_time, dateString));
         binding.txtExtra.setTextColor(ViewUtils.getAttrColor(this, R.attr.colorTextSecondary));
         ViewUtils.show(binding.txtExtra);
         ViewUtils.show(binding.btnActivate);
      } else if (banner.getExpiredTime() < 0) {
         // An expired frame shows a warning text in orange and hides the button, so onMeasure and
         // onLayout skip the button entirely.
         binding.txtExtra.setText(ViewUtils.getString(this, R.string.frames_expired_text));
         binding.txtExtra.setTextColor(ViewUtils.getColorCompat(this, R.color.orangeAlpha100));
         ViewUtils.show(binding.txtExtra);
         ViewUtils.hide(binding.btnActivate);
      } else {
         ViewUtils.hide(binding.txtExtra);
         ViewUtils.show(binding.btnActivate);
      }

      // Runs for all three expiry cases, so the button's label is correct even when the button is
      // hidden.
      updateActivateButton(banner.isActive());
   }

   /**
    * Sets label, background and text colour together; calling this alone after a toggle updates
    * the button without rebinding the whole row.
    */
   public void updateActivateButton(boolean isActive) {
      TextView button = getBinding().btnActivate;
      if (isActive) {
         button.setText(R.string.frames_deactivate);
         button.setBackgroundResource(R.drawable.bg_button_secondary);
         button.setTextColor(ViewUtils.getAttrColor(button, R.attr.colorButtonSecondaryText));
      } else {
         button.setText(R.string.frames_activate);
         button.setBackgroundResource(R.drawable.bg_button_primary_solid);
         button.setTextColor(ViewUtils.getAttrColor(button, R.attr.colorButtonPrimarySolidText));
      }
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
      // Click handlers are set up after inflation because the binding's children exist only from
      // then on.
      ViewUtils.setOnClick(this, view -> {
         if (callback != null) callback.ping();
         return Unit.INSTANCE;
      });
      ViewUtils.setOnClick(getBinding().btnActivate, view -> {
         if (callback != null) callback.execute();
         return Unit.INSTANCE;
      });
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Only the size of the width spec is used and the height spec is ignored: the row takes the
      // full offered width and works out its own height.
      int w = MeasureSpec.getSize(widthMeasureSpec);
      int totalPadding = paddingVertical + paddingVertical;

      FrameItemBinding binding = getBinding();

      // The avatar is scaled to five sevenths of the badge slot, for example 70 → 50 px.
      binding.aivFrame.setAvatarSize(badgesSize * 5 / 7);
      ViewUtils.measureView(binding.aivFrame, 0, 0, 0, 0);

      // The height counts the avatar's top padding plus the vertical padding on both sides; the
      // avatar's full height is covered by the minimum applied at the end.
      int h = binding.aivFrame.getPaddingTop() + totalPadding;
      // The name column gets whatever the avatar slot, the gaps, the info button and the activate
      // button leave over, so a long name wraps or is cut short and never runs under the button.
      int nameWidth = w - paddingHorizontal - badgesSize - badgesInfo - infoButtonSize - buttonWidth - paddingHorizontal;

      ViewUtils.measureView(binding.txtName, nameWidth, MeasureSpec.AT_MOST, 0, 0);
      h += binding.txtName.getMeasuredHeight();
      // A hidden expiry line adds neither its height nor the nameExtra gap.
      if (ViewUtils.isVisible(binding.txtExtra)) {
         ViewUtils.measureView(binding.txtExtra, nameWidth, MeasureSpec.AT_MOST, 0, 0);
         h += binding.txtExtra.getMeasuredHeight() + nameExtra;
      }
      if (ViewUtils.isVisible(binding.btnActivate))
         ViewUtils.measureView(binding.btnActivate, buttonWidth, MeasureSpec.EXACTLY, buttonHeight, MeasureSpec.EXACTLY);
      // Example: padding 12, avatar top padding 6, name 20, extra 16, gap 4 gives 6+24+20+20 = 70.
      // The floor of 56+24 = 80 for a 56 px badge slot wins, so the row is 80 px tall.
      setMeasuredDimension(w, Math.max(h, badgesSize + paddingVertical * 2));
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      FrameItemBinding binding = getBinding();

      // The argument order is top, then left.
      ViewUtils.layoutTopLeft(binding.aivFrame, paddingVertical, paddingHorizontal);
      if (ViewUtils.isVisible(binding.txtExtra)) {
         int left_ = binding.aivFrame.getRight() + badgesInfo;

         // With two text lines, the name starts at the avatar's content top and the extra line
         // follows nameExtra below the name.
         ViewUtils.layoutTopLeft(binding.txtName,ViewUtils.contentTop(binding.aivFrame), left_);
         ViewUtils.layoutTopLeft(binding.txtExtra,binding.txtName.getBottom() + nameExtra, left_);
      } else {
         int left_ = binding.aivFrame.getRight() + badgesInfo;
         // With one line, the name is centred vertically on the avatar.
         ViewUtils.layoutTopLeft(
               binding.txtName,
               ViewUtils.centerY(binding.aivFrame) - binding.txtName.getMeasuredHeight() / 2,
               left_);
      }

      // The button's right edge sits paddingHorizontal in from the right side, and the button is
      // centred on the avatar's vertical middle.
      if (ViewUtils.isVisible(binding.btnActivate))
         ViewUtils.layoutTopRight(binding.btnActivate, ViewUtils.centerY(binding.aivFrame) - buttonHeight / 2, getMeasuredWidth() - paddingHorizontal);
   }
}
