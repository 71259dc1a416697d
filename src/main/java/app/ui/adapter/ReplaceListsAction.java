/*
 * One-argument callback that receives a DiffUtil.DiffResult and installs precomputed row types and
 * items into a SearchAdapter. It then dispatches the diff to that adapter.
 */
package app.ui.adapter;

import java.util.ArrayList;

public final class ReplaceListsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SearchAdapter owner;

    /**
     * types and items pair by index and must have equal length. The constructor keeps both lists
     * as given.
     */
    public final ArrayList<Integer> types;

    public final ArrayList<Object> items;

    public ReplaceListsAction(SearchAdapter searchAdapter, ArrayList<Integer> arrayList, ArrayList<Object> arrayList2) {
        super(1);
        this.owner = searchAdapter;
        this.types = arrayList;
        this.items = arrayList2;
    }

    /**
     * Both lists are assigned before result.dispatchUpdatesTo receives the adapter, so the adapter already holds
     * the new itemTypes and itemData when that call runs.
     */
    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the callback is invoked with anything other than a
        // DiffResult.
        androidx.recyclerview.widget.DiffUtil.DiffResult result = (androidx.recyclerview.widget.DiffUtil.DiffResult) obj;
        SearchAdapter searchAdapter = this.owner;
        ArrayList<Integer> arrayList = this.types;
        searchAdapter.setArrayType(arrayList);
        SearchAdapter searchAdapter2 = this.owner;
        ArrayList<Object> arrayList2 = this.items;
        searchAdapter2.itemData = arrayList2;
        result.dispatchUpdatesTo(this.owner);
        return kotlin.Unit.INSTANCE;
    }
}
