/*
 * Two-argument Kotlin function that casts both arguments to Reward2 and returns a Boolean telling
 * whether their ids are equal, with two null ids counting as equal; INSTANCE is a shared
 * singleton.
 */
package gift;

import app.model2.Reward2;

/**
 * Tells whether two gifts have the same id.
 */
public final class GiftIdComparator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final GiftIdComparator INSTANCE = new GiftIdComparator();
    
    public GiftIdComparator() {
        super(2);
    }
    
    @Override
    public final Object invoke(final Object first, final Object second) {
        final Reward2 reward2 = (Reward2) first;
        final Reward2 reward3 = (Reward2) second;
        return kotlin.jvm.internal.Intrinsics.areEqual(reward2.getId(), reward3.getId());
    }
}
