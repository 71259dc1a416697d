/*
 * Click callback that calls finishToMain on the top duet creator activity, ignoring the clicked
 * view and returning Unit.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.TopDuetCreatorActivity;

public final class TopDuetCreatorClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Held strongly for as long as this callback is referenced.
     */
    public final TopDuetCreatorActivity activity;

    public TopDuetCreatorClickAction(TopDuetCreatorActivity topDuetCreatorActivity) {
        super(1);
        this.activity = topDuetCreatorActivity;
    }

    @Override
    public final Object invoke(Object view) {
        View clicked = (View) view;
        this.activity.finishToMain();
        return kotlin.Unit.INSTANCE;
    }
}
