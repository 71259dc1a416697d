/*
 * Supplies the current fans offset from the creator header, read fresh from the layout root each
 * time the function is called.
 */
package app.ui.callbacks;

import app.binding.ActivitySingerFansBinding;
import com.garrato.karaoke.ui.activity.SingerFansActivity;

public final class SingerFansOffsetProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SingerFansActivity activity;

    public SingerFansOffsetProvider(SingerFansActivity singerFansActivity) {
        super(0);
        this.activity = singerFansActivity;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each call reflects the layout's state at that moment.
        return ((ActivitySingerFansBinding) this.activity.getBinding()).lytCreator.root.getFansOffset();
    }
}
