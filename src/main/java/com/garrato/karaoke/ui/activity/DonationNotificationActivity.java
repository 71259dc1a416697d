/*
 * Hosts DonationNotificationFragment in SimpleActivity's container with a fixed toolbar title.
 * Back either opens the main screen, when this activity is the root of its task, or returns
 * RESULT_OK with the id of the notification held by the fragment's presenter and a fixed
 * "notification_placeholder" value. It finishes in both cases.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.feed.DonationNotificationFragment;

import kotlin.Unit;

import app.model2.DonationNotification;

public final class DonationNotificationActivity extends SimpleActivity {

    @Override
    public final Fragment createFragment() {
        return new DonationNotificationFragment();
    }

    @Override
    public final String getToolbarTitle() {
        // Fixed toolbar title written with Unicode escapes.
        return "Qu\u00e0 t\u1eb7ng";
    }

    @Override
    public final void onBackPressed() {
        // As the task root there is no caller to return a result to, so the main screen is started
        // instead.
        if (isTaskRoot()) {
            startActivity(new Intent(MainActivity.Launcher.newIntentDefault(this)));
        } else {
            DonationNotificationFragment donationNotificationFragment = (DonationNotificationFragment) getSupportFragmentManager().findFragmentById(com.garrato.karaoke.R.id.fragContainer);
            DonationNotification donation;
            String str;
            // The id stays null when the fragment is not found in fragContainer or its presenter
            // has no notification.
            if (donationNotificationFragment != null && (donation = donationNotificationFragment.getPresenter().getNavigator()) != null) {
                str = donation.getNotificationId();
            } else {
                str = null;
            }
            Intent intent = new Intent();
            // Sets "notification_placeholder" to 37 and adds the notification id, which may be
            // null.
            intent.putExtra("notification_placeholder", 37);
            intent.putExtra("notification_id", str);
            Unit unit = Unit.INSTANCE;
            setResult(-1, intent);
        }
        finish();
    }
}
