package interactor;

import app.api2.MusicApi;
import app.model2.SharedLink;
import app.social.BaseRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks the backend for the short form of a share link.
 */
public final class ShareLinkInteractor extends BaseRepository {
    public final MusicApi api;

    /** The share screen hands the same session store in both places. */
    public ShareLinkInteractor(MusicApi api, MusicApi sessionStore) {
        this.api = api;
    }

    public final void getShortLink(String fullLink, Function1<? super Throwable, Unit> onError, Function1<? super String, Unit> onShortLink) {
        subscribeSingle(this.api.getShortLink(fullLink), onError, (SharedLink link) -> onShortLink.invoke(link.getSLink()));
    }
}
