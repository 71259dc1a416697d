/*
 * No-argument action that clears the user suggestion presenter's hasMore flag and passes the new
 * value to the view's setHasMore; it does nothing when the flag is already clear.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.UserSuggestionPresenterImpl;

public final class UserSuggestionHideAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final UserSuggestionPresenterImpl presenter;

    public UserSuggestionHideAction(UserSuggestionPresenterImpl impl) {
        super(0);
        this.presenter = impl;
    }

    @Override
    public final Object invoke() {
        UserSuggestionPresenterImpl impl = this.presenter;
        if (impl.hasMore) {
            impl.hasMore = false;
            // The field is read after it was cleared, so setHasMore always receives false.
            impl.getView().setHasMore(this.presenter.hasMore);
        }
        return kotlin.Unit.INSTANCE;
    }
}
