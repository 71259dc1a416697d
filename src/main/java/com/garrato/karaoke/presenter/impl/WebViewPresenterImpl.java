package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import presenter.callbacks.WebViewCallback;

import com.garrato.karaoke.ZkApp;

import app.social.LogoutPresenter;

import app.view.LogoutView;

import app.model2.UserInfo;

import app.presenter.AccountView3;

import app.callback2.ShortcutCallback;

public final class WebViewPresenterImpl extends BasePresenterImpl<ShortcutCallback> implements AccountView3 {

    public final LogoutView repository;

    public WebViewPresenterImpl(LogoutPresenter logoutPresenter) {
        this.repository = logoutPresenter;
        logoutPresenter.callback = new WebViewCallback(this);
    }

    @Override
    public final String getSessionToken() {
        StringBuilder builder = new StringBuilder();
        Context appContext = ZkApp.context;
        StringBuilder cookie = builder.append(ZkApp.AppComponentHolder.getAppComponent().getSettings().getAppSettings().getUseDevServer() ? "dev_webSession"
                : "webSession").append('=');
        UserInfo userInfo = this.repository.getUserInfo();
        return cookie.append(userInfo != null ? userInfo.getSession() : null).append(';').toString();
    }

    @Override
    public final boolean isLoggedIn() {
        return this.repository.isLoggedIn();
    }

    @Override
    public final void destroy() {
        this.repository.onCleared();
        super.destroy();
    }

    @Override
    public final void logout() {
        this.repository.logout();
    }
}
