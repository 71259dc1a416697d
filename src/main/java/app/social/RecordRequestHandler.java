/*
 * Sends record requests to the music API on behalf of a session-aware repository. sendChatMessage
 * fetches filtered duet records, and falls back to a gender filter from settings when no filter is
 * given. loadChatHistory calls rejectRecord and markChatRead calls saveRecord; each wraps the
 * caller's success and error callbacks before running the completable.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.model.list.PageCursor;
import app.api2.SessionSettings;
import app.api2.MusicApi;
import app.view.ChatView;
import java.util.HashMap;

public final class RecordRequestHandler extends UserSessionRepository implements ChatView {
    public final MusicApi restRepository;
    public final SessionSettings settings;

    public RecordRequestHandler(SessionSettings settings, MusicApi restRepository) {
        super(settings);
        this.restRepository = restRepository;
        this.settings = settings;
    }

    @Override
    public final void sendChatMessage(HashMap filter, PageCursor pageCursor, Function1 rc, Function1 sc) {
        // For example, with no filter and a discover duet filter setting of 2, the request is sent
        // with {"gender": "2"}. A caller-supplied map is used as given, even if it has no gender
        // key.
        if (filter == null) {
            int gender = this.settings.getDiscoverDuetFilter();
            filter = new HashMap<>();
            filter.put("gender", String.valueOf(gender));
        }
        subscribeSingle(this.restRepository.getFilteredDuetRecord(filter, pageCursor), new ThrowableForwarderG2(rc), new ResultCallbackC(sc));
    }

    @Override
    public final void loadChatHistory(String recordId, Function0 onSuccess, Function1 onError) {
        runCompletable(this.restRepository.rejectRecord(recordId), new ErrorCallbackForwarderE(onError), new ActionForwarder4(onSuccess));
    }

    @Override
    public final void markChatRead(String recordId, Function0 onSuccess, Function1 onError) {
        runCompletable(this.restRepository.saveRecord(recordId), new ErrorForwarderC3(onError), new NoArgForwarderB(onSuccess));
    }
}
