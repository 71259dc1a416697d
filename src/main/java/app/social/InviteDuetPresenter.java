/*
 * Looks up users to invite to a duet or group and sends those invites through MusicApi, using the
 * inherited subscribeSingle and runCompletable helpers. Two fields carry state between calls:
 * keyword, set by acceptInviteAction and sent again by loadInviteList for later pages, and
 * lastResult, cached suggestions that acceptInviteAction returns directly when no keyword is
 * given. loadInviteList sends whatever keyword the last acceptInviteAction stored, or null if none
 * ran. The current user id is read lazily from the session.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.FuzzyPagedList;
import app.model.list.ItemSection;
import app.model.list.LoadMoreInfo;
import app.model2.UserBase;
import app.model2.UserProfile2;
import app.view.InviteView;
import com.garrato.karaoke.presenter.impl.IgnoreThrowable;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import reactive.ApiObservable;

import java.util.Collection;

public final class InviteDuetPresenter extends BaseRepository implements InviteView {
    public final SessionSettings userSession;
    public final MusicApi service;
    /**
     * Cached suggestions: acceptInviteAction returns them when the keyword is empty, and
     * SuggestionResultHandler appends later pages to them.
     */
    public FuzzyPagedList<UserProfile2> lastResult;
    public String keyword;

    /**
     * Computed on the first getValue and reused afterwards, so the session is read for it only
     * once.
     */
    public final Lazy currentUserId;


    public InviteDuetPresenter(SessionSettings userSession, MusicApi service) {
        this.userSession = userSession;
        this.service = service;
        this.currentUserId = LazyKt.lazy(new SuggestionUserIdSupplier());
    }

    @Override
    public final void acceptInviteAction(String keyword, Function1<? super ItemSection<UserProfile2>, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        // Stored before any branch, including the cached early return, so the next loadInviteList
        // pages with this keyword.
        this.keyword = keyword;
        ApiObservable userSuggestInviteDuet;
        Function1<Throwable, Unit> errorHandler;
        Function1 resultHandler;

        // Null and "" take this branch; a blank "  " searches here, though SuggestionResultHandler
        // later treats it as no keyword.
        if (keyword == null || keyword.length() == 0) {
            // without a keyword the cached suggestions are reused when present
            ItemSection cached = this.lastResult;
            Collection items = cached != null ? cached.getItems() : null;
            // An empty or missing cache falls through to a fresh request instead of reporting an
            // empty result.
            if (!(items == null || items.isEmpty())) {
                onSuccess.invoke(this.lastResult);
                return;
            }
            // First page of plain suggestions, with neither paging info nor a keyword.
            userSuggestInviteDuet = service.getUserSuggestInviteDuet((String) this.currentUserId.getValue(), null, null);
            errorHandler = new InitialSuggestionErrorRelay(onError);
            resultHandler = new InitialSuggestionResultHandler(this, onSuccess);
        } else {
            userSuggestInviteDuet = service.getUserSuggestInviteDuet((String) this.currentUserId.getValue(), null, this.keyword);
            errorHandler = new ThrowableForwarder5((Function1) onError);
            resultHandler = new DataForwarder(onSuccess);
        }
        subscribeSingle(userSuggestInviteDuet, errorHandler, resultHandler);
    }

    @Override
    public final void declineInviteAction(String key, String ignoredId, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        // Sends key and ignoredId to the duet invite endpoint; runCompletable takes onError before
        // onSuccess.
        runCompletable(service.inviteDuet(key, ignoredId), onError, onSuccess);
    }

    @Override
    public final void loadInviteFriends(String key, String ignoredId, LoadMoreInfo loadMoreInfo, Function1<? super FuzzyPagedList<UserProfile2>, Unit> onResult, Function1<? super Throwable, Unit> onError) {
        // A null onError, labelled "fallback" by the check, throws before any request.
        Intrinsics.checkNotNullParameter(onError, "fallback");
        subscribeSingle(service.getInviteGroupSuggestion(key, ignoredId, loadMoreInfo), onError, onResult);
    }

    @Override
    public final void loadInviteList(LoadMoreInfo loadMoreInfo, Function1<FuzzyPagedList<UserProfile2>, Unit> onLoaded, IgnoreThrowable doOnError) {
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // Pages with the stored keyword, so later pages follow the last acceptInviteAction call.
        subscribeSingle(service.getUserSuggestInviteDuet((String) this.currentUserId.getValue(), loadMoreInfo, this.keyword),
				new InviteErrorHandler(doOnError),
				new SuggestionResultHandler(this, onLoaded));
    }

    @Override
    public final void sendInvite(String key, String ignoredId, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        runCompletable(service.inviteGroup(key, ignoredId), onError, onSuccess);
    }

	/**
	 * Inner rather than static, so it can read the enclosing presenter's userSession.
	 */
	public final class SuggestionUserIdSupplier extends Lambda<String> implements Function0<String> {
		SuggestionUserIdSupplier() {
			super(0);
		}

		@Override
		public final String invoke() {
			// Falls back to "" when the session has no user or the user has no id.
			UserBase user = userSession.getUserInfo();
			if (user != null) {
				String userId = user.getUserId();
				if (userId != null) {
                    return userId;
				}
			}
			return "";
		}
	}
}
