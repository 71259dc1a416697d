/*
 * Action that, when invoked with a View, finishes the MediaActivity through its enhancedFinish
 * method and returns Unit.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.MediaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MediaSetupAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final MediaActivity activity;

    public MediaSetupAction(MediaActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View arg) {
        View it = arg;
        // enhancedFinish is called whatever view triggered the action.
        activity.enhancedFinish();
        return Unit.INSTANCE;
    }
}
