/*
 * Feed loading behind the ConversationView interface. Every method picks either a getForU or a
 * getDuet request and passes it to subscribeSingle with wrappers around the caller's functions.
 * The calls that take a LoadMoreInfo fetch further pages. The two parameterless calls pair their
 * results with InitSectionsCallback or HomeSectionsInitHandler, both of which also receive this
 * presenter.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.view.ConversationView;

public final class DuetFeedPresenter extends BasePresenter implements ConversationView {
    public final MusicApi service;
    public final SessionSettings context;

    public DuetFeedPresenter(SessionSettings context, MusicApi service) {
        super(context);
        this.service = service;
        this.context = context;
    }

    @Override
    public final void loadConversation(Function1 errorCallback, Function1 successCallback) {
        // getForU is called with no paging info here. InitSectionsCallback receives both the
        // presenter and successCallback.
        subscribeSingle(this.service.getForU(), new ThrowableAdapter4(errorCallback), new InitSectionsCallback(this, successCallback));
    }

    @Override
    public final void loadMessages(LoadMoreInfo loadMoreInfo, Function1 valueCallback, Function1 errorHandler) {
        // valueCallback is wrapped by ConnectErrorRelay in the second slot of subscribeSingle, and
        // errorHandler by HolderRelay in the third.
        subscribeSingle(this.service.getDuet(loadMoreInfo), new ConnectErrorRelay(valueCallback), new HolderRelay(errorHandler));
    }

    @Override
    public final void loadUnreadMessages(LoadMoreInfo loadMoreInfo, Function1 valueCallback, Function1 errorHandler) {
        // Same pattern for the paged getForU overload: valueCallback goes through
        // ThrowableForwarderB and errorHandler through HeartForwarder.
        subscribeSingle(this.service.getForU(loadMoreInfo), new ThrowableForwarderB(valueCallback), new HeartForwarder(errorHandler));
    }

    @Override
    public final void markRead(Function1 errorCallback, Function1 successCallback) {
        // getDuet without paging info is paired with HomeSectionsInitHandler, which also receives
        // this presenter.
        subscribeSingle(this.service.getDuet(), new DuetErrorForwarder(errorCallback), new HomeSectionsInitHandler(this, successCallback));
    }
}
