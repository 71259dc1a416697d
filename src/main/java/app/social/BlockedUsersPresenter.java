/*
 * Presents the blocked-users list through ShareView by forwarding to MusicApi: it loads the first
 * page, loads further pages, and blocks or unblocks a user by id. Each repository call is handed,
 * with one error handler and one success handler, to the inherited subscribeSingle or
 * subscribeCompletable. The paged state lives in blockedUsers, which hasBlockedUsers and
 * loadMoreBlockedUsers read. loadMoreBlockedUsers needs blockedUsers to be set beforehand and
 * throws an uninitialized-property exception otherwise.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.ProfileBlockHandler;
import com.garrato.karaoke.presenter.impl.ProfileErrorLogHandler;
import app.view.ShareView;
import app.api2.MusicApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model2.UserProfile2;
import app.model.list.ItemSection;
import app.model.list.PagedList;

public final class BlockedUsersPresenter extends BaseRepository implements ShareView {
    public BlockedUsersPresenter(MusicApi repository) {
        this.repository = repository;
    }

    @Override public final void loadBlockedUsers(Function1 onList, Function2 onLoaded) {
        // Passing null load-more info requests the first page, while loadMoreBlockedUsers passes
        // the current list's load-more info instead.
        subscribeSingle(this.repository.getBlockedUsers(null), new NullableErrorForwarder5(onList), new HistoryPageHandler(this, onLoaded));
    }

    @Override public final void unblockUser(String id, Function0<Unit> onDone, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(id, "id");
        // id is null-checked before the request is built; a failure goes to onError and completion
        // goes to onDone, each through a wrapper that tolerates a null callback.
        subscribeCompletable(this.repository.unblockUser(id), new UnblockErrorHandler(onError), new UnblockSuccessHandler(onDone));
    }

    @Override public final void blockUser(String id, ProfileBlockHandler onBlock, ProfileErrorLogHandler onError) {
        subscribeCompletable(this.repository.blockUser(id), new NullableErrorForwarder4(onError), new OptionalActionAdapter(onBlock));
    }

    /**
     * Returns false when blockedUsers was never set or holds no items, and true otherwise; unlike
     * loadMoreBlockedUsers, it does not throw when the list is unset.
     */
    @Override public final boolean hasBlockedUsers() {
        ItemSection it = this.blockedUsers;
        if (it != null) {
            if (it == null) {
                Intrinsics.throwUninitializedPropertyAccessException("blockedUsers");
                throw null;
            }
            if (!it.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override public final void loadMoreBlockedUsers(Function1 onError, Function2 onPage) {
        MusicApi $this$subscribeSingle$iv = this.repository;
        PagedList<UserProfile2> it = this.blockedUsers;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("blockedUsers");
            throw null;
        }
        // Requests the page that follows the current list by using its load-more info, and
        // BlockedUsersUpdater receives that page together with this presenter.
        subscribeSingle($this$subscribeSingle$iv.getBlockedUsers(it.getLoadMoreInfo()), new NullableErrorHandler(onError), new BlockedUsersUpdater(this, onPage));
    }

    public final MusicApi repository;

    /**
     * Stays null until it is assigned; hasBlockedUsers treats null as an empty list, and
     * loadMoreBlockedUsers treats null as an error.
     */
    public PagedList<UserProfile2> blockedUsers;
}
