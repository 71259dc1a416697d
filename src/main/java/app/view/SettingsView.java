package app.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.list.LoadMoreInfo;

/**
 * applyCover takes the done callback before the error callback.
 */
public interface SettingsView extends AuthenticatedView {
    void fetchCovers(LoadMoreInfo loadMoreInfo, Function1 onError, Function1 onCovers);

    void applyCover(String coverId, Function0 onDone, Function1 onError);

    void dispose();
}
