/*
 * Shows the activity log screen: it inflates a layout whose required views are checked up front,
 * places an ActivityLogsFragment in the frame container, and sends a view-bound back action to the
 * standard back handling.
 */
package com.garrato.karaoke.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.binding.LinearFrameBinding;
import app.feed.ActivityLogsFragment;

import com.garrato.karaoke.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class ActLogsActivity extends BaseActivity<LinearFrameBinding> {
    @Override
    public LinearFrameBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_act_logs, null, false);
        // i always holds the ID being checked, so the exception below names the first required
        // view that is missing; the back button, toolbar and title must exist but are not kept in
        // the binding.
        int i = R.id.actionBack;
        if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.actionBack)) != null) {
            i = R.id.fragContainer;
            FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.fragContainer);
            if (frameLayout != null) {
                i = R.id.toolbar;
                if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                    i = R.id.toolbarTitle;
                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbarTitle)) != null) {
                        return new LinearFrameBinding((LinearLayout) inflate, frameLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding3().root);
        setupFullScreen();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.fragContainer, new ActivityLogsFragment(), null);
        // replace swaps out any fragment already in the container, so a recreated activity ends up
        // with a new fragment. Allowing state loss lets the commit go through even after state has
        // been saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The View argument must be non-null but is otherwise unused; it only gives this method the
     * shape of a click handler.
     */
    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onBackPressed();
    }
}
