/*
 * Unwraps an ItemSection and passes only its item list to a callback that expects a list of
 * RecordClusterSection; the rest of the section is dropped.
 */
package app.social;

import app.model2.RecordClusterSection;
import app.model.list.ItemSection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemsForwarder3 extends Lambda implements Function1 {
    public final Function1<List<RecordClusterSection>, Unit> $callback;

    public ItemsForwarder3(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        ItemSection itemSection = (ItemSection) o;
        Intrinsics.checkNotNullParameter(itemSection, "it");
        // The items get no per-element type check, and generics are erased, so a mismatched
        // element fails only when the callback reads it.
        $callback.invoke(itemSection.getItems());
        return Unit.INSTANCE;
    }
}
