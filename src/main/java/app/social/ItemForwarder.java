package app.social;

import kotlin.jvm.functions.Function1;
import app.model2.Place;
import app.model.list.ItemSection;

/**
 * Passes each received section of places to the success callback unchanged, adding no handling of
 * its own.
 */
public final class ItemForwarder extends ri.j_2 implements qi.l_2<ItemSection<Place>, fi.l_2> {
    public final qi.l_2<ItemSection<Place>, fi.l_2> callback;

    public ItemForwarder(Function1 successCallback) {
        super(1);
        this.callback = successCallback;
    }

    @Override
    public final fi.l_2 invoke(ItemSection<Place> itemSection) {
        ItemSection<Place> itemSection2 = itemSection;
        ri.i_2.f(itemSection2, "it");
        this.callback.invoke(itemSection2);
        return fi.l_2.a;
    }
}
