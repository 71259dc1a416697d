/*
 * Hosts the pending-members list: the toolbar shows a fixed Vietnamese title, and the fragment
 * gets the launching intent's extras as its arguments, such as the xGroup id that GroupCpActivity
 * puts there.
 */
package com.garrato.karaoke.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.feed.GroupApplicantFragment;

public final class GroupApplicantActivity extends SimpleActivity {
    @Override
    public final String getToolbarTitle() {
        return "Thành viên chờ duyệt";
    }

    @Override
    public final Fragment createFragment() {
        Bundle extras = this.getIntent().getExtras();
        GroupApplicantFragment fragment = new GroupApplicantFragment();
        fragment.setArguments(extras);
        return fragment;
    }
}
