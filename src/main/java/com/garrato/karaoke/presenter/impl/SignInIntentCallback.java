/*
 * Success listener for the Google sign-in intent task started in LoginPresenterImpl.showProgress.
 * It launches the PendingIntent's sender from the activity under request code 336, the code that
 * onActivityResult matches in order to read the credential. If sending fails, the presenter's view
 * switches to showPause.
 */
package com.garrato.karaoke.presenter.impl;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignInIntentCallback extends Lambda implements Function1 {
  public final Activity activity;
  public final LoginPresenterImpl presenter;

  public SignInIntentCallback(final Activity activity, final LoginPresenterImpl presenter) {
    super(1);
    this.activity = activity;
    this.presenter = presenter;
  }

  @Override
  public Object invoke(final Object o) {
    final PendingIntent pendingIntent = (PendingIntent) o;
    try {
      final Activity activity = this.activity;
      final IntentSender intentSender = pendingIntent.getIntentSender();
      // Null fill-in intent, zero flag masks and no options, so the PendingIntent is sent exactly
      // as built.
      androidx.core.app.ActivityCompat.startIntentSenderForResult(activity, intentSender, 336, null, 0, 0, 0, null);
    } catch (IntentSender.SendIntentException ex) {
      this.presenter.getView().showPause();
    }
    return Unit.INSTANCE;
  }
}
