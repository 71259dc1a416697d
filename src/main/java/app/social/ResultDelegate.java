package app.social;

import app.model.list.PagedList;
import app.model2.Question;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the question page unchanged to the given callback. A null callback throws.
 */
public final class ResultDelegate extends Lambda<Unit> implements Function1<PagedList<Question>, Unit> {
    public final Function1<PagedList<Question>, Unit> callback;

    public ResultDelegate(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(PagedList<Question> result) {
        this.callback.invoke(result);
        return Unit.INSTANCE;
    }
}
