package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.MediaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MediaSetupAction extends Lambda implements Function1 {
    public final MediaActivity activity;

    public MediaSetupAction(MediaActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        View it = (View) arg;
        activity.enhancedFinish();
        return Unit.INSTANCE;
    }
}
