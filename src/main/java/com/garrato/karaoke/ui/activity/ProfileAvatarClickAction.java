/*
 * Callback that runs the profile screen's avatar click handler programmatically, so the same
 * listener fires as for a real tap; it returns Unit.
 */
package com.garrato.karaoke.ui.activity;

import app.binding.ProfileActivityBinding;

public final class ProfileAvatarClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProfileActivity activity;

    @Override
    public final Object invoke() {
        ((ProfileActivityBinding) activity.getBinding3()).avatar.callOnClick();
        return kotlin.Unit.INSTANCE;
    }

    public ProfileAvatarClickAction(ProfileActivity activity) {
        super(0);
        this.activity = activity;
    }
}
