package app.view;

import app.model.list.LoadMoreInfo;

/**
 * saveSetting takes SuccessCallback before ResultCallback.
 */
public interface SettingsView extends AuthenticatedView {
    void loadSettings(LoadMoreInfo loadMoreInfo, ListCallback onList, ErrorCallback onError);

    void saveSetting(String key, SuccessCallback onSuccess, ResultCallback onResult);
}
