/*
 * Sets the user suggestion presenter's hasMore flag to true and passes the new value to the view's
 * setHasMore, only when the flag was false. While the flag stays true, later calls do nothing.
 */
package presenter.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.garrato.karaoke.presenter.impl.UserSuggestionPresenterImpl;

public final class UserSuggestionSetFlag extends Lambda implements Function0 {
    public final UserSuggestionPresenterImpl presenter;

    @Override
    public final Object invoke() {
        UserSuggestionPresenterImpl presenter = this.presenter;
        if (!presenter.hasMore) {
            presenter.hasMore = true;
            // The flag is read after the write, so setHasMore always receives true here.
            presenter.getView().setHasMore(this.presenter.hasMore);
        }
        return Unit.INSTANCE;
    }

    public UserSuggestionSetFlag(UserSuggestionPresenterImpl userSuggestionPresenterImpl) {
        super(0);
        this.presenter = userSuggestionPresenterImpl;
    }
}
