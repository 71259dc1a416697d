package app.view;

import kotlin.jvm.functions.Function1;
import app.model.list.LoadMoreInfo;

/**
 * saveSetting takes SuccessCallback before ResultCallback.
 */
public interface SettingsView extends AuthenticatedView {
    void loadSettings(LoadMoreInfo loadMoreInfo, Function1 onList, Function1 onError);

    void saveSetting(String key, Function1 onSuccess, Function1 onResult);
}
