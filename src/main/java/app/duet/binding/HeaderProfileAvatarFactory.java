/*
 * Function0 tied to one HeaderProfileItem. Each invoke returns the result of ed.b_2.s applied to
 * that item, with nothing cached.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.HeaderProfileItem;

public final class HeaderProfileAvatarFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HeaderProfileItem item;

    public HeaderProfileAvatarFactory(HeaderProfileItem headerProfileItem) {
        super(0);
        this.item = headerProfileItem;
    }

    @Override
    public final Object invoke() {
        return ed.b_2.s(this.item);
    }
}
