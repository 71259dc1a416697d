/*
 * Reload action for the frames screen. It requests frames again with a null argument and shows the
 * loading indicator, then, if the activity holds a title string, parses it as a URI and routes it
 * through DeepLinks.
 */
package app.ui.callbacks;

import android.net.Uri;

import app.media.DeepLinks;
import com.garrato.karaoke.ui.activity.FramesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FramesLoadLambda extends Lambda<Unit> implements Function0<Unit> {
    public final FramesActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.activity.getPresenter().loadFrames(null);
        this.activity.getLoadingManager().show();
        FramesActivity framesActivity = this.activity;
        String str = framesActivity.title;
        if (str != null) {
            String str2 = DeepLinks.scheme;
            // Both boolean flags are passed as false, and a null title skips routing entirely.
            DeepLinks.Router.open(framesActivity, Uri.parse(str), false, false);
        }
        return Unit.INSTANCE;
    }

    public FramesLoadLambda(FramesActivity framesActivity) {
        super(0);
        this.activity = framesActivity;
    }
}
