/*
 * Shows pending posts by hosting a PendingPostsFragment that receives the launching intent's
 * extras as its arguments. The toolbar title comes from the "xName" extra, with a fixed fallback,
 * and both toolbar and root are painted black. On back it reads the fragment presenter's
 * getCurrentPage and returns it to the caller before closing.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.binding.ActivitySimpleBinding;

import com.garrato.karaoke.R;

import app.feed.PendingPostsFragment;

public final class GroupPendingPostActivity extends SimpleActivity {
    @Override
    public final void setupToolbar() {
        // The parent setup runs first, then both backgrounds are overridden with -16777216, which
        // is 0xFF000000, opaque black.
        super.setupToolbar();
        ((ActivitySimpleBinding) this.getBinding()).toolbar.setBackgroundColor(-16777216);
        ((ActivitySimpleBinding) this.getBinding()).root.setBackgroundColor(-16777216);
    }

    @Override
    public final void onBackPressed() {
        // A different fragment in the container leaves pendingFragment null, so no result is set
        // and back proceeds normally.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        PendingPostsFragment pendingFragment;
        if (fragment instanceof PendingPostsFragment) {
            pendingFragment = (PendingPostsFragment) fragment;
        } else {
            pendingFragment = null;
        }

        // A result carrying the approved count under "xApproved" is set only after at least one
        // approval. It must precede super.onBackPressed, which finishes the screen.
        if (pendingFragment != null && pendingFragment.getPresenter().getCurrentPage() > 0) {
            Intent intent = new Intent();
            intent.putExtra("xApproved", pendingFragment.getPresenter().getCurrentPage());
            this.setResult(-1, intent);
        }

        super.onBackPressed();
    }

    @Override
    public final Fragment createFragment() {
        Bundle extras = this.getIntent().getExtras();
        Fragment fragment = new PendingPostsFragment();
        // All launch extras, including "xName", are handed to the fragment; if the intent has no
        // extras, the arguments are null.
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        String title = this.getIntent().getStringExtra("xName");
        if (title == null) {
            // Used when the launching intent carries no "xName" string.
            title = "Chờ duyệt";
        }

        return title;
    }
}
