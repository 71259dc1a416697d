package app.view;

import kotlin.jvm.functions.Function1;

/**
 * getShortLinkTimeout returns a primitive long, so it is never null.
 */
public interface TimerView extends BaseView {
    void fetchShortLink(String str, Function1 errorCallback, Function1 successCallback);

    long getShortLinkTimeout();
}
