/*
 * On each no-argument invoke, gets the held MediaItem's binding through MediaItem.bindingOf, calls
 * stop on its player, and returns Kotlin's Unit singleton as the result.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.MediaItem;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MediaItemStopAction extends Lambda implements Function0 {

    public final MediaItem mediaItem;

    public MediaItemStopAction(MediaItem mediaItem) {
        super(0);
        this.mediaItem = mediaItem;
    }

    @Override
    public final Object invoke() {
        MediaItem.bindingOf(mediaItem).player.stop();
        return Unit.INSTANCE;
    }

}
