/*
 * A success adapter for loadFriends. It casts the caller's Function1 of a RankedRecordList
 * supertype to a Function1 of RankedRecordList, which works because that consumer accepts every
 * RankedRecordList. It then hands each non-null result on unchanged.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.model.list.RankedRecordList;

public final class TopDuetCreatorSuccessHandler extends Lambda implements Function1 {
    public TopDuetCreatorSuccessHandler(Function1<? super RankedRecordList, Unit> $onSuccess) {
        super(1);
        this.$onSuccess = (Function1<RankedRecordList, Unit>) $onSuccess;
    }

    @Override public final Object invoke(Object o) {
        RankedRecordList it = (RankedRecordList) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onSuccess.invoke(it);
        return Unit.INSTANCE;
    }

    public final Function1<RankedRecordList, Unit> $onSuccess;
}
