/*
 * Serves as a Single source and as a swipe-to-refresh listener, with the type tag choosing how
 * owner is read. Type 0 emits the stored UserInfo of a BeatFeedbackLoader's session, and any other
 * type emits an AccountPresenter's registered phone wrapped in Optional. On refresh the owner is
 * taken as a ZaloUserSuggestionActivity whose presenter plays the next item.
 */
package app.social;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model2.UserInfo;
import app.optional.Optional;
import com.garrato.karaoke.ui.activity.ZaloUserSuggestionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClickAction implements io.reactivex.SingleOnSubscribe, SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    /**
     * Its class must fit the branch used, since each branch casts it and a mismatch throws
     * ClassCastException.
     */
    public final Object owner;

    public ClickAction(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        switch (this.type) {
            case 0: {
                BeatFeedbackLoader loader = (BeatFeedbackLoader) this.owner;
                Intrinsics.checkNotNullParameter(loader, "this$0");
                UserInfo userInfo = loader.session.getUserInfo();
                if (userInfo != null) {
                    emitter.onSuccess(userInfo);
                } else {
                    // No stored user: fail the emitter, or report globally if it can no longer take the error
                    Throwable error = new Throwable();
                    if (!emitter.tryOnError(error)) {
                        io.reactivex.plugins.RxJavaPlugins.onError(error);
                    }
                }
                return;
            }
            default: {
                AccountPresenter presenter = (AccountPresenter) this.owner;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                String value = presenter.context.getRegisteredPhone();
                emitter.onSuccess(new Optional<>(value));
                return;
            }
        }
    }

    /**
     * Ignores type, so only instances built with a ZaloUserSuggestionActivity owner may be
     * registered as refresh listeners.
     */
    @Override
    public final void onRefresh() {
        ZaloUserSuggestionActivity activity = (ZaloUserSuggestionActivity) this.owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getPresenter().playNext();
    }
}
