/*
 * Splits a Pair into its two parts and calls a two-argument action with them, so Pair(gifts,
 * wallet) becomes action(gifts, wallet). Both parts are checked for null first, so the action only
 * ever runs with two non-null values.
 */
package app.social;

import app.model2.Wallet;
import app.model.list.GiftList;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairBiConsumer extends Lambda implements Function1 {
    public final Function2<ArrayList<GiftList>, Wallet, Unit> $action;

    public PairBiConsumer(Function2<? super ArrayList<GiftList>, ? super Wallet, Unit> function2) {
        super(1);
        this.$action = (Function2) function2;
    }

    @Override
    public final Object invoke(Object o) {
        // The pair itself is not checked; a null pair fails at getFirst with NullPointerException.
        Pair pair = (Pair) o;
        Function2<ArrayList<GiftList>, Wallet, Unit> function2 = this.$action;
        Object first = pair.getFirst();
        // If either part is null, an exception is thrown here and the action is skipped.
        Intrinsics.checkNotNullExpressionValue(first, "it.first");
        Object second = pair.getSecond();
        Intrinsics.checkNotNullExpressionValue(second, "it.second");
        ((Function2) function2).invoke(first, second);
        return Unit.INSTANCE;
    }
}
