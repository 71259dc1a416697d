package app.social;

import app.api2.MusicApi;
import app.model2.SuggestResponse;
import app.view.VideoView2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The username screen's requests: creating the username, and the suggestions offered for a name.
 */
public final class UsernameRepository extends BaseRepository implements VideoView2 {
    public final MusicApi api;

    public UsernameRepository(MusicApi api) {
        this.api = api;
    }

    /** Creates the username; onCreated runs once the server accepts it. */
    public final void loadVideoComments(String name, kotlin.jvm.functions.Function0 onCreated, Function1 onError) {
        Intrinsics.checkNotNullParameter(name, "name");
        runCompletable(this.api.createUsername(name), onError, onCreated);
    }

    /** Asks for the names suggested from the given one. */
    public final void loadVideo(String name, Function1<? super SuggestResponse, Unit> onSuggestion, Function1<? super Throwable, Unit> onError) {
        subscribeSingle(this.api.getUsernameSuggestion(name), onError, onSuggestion);
    }
}
