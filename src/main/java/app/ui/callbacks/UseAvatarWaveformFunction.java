/*
 * A Kotlin function reference bound to a receiver. Invoking it calls
 * VideoEditorActivity.useAvatarForWaveform on that receiver.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.VideoEditorActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class UseAvatarWaveformFunction extends FunctionReference implements Function0 {
    public UseAvatarWaveformFunction(Object receiver) {
        // The name and signature strings describe the referenced method for Kotlin reflection and
        // for reference equality.
        super(0, receiver, VideoEditorActivity.class, "useAvatarForWaveform", "useAvatarForWaveform()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A receiver that is not a VideoEditorActivity fails at this cast with ClassCastException.
        VideoEditorActivity.useAvatarForWaveform((VideoEditorActivity) this.receiver);
        return Unit.INSTANCE;
    }
}
