/*
 * Passes a page of Topic items unchanged to the wrapped callback and returns Unit. A null page is
 * rejected with NullPointerException before the callback runs.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model.list.PagedList;
import app.model2.Topic;

public final class RecordListForwarderB extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<PagedList<Topic>, kotlin.Unit> {


    public final Function1<PagedList<Topic>, kotlin.Unit> callback;


    /**
     * onSuccess is stored without a null check, so a null callback fails only when invoke runs.
     */
    public RecordListForwarderB(Function1 onSuccess) {
        super(1);
        callback = onSuccess;
    }

    @Override
    public final kotlin.Unit invoke(PagedList<Topic> it) {
        PagedList<Topic> it1 = it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it1, "it");
        callback.invoke(it1);
        return kotlin.Unit.INSTANCE;
    }

}
