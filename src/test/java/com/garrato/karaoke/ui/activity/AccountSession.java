package com.garrato.karaoke.ui.activity;

import app.api2.MusicApi;
import backend.BackendServer;
import com.garrato.karaoke.ZkApp;

/** Signs a seeded user in through the app's own MusicApi against the backend stand-in, as the SMS screens do. */
final class AccountSession {
    private AccountSession() {}

    static void signIn(BackendServer server, String phone) {
        MusicApi api = ZkApp.AppComponentHolder.getAppComponent().musicApi();
        api.validationPhoneNumber(phone).blockingGet();
        api.otp(phone, server.store.lastOtp(phone)).blockingGet();
    }
}
