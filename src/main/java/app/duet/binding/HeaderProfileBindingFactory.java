/*
 * Function0 that binds a HeaderProfileItem on demand. Each invoke passes the stored item to
 * UserProfileHeaderBinding.bind and returns the result, caching nothing.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.HeaderProfileItem;

import app.binding.UserProfileHeaderBinding;

public final class HeaderProfileBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HeaderProfileItem item;

    public HeaderProfileBindingFactory(HeaderProfileItem headerProfileItem) {
        super(0);
        this.item = headerProfileItem;
    }

    @Override
    public final Object invoke() {
        return UserProfileHeaderBinding.bind(this.item);
    }
}
