/*
 * Holds one Group3 taken from the screen's extras and exposes its id and role. On each resume it
 * asks the repository to update the group's settings, with data and error callbacks bound to this
 * presenter. setExtras must run before any getter or resume, because all of them throw an
 * uninitialized-property error while group is still null.
 */
package com.garrato.karaoke.presenter.impl;

import android.os.Bundle;

import presenter.GroupCpPresenter;

import app.social.GroupPresenterImpl2;

import app.callback2.LyricsView;

import app.model2.Group2;
import app.model2.Group3;

import presenter.callbacks.GroupCpDataHandler;
import presenter.callbacks.GroupCpErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class GroupCpPresenterImpl extends BasePresenterImpl<LyricsView> implements GroupCpPresenter {
    public boolean loaded;
    /**
     * Set only by setExtras, from the "xGroup" parcelable.
     */
    public Group3 group;
    public final app.view.GroupView2 repository;

    public GroupCpPresenterImpl(GroupPresenterImpl2 repository) {
        this.repository = repository;
    }

    @Override
    public final Group3 getAdapter() {
        Group3 group2 = this.group;
        if (group2 != null) {
            return group2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("group");
        throw null;
    }

    @Override
    public final int getItemCount() {
        Group2 group2 = this.group;
        if (group2 != null) {
            // The item count reported here is the group's role value, not a list size.
            return group2.getRole();
        }
        Intrinsics.throwUninitializedPropertyAccessException("group");
        throw null;
    }

    @Override
    public final String getGroupId() {
        Group2 group2 = this.group;
        if (group2 != null) {
            return group2.getId();
        }
        Intrinsics.throwUninitializedPropertyAccessException("group");
        throw null;
    }

    @Override
    public final void resume() {
        super.resume();
        app.view.GroupView2 repository = this.repository;
        Group2 group2 = this.group;
        if (group2 != null) {
            // This runs on every resume, so settings are requested again each time the screen
            // comes back.
            repository.updateGroupSettings(group2.getId(), new GroupCpDataHandler(this), new GroupCpErrorHandler(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("group");
            throw null;
        }
    }

    @Override
    public final void setExtras(Bundle bundle) {
        Group3 group3;
        if (bundle != null) {
            group3 = (Group3) bundle.getParcelable("xGroup");
        } else {
            group3 = null;
        }
        // A null bundle and a missing "xGroup" entry both fail here as a null check, so group is
        // never left unset without an error.
        Intrinsics.checkNotNull(group3);
        this.group = group3;
    }
}
