/*
 * Handles a page of invite suggestions: when the presenter has no search keyword it appends the
 * page to the cached suggestions, then passes the page to onLoaded in every case.
 */
package app.social;

import app.model.list.FuzzyPagedList;
import app.model.list.PagedList;
import app.model2.UserProfile2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SuggestionResultHandler extends Lambda<Unit> implements Function1<FuzzyPagedList<UserProfile2>, Unit> {
    public final Function1<FuzzyPagedList<UserProfile2>, Unit> onLoaded;
    public final InviteDuetPresenter presenter;

    public SuggestionResultHandler(InviteDuetPresenter inviteDuetPresenter, Function1<FuzzyPagedList<UserProfile2>, Unit> function1) {
        super(1);
        this.presenter = inviteDuetPresenter;
        this.onLoaded = function1;
    }


    @Override
    public final Unit invoke(FuzzyPagedList<UserProfile2> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        String keyword = presenter.keyword;
        // without a search keyword the page extends the cached suggestions
        if (keyword == null || StringsKt.isBlank(keyword)) {
            PagedList lastResult = presenter.lastResult;
            // With no cached list there is nothing to extend, and the page is only forwarded.
            if (lastResult != null) {
                lastResult.append(data);
            }
        }
        // Runs in every case, with the page itself rather than the cache.
        onLoaded.invoke(data);
        return Unit.INSTANCE;
    }
}
