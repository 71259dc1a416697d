/*
 * Hides the suggest-playlist popup through ViewUtils.hide when invoked, and returns Unit so it can
 * serve as a no-argument Kotlin callback.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.SuggestPlaylistPopup;
import app.ui.view.ViewUtils;

public final class PopupDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SuggestPlaylistPopup popup;

    public PopupDismissAction(SuggestPlaylistPopup suggestPlaylistPopup) {
        super(0);
        this.popup = suggestPlaylistPopup;
    }

    @Override
    public final Object invoke() {
        ViewUtils.hide(this.popup);
        return kotlin.Unit.INSTANCE;
    }
}
