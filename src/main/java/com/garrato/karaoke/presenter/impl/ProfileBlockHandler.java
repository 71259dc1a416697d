/*
 * Runs after the profile user is blocked. It tells the view the user's display name, marks the
 * cached profile as blocking, clears the loading state and broadcasts a potential-new-data intent
 * within the app. The profile and context steps each skip quietly when those are null, while the
 * view call and the loading reset always happen.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.Unit;
import app.callback2.MainCallback;
import app.model2.UserBase;
import app.model2.UserProfile2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileBlockHandler extends Lambda implements Function0 {
    public final ProfilePresenterImpl presenter;

    public ProfileBlockHandler(ProfilePresenterImpl profilePresenterImpl) {
        super(0);
        this.presenter = profilePresenterImpl;
    }

    @Override
    public Object invoke() {
        String str;
        MainCallback view = this.presenter.getView();
        UserBase userBase = this.presenter.profile;
        if (userBase != null) {
            str = userBase.getDisplayName();
        } else {
            str = null;
        }
        // The name is null when no profile is cached; showBlocked receives it unchanged.
        view.showBlocked(str);
        UserProfile2 userProfile2 = this.presenter.profile;
        if (userProfile2 != null) {
            userProfile2.setBlocking(true);
        }
        this.presenter.setLoading(false);
        Context context = this.presenter.context;
        if (context != null) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
            // The intent carries xDataType 2 and goes through LocalBroadcastManager, so only
            // receivers registered in this process get it.
            Intent intent = new Intent("com.garrato.karaoke.action.POTENTIAL_NEW_DATA");
            intent.putExtra("xDataType", 2);
            broadcastManager.sendBroadcast(intent);
        }
        return Unit.INSTANCE;
    }
}
