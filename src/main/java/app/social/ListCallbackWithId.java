/*
 * Binds a fixed id to a two-argument callback so that it can take a list of strings alone, then
 * calls it with the stored id and that list.
 */
package app.social;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

public final class ListCallbackWithId extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ArrayList<String>, kotlin.Unit> {
    public final Function2<String, List<String>, kotlin.Unit> callback;
    public final String id;

    public ListCallbackWithId(String s, Function2 idListCallback) {
        super(1);
        // The cast only narrows generic types and checks nothing at run time.
        callback = (Function2<String, List<String>, kotlin.Unit>) idListCallback;
        id = s;
    }

    @Override
    public final kotlin.Unit invoke(ArrayList<String> it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(id, it);
        return kotlin.Unit.INSTANCE;
    }
}
