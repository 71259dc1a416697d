/*
 * Tells the friend suggestion view that permission was granted. It keeps no state and has no
 * guard, so every call reaches the view, and repeated calls notify it again.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.FriendSuggestionPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FriendSuggestionRefreshAction extends Lambda<Unit> implements Function0<Unit> {

    public final FriendSuggestionPresenterImpl presenter;

    public FriendSuggestionRefreshAction(FriendSuggestionPresenterImpl friendSuggestionPresenterImpl) {
        super(0);
        this.presenter = friendSuggestionPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.presenter.getView().onPermissionGranted();
        return Unit.INSTANCE;
    }
}
