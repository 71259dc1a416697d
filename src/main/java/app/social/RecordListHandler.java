package app.social;

import kotlin.jvm.functions.Function1;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;

/**
 * Passes each page of karaoke records unchanged to the success callback it was built with.
 */
public final class RecordListHandler extends ri.j_2 implements qi.l_2<PagedList<KaraokeRecord>, fi.l_2> {

    public final qi.l_2<PagedList<KaraokeRecord>, fi.l_2> callback;


    public RecordListHandler(Function1 onSuccess) {
        super(1);
        callback = onSuccess;
    }

    @Override
    public final fi.l_2 invoke(PagedList<KaraokeRecord> it) {
        PagedList<KaraokeRecord> it1 = it;
        ri.i_2.f(it1, "it");
        callback.invoke(it1);
        return fi.l_2.a;
    }

}
