/*
 * Click callback that finishes the held activity, ignoring the clicked view and returning Unit.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.ZaloUserSuggestionActivity;

public final class CloseClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ZaloUserSuggestionActivity activity;

    public CloseClickAction(ZaloUserSuggestionActivity zaloUserSuggestionActivity) {
        super(1);
        this.activity = zaloUserSuggestionActivity;
    }

    @Override
    public final Object invoke(Object view) {
        View clicked = (View) view;
        // finish closes the screen directly, without going through onBackPressed.
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
