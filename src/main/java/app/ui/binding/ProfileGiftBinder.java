/*
 * Wraps a ProfileGiftItem in a no-argument Kotlin function; invoke returns
 * ProfileGiftItemBinding.bind for that item as an Object, and any exception bind throws reaches
 * the caller.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.ProfileGiftItem;

import app.binding.ProfileGiftItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileGiftBinder extends Lambda implements Function0 {

    public final ProfileGiftItem profileGiftItem;

    public ProfileGiftBinder(ProfileGiftItem profileGiftItem) {
        super(0);
        this.profileGiftItem = profileGiftItem;
    }

    @Override
    public final Object invoke() {
        // A new bind call happens on each invoke; nothing is stored.
        return ProfileGiftItemBinding.bind(profileGiftItem);
    }

}
