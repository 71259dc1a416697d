/*
 * Wraps a FriendItem in a no-argument Kotlin function whose invoke returns FriendItemBinding.bind
 * for that item, typed as Object, so the caller casts it.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.FriendItem;

import app.binding.FriendItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FriendItemBinder extends Lambda implements Function0 {

    public final FriendItem friendItem;

    public FriendItemBinder(FriendItem friendItem) {
        super(0);
        this.friendItem = friendItem;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls bind again; nothing is cached.
        return FriendItemBinding.bind(friendItem);
    }

}
