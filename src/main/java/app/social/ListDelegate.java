/*
 * Forwards each list of questions unchanged to the wrapped callback and returns Unit. The field
 * keeps the wildcard type given to the constructor, so no cast is needed; a null callback throws.
 */
package app.social;

import app.model2.Question;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListDelegate extends Lambda<Unit> implements Function1<ArrayList<Question>, Unit> {
    public final Function1<? super ArrayList<Question>, Unit> callback;

    public ListDelegate(Function1<? super ArrayList<Question>, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(ArrayList<Question> list) {
        this.callback.invoke(list);
        return Unit.INSTANCE;
    }
}
