/*
 * On each no-argument invoke, fetches the binding for the held MediaItem through
 * MediaItem.bindingOf, calls start on its player, and returns Kotlin's Unit singleton.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.MediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaItemStartAction extends Lambda implements Function0 {

    public final MediaItem mediaItem;

    public MediaItemStartAction(MediaItem mediaItem) {
        super(0);
        this.mediaItem = mediaItem;
    }

    @Override
    public final Object invoke() {
        MediaItem.bindingOf(mediaItem).player.start();
        return Unit.INSTANCE;
    }

}
