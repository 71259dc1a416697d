/*
 * Keeps a ProfileTopFanItem given to the constructor and, when invoked with no arguments, returns
 * ProfileTopFanBinding.bind for it as an Object; exceptions from bind are not caught.
 */
package app.ui.binding;

import com.garrato.karaoke.ui.adapter.item.ProfileTopFanItem;

import app.binding.ProfileTopFanBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileTopFanBinder extends Lambda implements Function0 {

    public final ProfileTopFanItem profileTopFanItem;

    public ProfileTopFanBinder(ProfileTopFanItem profileTopFanItem) {
        super(0);
        this.profileTopFanItem = profileTopFanItem;
    }

    @Override
    public final Object invoke() {
        // bind is called again on every invoke; the result is not kept.
        return ProfileTopFanBinding.bind(profileTopFanItem);
    }

}
