/*
 * Binds one fan to a horizontal row. The avatar is loaded through Glide tied to this view, and the
 * fan's star count is formatted into the count label. The row's binding comes from bindingHolder
 * on each bind call.
 */
package com.garrato.karaoke.ui.dialog.bottom.comment.fan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.binding.ItemFanSimpleBinding;
import app.kotlin.g_2;
import app.media.AvatarLoaderKt;
import app.model2.UserProfile;

import b0.a_2;

import com.bumptech.glide.Glide;

import fan.FanItemBinder;
import format.NumberFormatter;

/** Row of item_fan_simple: a fan's avatar, a star and the stars that fan gave, side by side. */
public final class SimpleFanItem extends LinearLayout {
    public final g_2 bindingHolder = a_2.f(new FanItemBinder(this));

    public SimpleFanItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Set after the super constructor, so this overrides any orientation given in the layout
        // XML.
        setOrientation(HORIZONTAL);
    }

    public final void bind(UserProfile fan) {
        ItemFanSimpleBinding binding = (ItemFanSimpleBinding) this.bindingHolder.a();
        AvatarLoaderKt.loadAvatar(Glide.with(this), fan, binding.imgAvatar);
        binding.txtCount.setText(NumberFormatter.format(fan.getStar()));
    }
}
