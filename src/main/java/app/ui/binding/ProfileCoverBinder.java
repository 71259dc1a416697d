/*
 * Holds a ProfileCoverItem and, as a no-argument Kotlin function, returns
 * ProfileCoverItemBinding.bind applied to it typed as Object, so callers cast the result;
 * exceptions from bind pass through.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.ProfileCoverItem;

import app.binding.ProfileCoverItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileCoverBinder extends Lambda implements Function0 {

    public final ProfileCoverItem profileCoverItem;

    public ProfileCoverBinder(ProfileCoverItem profileCoverItem) {
        super(0);
        this.profileCoverItem = profileCoverItem;
    }

    @Override
    public final Object invoke() {
        // Every invoke calls bind again; the result is not kept.
        return ProfileCoverItemBinding.bind(profileCoverItem);
    }

}
