/*
 * Handles a username suggestion response. It first sets the view's error to the presenter's
 * lastError, then passes the non-null SuggestResponse to showSuggestions, so both are refreshed on
 * each result, in that order.
 */
package presenter.callbacks;

import app.model2.SuggestResponse;
import com.garrato.karaoke.presenter.impl.ProfileUsernamePresenterImpl;

public final class ProfileUsernameResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileUsernamePresenterImpl presenter;

    public ProfileUsernameResultHandler(ProfileUsernamePresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        SuggestResponse suggestResponse = (SuggestResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suggestResponse, "it");
        this.presenter.getView().setError(this.presenter.lastError);
        this.presenter.getView().showSuggestions(suggestResponse);
        return kotlin.Unit.INSTANCE;
    }
}
