package app.view;

import com.garrato.karaoke.presenter.impl.ProfileBlockHandler;
import com.garrato.karaoke.presenter.impl.ProfileErrorLogHandler;

/**
 * shareError takes FailureCallback before ErrorCallback, and isSharing is a plain boolean query.
 */
public interface ShareView extends BaseView {
    void shareList(ListCallback onList, SuccessCallback onSuccess);

    void shareError(FailureCallback onFailure, ErrorCallback onError);

    void shareWith(String id, qi.a_2<kotlin.Unit> onSuccess, qi.l_2<? super Throwable, kotlin.Unit> onError);

    boolean isSharing();

    /**
     * shareProfile takes the handler types named in the imports, not generic callbacks.
     */
    void shareProfile(String id, ProfileBlockHandler blockHandler, ProfileErrorLogHandler errorLogHandler);
}
