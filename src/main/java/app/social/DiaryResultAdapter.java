/*
 * Result handler used by FollowPresenter.loadArtist. It casts the argument to DiaryInfo, rejects
 * null through the Kotlin check, hands the value unchanged to the wrapped callback and returns
 * Unit.INSTANCE.
 */
package app.social;

import kotlin.Unit;
import app.model2.DiaryInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiaryResultAdapter extends Lambda implements Function1 {
    public final Function1<DiaryInfo, Unit> callback;

    public DiaryResultAdapter(Function1<? super DiaryInfo, Unit> onResult) {
        super(1);
        this.callback = (Function1<DiaryInfo, Unit>) onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        DiaryInfo diaryInfo = (DiaryInfo) obj;
        Intrinsics.checkNotNullParameter(diaryInfo, "it");
        this.callback.invoke(diaryInfo);
        return Unit.INSTANCE;
    }
}
