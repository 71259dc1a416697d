/*
 * Loads one group and keeps its role and join-request state in step with the view. setExtras reads
 * the group id, ref, post id and join-confirm flag from the arguments. loadData fetches the group
 * through repository.leaveGroup, and GroupLoadedHandler stores it as groupDetail, shows it and
 * sets loading to mark that a load has completed. The later requests (updateGroupInfo,
 * inviteMember, joinGroup, loadGroupDetail) patch groupDetail's role or member request status on
 * success and then call updateButtons, so they assume a group has loaded. Every role change writes
 * both the group's role and its personalize role.
 */
package com.garrato.karaoke.presenter.impl;

import android.os.Bundle;

import app.social.GroupPresenterImpl2;
import app.social.ErrorHandler2;
import app.view.GroupView2;
import app.view.NotificationSettingsView;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model2.Group3;
import app.model2.GroupInfo;
import app.presenter.PlaybackView;
import app.util.ToastUtil;
import app.callback2.ShareCallback;

public final class GroupPresenterImpl extends LoadingPresenterImpl<ShareCallback> implements PlaybackView {

    /**
     * Read from the arguments. GroupLoadedHandler acts on it only while loading is still false.
     */
    public boolean joinConfirm;

    /**
     * Empty rather than null when the arguments lack it. Each successful load replaces it with the
     * loaded group's own id.
     */
    public String groupId;

    /**
     * GroupLoadedHandler clears this after a successful load, so later loadData calls pass null.
     */
    public String postId;

    /**
     * Null until the first successful load. The success callbacks and getVersion dereference it
     * without a check.
     */
    public Group3 groupDetail;

    public final GroupView2 repository;

    public String ref;

    public GroupPresenterImpl(GroupPresenterImpl2 repository) {
        this.repository = repository;
    }

    @Override
    public boolean isActive() {
        // In this class only GroupLoadedHandler sets loading, and it sets groupDetail at the same
        // time. This is therefore true once a group load has succeeded.
        return loading && groupDetail != null;
    }

    @Override
    public void start() {
        super.start();
        if (!loading) {
            hideKeyboard();
        }
    }

    @Override
    public void setProgress(int role) {
        // Comparing with the personalize role stops repeat work. Example: if the role is already
        // 3, setProgress(3) returns without touching the view or reloading.
        if(groupDetail == null || groupDetail.getPersonalize().getRole() == role) {
            return;
        }
        // Both role copies are written so they stay equal, as ExtraLoadedHandler also keeps them.
        groupDetail.setRole(role);
        groupDetail.getPersonalize().setRole(role);
        getView().updateButtons();
        // The member count and the feed the new role may see come with the group.
        reload();
    }

    @Override
    public void reload() {
        hideKeyboard();
    }

    @Override
    public void loadData() {
        repository.leaveGroup(groupId, postId, new GroupLoadedHandler(),
            new GroupLoadErrorHandler());
    }

    @Override
    public void hideKeyboard2() {
        // On success, JoinSuccessAction moves the role to 3 through setProgress. The failure
        // handler is wrapped in ErrorHandler2 before it reaches the view.
        repository.updateGroupInfo(groupId, ref, new JoinSuccessAction(), new ErrorHandler2(new JoinErrorHandler()));
    }

    @Override
    public boolean isLoading() {
        // Returns false instead of failing while no group has loaded.
        return groupDetail != null && groupDetail.getCanInvite();
    }

    @Override
    public Group3 getFilter() {
        return groupDetail;
    }

    @Override
    public int getVersion() {
        // Needs a loaded group, because unlike isLoading it does not check for null.
        return groupDetail.getPersonalize().getRole();
    }

    @Override
    public void showRetry() {

        // IgnoreErrorHandler drops any failure, so the buttons stay as they were.
        repository.loadGroupDetail(groupId, new ExtraLoadedHandler(),
                GroupPresenterImpl$IgnoreErrorHandler.INSTANCE);
    }

    @Override
    public void requestPermissions() {
        repository.inviteMember(groupId,
                new RequestSentAction(),
                GroupPresenterImpl$ErrorLogger2.INSTANCE);
    }

    @Override
    public void setExtras(Bundle args) {
        // Without arguments, groupId becomes empty, ref and postId stay null and joinConfirm is
        // false.
        groupId = !Objects.isNull(args) ? args.getString("xId", null): null;
        if (Objects.isNull(groupId)) {
            groupId = "";
        }
        ref = !Objects.isNull(args) ? args.getString("xRef") : null;
        postId = !Objects.isNull(args) ? args.getString("xPostId") : null;
        joinConfirm = Objects.isNull(args) ? false : args.getBoolean("xJoinConfirm", false);
    }

    @Override
    public void stop() {
        // Repository cleanup runs before the base stop.
        repository.onCleared();
        super.stop();
    }

    @Override
    public void refreshList() {
        // On success, RejectSuccessAction sets the member request status to 1. requestPermissions,
        // by contrast, sets it to 2.
        repository.joinGroup(groupId, new RejectSuccessAction(),
                GroupPresenterImpl$ErrorLogger.INSTANCE);
    }

    private class JoinSuccessAction extends Lambda<Unit> implements Function0<Unit> {
        JoinSuccessAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            NotificationSettingsView settings = ToastUtil.settings;
            // Reads groupDetail's name, so the group must have loaded before this callback fires.
            ToastUtil.showText("Bạn đã tham gia \"" + groupDetail.getName() + '\"');
            // Updates both role copies, refreshes the buttons and reloads, unless the role is
            // already 3.
            setProgress(3);
            return Unit.INSTANCE;
        }
    }

    private class RequestSentAction extends Lambda<Unit> implements Function0<Unit> {
        RequestSentAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            NotificationSettingsView settings = ToastUtil.settings;
            ToastUtil.showText("Đã gửi yêu cầu tham gia nhóm. Vui lòng chờ QTV phê duyệt.");
            // Requires a loaded group. The buttons are refreshed after the status changes, so they
            // reflect status 2.
            groupDetail.getPersonalize().setMemberRequestStatus(2);
            getView().updateButtons();
            return Unit.INSTANCE;
        }
    }

    private class JoinErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        JoinErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable throwable) {
            // Only reports the error. Unlike GroupLoadErrorHandler, it leaves the loading
            // indicator alone.
            getView().onLoadFinished(throwable);
            return Unit.INSTANCE;
        }
    }

    private class GroupLoadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        GroupLoadErrorHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable throwable) {
            // Hides the loading indicator before reporting the error, as the success path also
            // does.
            getView().setLoading(false);
            getView().onLoadFinished(throwable);
            return Unit.INSTANCE;
        }
    }

    private class RejectSuccessAction extends Lambda<Unit> implements Function0<Unit> {
        RejectSuccessAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            NotificationSettingsView settings = ToastUtil.settings;
            ToastUtil.showText("Đã huỷ yêu cầu tham gia.");
            groupDetail.getPersonalize().setMemberRequestStatus(1);
            getView().updateButtons();
            return Unit.INSTANCE;
        }
    }

    private class GroupLoadedHandler extends Lambda<Unit> implements Function1<Group3, Unit> {
        GroupLoadedHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Group3 result) {
            getView().setLoading(false);
            // The loaded group's id replaces the one from the arguments, so later calls use it
            // even when setExtras found none.
            groupId = result.getId();
            groupDetail = result;
            getView().showGroup(groupDetail);
            getView().updateButtons();

            // Offer to join only on the first load, when the caller asked for it and the user is not a member yet
            if(!loading && joinConfirm && repository.isLoggedIn() && !ArraysKt.contains(new Integer[]{3, 1, 2}, groupDetail.getRole())) {
                getView().showJoinConfirm(groupDetail.getName());
            }
            // Marks that a load has completed, which also makes isActive true from now on.
            loading = true;
            // Later loadData calls send a null post id.
            postId = null;
            return Unit.INSTANCE;
        }
    }

    private class ExtraLoadedHandler extends Lambda<Unit> implements Function1<GroupInfo, Unit> {
        ExtraLoadedHandler() {
            super(1);
        }

        @Override
        public Unit invoke(GroupInfo extra) {
            // Replaces the personalize data and copies its role onto the group, so both role
            // copies agree.
            groupDetail.setPersonalize(extra);
            groupDetail.getRole();
            groupDetail.setRole(extra.getRole());
            getView().updateButtons();
            return Unit.INSTANCE;
        }
    }
}
