/*
 * Shows one group's details and bio, and sends the request handled by LeaveGroupCallback.
 * setExtras must supply a Group3 under xGroup before anything else, because loadData, refreshOrder
 * and getOrder throw UninitializedPropertyAccessException without one. loadData fetches the bio
 * and shows it as the view's query text, ignoring any failure. A successful refreshOrder request
 * sets the group's role to 5, marks leftGroup and shows the role count again; isPaid reports that
 * leftGroup flag.
 */
package com.garrato.karaoke.presenter.impl;

import android.os.Bundle;

import app.social.GroupPresenterImpl2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.Group2;
import app.model2.Group3;

import app.presenter.SessionView2;

import app.view.GroupView2;

import app.util.ToastUtil;

import app.callback2.SearchView;

public final class GroupBioPresenterImpl extends LoadingPresenterImpl<SearchView> implements SessionView2 {

    public final GroupView2 repository;
    /**
     * Group3 is assigned to Group2-typed locals below, so it is a Group2 subtype. Its role value
     * is what showCount displays.
     */
    public Group3 group;
    /**
     * Becomes true only in LeaveGroupCallback and is never reset in this class.
     */
    public boolean leftGroup;

    public GroupBioPresenterImpl(GroupPresenterImpl2 repository) {
        this.repository = repository;
    }

    @Override
    public Group3 getOrder() {
        Group3 group = this.group;
        if (group != null) {
            return group;
        }
        Intrinsics.throwUninitializedPropertyAccessException("group");
        throw null;
    }

    public static final class BioUpdatedCallback extends Lambda<Unit> implements Function1<String, Unit> {

        public final GroupBioPresenterImpl presenter;

        public BioUpdatedCallback(GroupBioPresenterImpl groupBioPresenterImpl) {
            super(1);
            this.presenter = groupBioPresenterImpl;
        }

        @Override
        public Unit invoke(String str) {
            String str2 = str;
            Intrinsics.checkNotNullParameter(str2, "it");
            // The returned bio string is shown through showQuery.
            this.presenter.getView().showQuery(str2);
            return Unit.INSTANCE;
        }
    }

    /**
     * These nested handlers share their names with the top-level ones and shadow them inside this
     * class, so ErrorLogHandler.INSTANCE and IgnoreErrorHandler.INSTANCE below refer to these
     * nested classes.
     */
    public static final class ErrorLogHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

        public ErrorLogHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable th) {
            Throwable th2 = th;
            Intrinsics.checkNotNullParameter(th2, "it");
            ToastUtil.showError(th2);
            return Unit.INSTANCE;
        }
    }

    /**
     * Swallows the error, so a failed bio load leaves the view unchanged.
     */
    public static final class IgnoreErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

        public IgnoreErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "it");
            return Unit.INSTANCE;
        }
    }

    public static final class LeaveGroupCallback extends Lambda<Unit> implements Function0<Unit> {

        public final GroupBioPresenterImpl presenter;

        public LeaveGroupCallback(GroupBioPresenterImpl groupBioPresenterImpl) {
            super(0);
            this.presenter = groupBioPresenterImpl;
        }

        @Override
        public Unit invoke() {
            ToastUtil.showText("B\u1ea1n \u0111\u00e3 r\u1eddi nh\u00f3m");
            Group2 group = this.presenter.group;
            if (group != null) {
                // The role is changed to 5 in memory without a reload. leftGroup is then set, and
                // showCount reads the role back, so the view shows 5.
                group.setRole(5);
                GroupBioPresenterImpl groupBioPresenterImpl = this.presenter;
                groupBioPresenterImpl.leftGroup = true;
                SearchView view = groupBioPresenterImpl.getView();
                Group2 group2 = this.presenter.group;
                if (group2 != null) {
                    view.showCount(group2.getRole());
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("group");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("group");
            throw null;
        }
    }

    @Override
    public void loadData() {
        GroupView2 groupView2 = this.repository;
        Group2 group2 = this.group;
        if (group2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("group");
            throw null;
        }
        // The bio is fetched by the group's id, and nothing changes in the view on failure.
        groupView2.loadGroupBio(group2.getId(), new BioUpdatedCallback(this), IgnoreErrorHandler.INSTANCE);
    }

    @Override
    public boolean isPaid() {
        return this.leftGroup;
    }

    @Override
    public void start() {
        super.start();
        if (!this.loading) {
            loadData();
        }
    }

    @Override
    public void refreshOrder() {
        GroupView2 groupView2 = this.repository;
        Group2 group2 = this.group;
        if (group2 != null) {
            // A failure shows a toast through the nested ErrorLogHandler; success runs
            // LeaveGroupCallback.
            groupView2.saveGroupBio(group2.getId(), new LeaveGroupCallback(this), ErrorLogHandler.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("group");
            throw null;
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        if (bundle != null) {
            Group3 group3 = (Group3) bundle.getParcelable("xGroup");
            // A missing bundle or key keeps any group set earlier. If no group was set earlier,
            // the code below throws.
            if (group3 != null) {
                this.group = group3;
            }
        }
        // showResults renders the whole group first, and showCount then shows its role.
        SearchView view = getView();
        Group3 group32 = this.group;
        if (group32 != null) {
            view.showResults(group32);
            SearchView view2 = getView();
            Group2 group2 = this.group;
            if (group2 != null) {
                view2.showCount(group2.getRole());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("group");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("group");
            throw null;
        }
    }
}
