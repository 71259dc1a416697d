/*
 * Serves three loads: a creator by id, the fans of a user, and the loadTeldaRex list for a record.
 * In each execute call the error wrapper comes before the result wrapper.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.view.ChatRoomView;
import kotlin.jvm.functions.Function1;

/**
 * Bridges ChatRoomView to MusicApi. Each call passes the request and wrapped callbacks to the
 * inherited execute.
 */
public final class FanListApiAdapter extends UserSessionRepository implements ChatRoomView {

    public final MusicApi musicApi;

    public final SessionSettings sessionSettings;

    public FanListApiAdapter(SessionSettings sessionSettings, MusicApi musicApi) {
        super(sessionSettings);
        this.musicApi = musicApi;
        this.sessionSettings = sessionSettings;
    }

    @Override
    public void loadCreator(String creatorId, Function1 onError, Function1 onResult) {
        // The creator lookup takes no page info, while the fans and loadTeldaRex calls pass their
        // LoadMoreInfo straight to the API.
        execute(this.musicApi.getCreator(creatorId), new CreatorErrorHandler(onError), new CreatorResultHandler(onResult));
    }

    @Override
    public void loadFans(String userId, LoadMoreInfo loadMore, Function1 onError, Function1 onResult) {
        execute(this.musicApi.getFans(userId, loadMore), new FansErrorHandler(onError), new FansResultHandler(onResult));
    }

    @Override
    public void loadTeldaRex(String recordId, LoadMoreInfo loadMore, Function1 onError, Function1 onResult) {
        execute(this.musicApi.getTeldaRex(recordId, loadMore), new TeldaRexErrorHandler(onError), new TeldaRexResultHandler(onResult));
    }
}
