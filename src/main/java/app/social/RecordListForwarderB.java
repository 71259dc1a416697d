package app.social;

import kotlin.jvm.functions.Function1;
import app.model.list.PagedList;
import app.model2.Topic;

/**
 * Passes each page of topics unchanged to the success callback it was built with.
 */
public final class RecordListForwarderB extends ri.j_2 implements qi.l_2<PagedList<Topic>, fi.l_2> {


    public final qi.l_2<PagedList<Topic>, fi.l_2> callback;


    public RecordListForwarderB(Function1 onSuccess) {
        super(1);
        callback = onSuccess;
    }

    @Override
    public final fi.l_2 invoke(PagedList<Topic> it) {
        PagedList<Topic> it1 = it;
        ri.i_2.f(it1, "it");
        callback.invoke(it1);
        return fi.l_2.a;
    }

}
