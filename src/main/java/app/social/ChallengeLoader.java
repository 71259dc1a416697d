/*
 * Runs as a no-argument action that asks the search presenter for its search history and forwards
 * the resulting list of strings to onResult through a method reference. The constructor's
 * unchecked cast only narrows the declared callback type.
 */
package app.social;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChallengeLoader extends Lambda<Unit> implements Function0<Unit> {
    public final SearchPresenter api;
    public final Function1<List<String>, Unit> onResult;

    @SuppressWarnings("unchecked")
    public ChallengeLoader(SearchPresenter api, Function1<? super List<String>, Unit> onResult) {
        super(0);
        this.api = api;
        this.onResult = (Function1<List<String>, Unit>) (Function1) onResult;
    }

    @Override
    public Unit invoke() {
        this.api.fetchSearchHistory(this.onResult::invoke);
        return Unit.INSTANCE;
    }
}
