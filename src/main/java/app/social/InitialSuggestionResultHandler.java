package app.social;

import app.model.list.FuzzyPagedList;
import app.model2.UserProfile2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the first keywordless page of invite suggestions as the presenter's cache, then hands it
 * on.
 */
public final class InitialSuggestionResultHandler extends Lambda<Unit> implements Function1<FuzzyPagedList<UserProfile2>, Unit> {
    public final InviteDuetPresenter presenter;
    public final Function1<Object, Unit> onLoaded;

    public InitialSuggestionResultHandler(InviteDuetPresenter inviteDuetPresenter, Function1 function1) {
        super(1);
        this.presenter = inviteDuetPresenter;
        this.onLoaded = function1;
    }

    @Override
    public final Unit invoke(FuzzyPagedList<UserProfile2> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Stored before the callback runs, so later calls without a keyword reuse this page.
        this.presenter.lastResult = data;
        this.onLoaded.invoke(data);
        return Unit.INSTANCE;
    }
}
