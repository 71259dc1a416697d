/*
 * Callback invoked with a Throwable after a gift icon load fails. It then starts a second load of
 * the gift's image into the same icon view with a gift placeholder.
 */
package app.ui.adapter;

import com.garrato.karaoke.R;

import app.binding.GiftItemBinding;
import app.media.AvatarLoaderKt;
import app.model2.Reward2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftIconLoader extends Lambda implements Function1 {
    public final GiftChildAdapter owner;
    public final Reward2 gift;
    public final GiftItemBinding binding;

    public GiftIconLoader(GiftChildAdapter owner, Reward2 gift, GiftItemBinding binding) {
        super(1);
        this.owner = owner;
        this.gift = gift;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object error) {
        // The error is only checked for null and then ignored. Any failure leads to the same
        // fallback load.
        Intrinsics.checkNotNullParameter((Throwable) error, "it");

        // Uses the owning adapter's request manager, so this load follows that manager's
        // lifecycle.
        AvatarLoaderKt.loadImageWithPlaceholder(
                owner.requestManager,
                gift.getImage(),
                R.drawable.placeholder_gift,
                binding.icGift
        );

        return Unit.INSTANCE;
    }
}
