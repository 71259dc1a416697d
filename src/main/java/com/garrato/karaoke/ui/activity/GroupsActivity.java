/*
 * Hosts a groups list fragment and titles the screen from an optional paged group list passed in
 * the intent under "xData". handleIntent stores that list, and getToolbarTitle and createFragment
 * both read it, so each sees the list only if handleIntent ran before it. Back navigation calls
 * finishToMain instead of a plain finish.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.feed.GroupsFragment;

import app.model.list.ItemSection;
import app.model.list.PagedList;

import app.model2.Group2;

public final class GroupsActivity extends SimpleActivity {
    public static final int $stable = 0;
    public PagedList<Group2> groupData;

    @NonNull
    @Override
    public final String getToolbarTitle() {
        ItemSection section = groupData;
        // Without a list, a fixed default title is used. With one, the list's title is used, or an
        // empty string when that title is null.
        if (section == null) {
            return "Hội nhóm";
        }
        String title = section.getTitle();
        return title == null ? "" : title;
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        groupData = intent.getParcelableExtra("xData");
    }

    @Override
    public final void onBackPressed() {
        finishToMain();
    }

    @Override
    public final Fragment createFragment() {
        Fragment fragment;
        if (groupData == null) {
            fragment = new GroupsFragment();
        } else {
            // Reading the static field initializes the fragment class
            int unsetType = GroupsFragment.UNSET_TYPE;
            fragment = new GroupsFragment();
            Bundle bundle = new Bundle();
            // The fragment receives the same list plus type 1 in its arguments; with no list, the
            // fragment gets no arguments at all.
            bundle.putParcelable("xData", groupData);
            bundle.putInt("xType", 1);
            fragment.setArguments(bundle);
        }
        return fragment;
    }
}
