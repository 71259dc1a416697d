/*
 * Hosts a GroupNotificationFragment under a fixed toolbar title and replaces the default back
 * handling. When the fragment's activity is the task root, back opens MainActivity before
 * finishing. Otherwise it returns a RESULT_OK result with the presenter's page index and username,
 * but only when the username is non-null. If the container holds any other fragment, or it has no
 * activity, back does nothing.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrato.karaoke.R;

import app.feed.GroupNotificationFragment;

public final class GroupNotificationActivity extends SimpleActivity {
    @Override
    public final String getToolbarTitle() {
        return "Hội nhóm";
    }

    @Override
    public final void onBackPressed() {
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        if (fragment instanceof GroupNotificationFragment) {
            GroupNotificationFragment notificationFragment = (GroupNotificationFragment) fragment;
            FragmentActivity activity = notificationFragment.getActivity();
            if (activity != null) {
                if (activity.isTaskRoot()) {
                    // With no activity beneath it in the task, MainActivity is started so that
                    // finishing does not close the app's task.
                    activity.startActivity(new Intent(MainActivity.Launcher.newIntentDefault(activity)));
                } else {
                    // Read from getUsername but stored under "notification_id"; a null value means
                    // no result is set, so the caller sees the default cancelled result.
                    String notificationId = notificationFragment.getPresenter().getUsername();
                    Log.d("Test", String.valueOf(notificationId));
                    if (notificationId != null) {
                        Intent intent = new Intent();
                        intent.putExtra("notification_placeholder",
                                notificationFragment.getPresenter().getPageIndex());
                        intent.putExtra("notification_id", notificationId);
                        // -1 is Activity.RESULT_OK.
                        activity.setResult(-1, intent);
                    }
                }

                // Called here instead of super.onBackPressed, so this is the only exit on back.
                activity.finish();
            }
        }

    }

    @Override
    public final Fragment createFragment() {
        return new GroupNotificationFragment();
    }
}
