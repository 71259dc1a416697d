package app.view;

/**
 * getShortLinkTimeout returns a primitive long, so it is never null.
 */
public interface TimerView extends BaseView {
    void fetchShortLink(String str, ErrorCallback errorCallback, SuccessCallback successCallback);

    long getShortLinkTimeout();
}
