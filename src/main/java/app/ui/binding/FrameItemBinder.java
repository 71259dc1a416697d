/*
 * Holds a FrameItem and, as a no-argument Kotlin function, returns FrameItemBinding.bind applied
 * to it as an Object; exceptions from bind pass to the caller.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.FrameItem;

import app.binding.FrameItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FrameItemBinder extends Lambda implements Function0 {

    public final FrameItem frameItem;

    public FrameItemBinder(FrameItem frameItem) {
        super(0);
        this.frameItem = frameItem;
    }

    @Override
    public final Object invoke() {
        // bind runs on every invoke; no result is kept.
        return FrameItemBinding.bind(frameItem);
    }

}
