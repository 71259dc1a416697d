/*
 * Turns off the presenter's suggestionsEnabled flag and passes the new value to the view's
 * refreshIfEmpty. It acts only while the flag is still on, so only the first call after the flag
 * was enabled reaches the view.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.ZaloUserSuggestionPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZaloUserSuggestionHideAction extends Lambda implements Function0 {
    public final ZaloUserSuggestionPresenterImpl presenter;

    public ZaloUserSuggestionHideAction(ZaloUserSuggestionPresenterImpl zaloUserSuggestionPresenterImpl) {
        super(0);
        this.presenter = zaloUserSuggestionPresenterImpl;
    }

    @Override
    public Object invoke() {
        ZaloUserSuggestionPresenterImpl zaloUserSuggestionPresenterImpl = this.presenter;
        if (zaloUserSuggestionPresenterImpl.suggestionsEnabled) {
            zaloUserSuggestionPresenterImpl.suggestionsEnabled = false;
            // refreshIfEmpty therefore always receives false from here.
            zaloUserSuggestionPresenterImpl.getView().refreshIfEmpty(this.presenter.suggestionsEnabled);
        }
        return Unit.INSTANCE;
    }
}
