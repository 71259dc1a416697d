/*
 * Passes an error from the friend suggestion flow to the presenter's view as a permission error,
 * without inspecting or filtering it.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.FriendSuggestionPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FriendSuggestionErrorAction extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final FriendSuggestionPresenterImpl presenter;

    public FriendSuggestionErrorAction(FriendSuggestionPresenterImpl friendSuggestionPresenterImpl) {
        super(1);
        this.presenter = friendSuggestionPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        // A null error fails here with an exception, before the view is reached.
        Intrinsics.checkNotNullParameter(error, "it");
        this.presenter.getView().onPermissionError(error);
        return Unit.INSTANCE;
    }
}
