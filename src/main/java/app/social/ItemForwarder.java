/*
 * Forwards a loaded ItemSection of Place values to a stored success callback, unchanged, and
 * returns Unit.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model2.Place;
import app.model.list.ItemSection;

public final class ItemForwarder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ItemSection<Place>, kotlin.Unit> {
    public final Function1<ItemSection<Place>, kotlin.Unit> callback;

    public ItemForwarder(Function1 successCallback) {
        super(1);
        this.callback = successCallback;
    }

    @Override
    public final kotlin.Unit invoke(ItemSection<Place> itemSection) {
        ItemSection<Place> itemSection2 = itemSection;
        // Rejects a null section with Kotlin's parameter exception; otherwise the same section
        // object is passed on, not a copy.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemSection2, "it");
        this.callback.invoke(itemSection2);
        return kotlin.Unit.INSTANCE;
    }
}
