package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.garrato.karaoke.presenter.impl.ProfileBlockHandler;
import com.garrato.karaoke.presenter.impl.ProfileErrorLogHandler;

/**
 * loadMoreBlockedUsers takes FailureCallback before ErrorCallback, and hasBlockedUsers is a plain boolean query.
 */
public interface ShareView extends BaseView {
    void loadBlockedUsers(Function1 onList, kotlin.jvm.functions.Function2 onLoaded);

    void loadMoreBlockedUsers(Function1 onError, kotlin.jvm.functions.Function2 onPage);

    void unblockUser(String id, Function0<Unit> onDone, Function1<? super Throwable, Unit> onError);

    boolean hasBlockedUsers();

    /**
     * blockUser takes the handler types named in the imports, not generic callbacks.
     */
    void blockUser(String id, ProfileBlockHandler onBlock, ProfileErrorLogHandler onError);
}
