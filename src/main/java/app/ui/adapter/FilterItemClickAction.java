/*
 * Click listener for one filter row: it ignores the clicked view and passes the bound TypedName to
 * the adapter's onItemClick.
 */
package app.ui.adapter;

import android.view.View;

import app.model.TypedName;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterItemClickAction extends Lambda implements Function1 {
    public final FilterTypeAdapter adapter;
    public final TypedName item;

    public FilterItemClickAction(FilterTypeAdapter filterTypeAdapter, TypedName typedName) {
        super(1);
        this.adapter = filterTypeAdapter;
        this.item = typedName;
    }

    @Override
    public final Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    void invoke(View v) {
        // onItemClick is read at click time, so replacing it on the adapter also affects listeners
        // already attached.
        adapter.onItemClick.invoke(this.item);
    }
}
