package com.garrato.karaoke.ui.activity;

import app.api2.MusicApi;
import backend.BackendServer;
import com.garrato.karaoke.ZkApp;

/** Signs a seeded user in through the app's own SMS calls, as the login screen does. */
public final class SignIn {
    private SignIn() {}

    public static void as(BackendServer server, String phone) {
        MusicApi api = ZkApp.AppComponentHolder.getAppComponent().getSessionStore();
        api.validationPhoneNumber(phone).blockingGet();
        api.otp(phone, server.store.lastOtp(phone)).blockingGet();
    }
}
