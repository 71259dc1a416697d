/*
 * Shows a user's avatar, loaded with Glide, and the display name with the official mark. A click
 * anywhere on the row becomes callback.onPrimaryAction. The binding comes from a typed Lazy, so no
 * cast is needed.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.binding.SimpleUserItemViewBinding;
import app.model2.UserProfile2;
import app.ui.binding.SimpleUserItemBinder;
import app.ui.view.ViewUtils;

import com.bumptech.glide.Glide;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * A user row: avatar and name. A click anywhere on the row is the primary action.
 */
public final class SimpleUserItem extends LinearLayout {

   public interface Callback {
      void onPrimaryAction();
   }

   public final Lazy<SimpleUserItemViewBinding> binding = LazyKt.lazy(new SimpleUserItemBinder(this));
   public Callback callback;

   public SimpleUserItem(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
   }

   private SimpleUserItemViewBinding getBinding() {
      return binding.getValue();
   }

   public final void bind(UserProfile2 user) {
      SimpleUserItemViewBinding binding = getBinding();
      Glide.with(this).load(user.getAvatar()).into(binding.rivAvatar);
      binding.txtName.setText(user.getDisplayName());
      binding.txtName.setOfficialAccount(user.isOfficial());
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
      // The click handler is a Kotlin function, hence the return of Unit.INSTANCE. callback is
      // read at click time, so setting it later works, and a null callback ignores the tap.
      ViewUtils.setOnClick(this, view -> {
         if (callback != null) callback.onPrimaryAction();
         return Unit.INSTANCE;
      });
   }
}
