package app.view;

import app.model.list.LoadMoreInfo;

/**
 * cancelDownload takes ErrorCallback before ListCallback, the reverse of the other list methods.
 */
public interface DownloadView extends BaseView {
    void loadDownloads(LoadMoreInfo loadMoreInfo, ResultCallback onResult, SuccessCallback onSuccess);

    void loadDownloadItems(LoadMoreInfo loadMoreInfo, ResultCallback onResult, SuccessCallback onSuccess);

    void download(String id, qi.a_2 onSuccess, qi.l_2 onError);

    void cancelDownload(String id, ErrorCallback onError, ListCallback onList);
}
