/*
 * Turns a failure into a list delivery: on any non-null error it hands the stored list of paged
 * lists to the callback.
 */
package app.social;

import app.model.list.PagedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ListErrorRelay extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<ArrayList<PagedList<?>>, Unit> callback;
    public final ArrayList<PagedList<?>> items;

    public ListErrorRelay(ArrayList pagedLists, Function1 function1) {
        super(1);
        this.callback = function1;
        this.items = pagedLists;
    }

    @Override
    public final Unit invoke(Throwable p1) {
        Intrinsics.checkNotNullParameter(p1, "it");
        // The Throwable is dropped; the callback gets the same list object given at construction,
        // with whatever it holds at that moment.
        callback.invoke(items);
        return Unit.INSTANCE;
    }
}
