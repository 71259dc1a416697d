/*
 * Feeds each float an Animator reports into the FanGiftLayout's horizontal translation, so the
 * animated value moves the layout sideways.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.FanGiftLayout;

import anim.Animator;
import kotlin.jvm.internal.Intrinsics;

public final class FanGiftTranslationListener implements Animator.FloatCallback {

    public final FanGiftLayout view;

    public FanGiftTranslationListener(FanGiftLayout fanGiftLayout) {
        this.view = fanGiftLayout;
    }

    @Override
    public final void onValue(float f) {
        FanGiftLayout fanGiftLayout = this.view;
        int i = FanGiftLayout.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fanGiftLayout, "this$0");
        // View.setTranslationX takes pixels, measured relative to the layout's left position.
        fanGiftLayout.setTranslationX(f);
    }
}
