/*
 * Drives the popup's horizontal position from a dynamic animation, copying the current animated
 * value straight into its translationX on every frame.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.SuggestPlaylistPopup;

public final class PopupTranslationUpdate implements androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationUpdateListener {
    public final SuggestPlaylistPopup popup;

    public PopupTranslationUpdate(SuggestPlaylistPopup suggestPlaylistPopup) {
        this.popup = suggestPlaylistPopup;
    }

    @Override
    public final void onAnimationUpdate(androidx.dynamicanimation.animation.DynamicAnimation animation, float f, float velocity) {
        SuggestPlaylistPopup suggestPlaylistPopup = this.popup;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suggestPlaylistPopup, "this$0");
        // There is no scaling or offset: a value of 120 places the popup 120 pixels from its
        // layout position.
        suggestPlaylistPopup.setTranslationX(f);
    }
}
