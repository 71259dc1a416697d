package com.garrato.karaoke.presenter.impl;

import app.callback2.LanguageCallback;
import app.presenter.ShortLinkView;
import com.garrato.karaoke.ZkApp;
import interactor.ShareLinkInteractor;
import kotlin.Unit;

/**
 * Presenter of the share screen: fetches the short form of the link and hands it to the view. A
 * failed request is dropped; the screen's own timeout then shares the full link.
 */
public final class ShareLinkPresenterImpl extends BasePresenterImpl<LanguageCallback> implements ShortLinkView {
    public final ShareLinkInteractor interactor;

    public ShareLinkPresenterImpl(ShareLinkInteractor interactor) {
        this.interactor = interactor;
    }

    /** How long the screen waits for the short link, from the app config. */
    @Override
    public long getDuration() {
        return ZkApp.Companion.getAppComponent().getAccountStore().getAppConfig().getCms().getMaster().getGetShortLinkTimeOut();
    }

    @Override
    public void getShortLink(String location) {
        this.interactor.getShortLink(location, IgnoreErrorCallback.INSTANCE, shortLink -> {
            getView().onShortLinkReceived(shortLink);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void stop() {
        this.interactor.onCleared();
        super.stop();
    }
}
