package com.garrato.karaoke.presenter.impl;

import app.social.WalletPresenter;

import app.view.LiveView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

import app.presenter.PanelLifecycle;

import app.callback2.CategoryCallback;

public final class WalletPresenterImpl extends BasePresenterImpl<CategoryCallback> implements PanelLifecycle {

    public final LiveView repository;

    public WalletPresenterImpl(WalletPresenter walletPresenter) {
        this.repository = walletPresenter;
    }

    @Override
    public final void resume() {
        final class OnWalletLoaded extends Lambda implements Function1 {
            OnWalletLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                ArrayList wallet = (ArrayList) o;
                WalletPresenterImpl.this.getView().showWallet(wallet);
                return Unit.INSTANCE;
            }
        }
        this.repository.loadWallet(new OnWalletLoaded(), ErrorLogger.INSTANCE);
    }
}
