package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.SuggestPlaylistPopup;
import x0.b_2;

public final class PopupTranslationUpdate implements b_2.d_2 {
    public final SuggestPlaylistPopup popup;

    public PopupTranslationUpdate(SuggestPlaylistPopup suggestPlaylistPopup) {
        this.popup = suggestPlaylistPopup;
    }

    @Override
    public final void a(float f) {
        SuggestPlaylistPopup suggestPlaylistPopup = this.popup;
        ri.i_2.f(suggestPlaylistPopup, "this$0");
        // The value goes straight to translationX, so the animation must emit pixel offsets, not a
        // 0 to 1 fraction.
        suggestPlaylistPopup.setTranslationX(f);
    }
}
