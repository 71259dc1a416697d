/*
 * Function0 that binds a CreatorCard on demand. Each invoke passes the stored card to
 * CreatorCardBinding.bind, with nothing cached.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.CreatorCard;

import app.binding.CreatorCardBinding;

public final class CreatorCardBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CreatorCard card;

    public CreatorCardBindingFactory(CreatorCard creatorCard) {
        super(0);
        this.card = creatorCard;
    }

    @Override
    public final Object invoke() {
        return CreatorCardBinding.bind(this.card);
    }
}
