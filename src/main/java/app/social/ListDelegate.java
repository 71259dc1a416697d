package app.social;

import app.model2.SuggestionItem;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the suggestion list unchanged. A null callback throws.
 */
public final class ListDelegate extends Lambda<Unit> implements Function1<ArrayList<SuggestionItem>, Unit> {
    public final Function1<ArrayList<SuggestionItem>, Unit> callback;

    public ListDelegate(Function1<ArrayList<SuggestionItem>, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(ArrayList<SuggestionItem> list) {
        this.callback.invoke(list);
        return Unit.INSTANCE;
    }
}
