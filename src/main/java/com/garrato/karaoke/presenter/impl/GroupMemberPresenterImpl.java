/*
 * Presenter that turns member actions from the view into calls on groupApi and reports each
 * outcome back to the view. Most actions pass a member id plus a success lambda and an error
 * lambda. Success maps to setOffline(true) and failure to setOffline(false). Member loading and
 * approval instead hand paged results to the view. A NetworkMonitor is registered in start and
 * released in stop, together with groupApi.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.OfflineView;
import app.error2.MaxUsersReachedError;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.RoomMember;
import app.social.LoadErrorCallback;
import app.model2.Group3;
import app.model2.UserInfo;
import app.presenter.ModeratorView;
import app.social.GroupMemberPresenter;
import app.ui.NetworkMonitor;
import app.util.ToastUtil;
import app.view.GroupMemberView;
import kotlin.Unit;
import presenter.callbacks.GroupMemberHideAction;
import presenter.callbacks.GroupMemberRefreshAction;

public final class GroupMemberPresenterImpl extends BasePresenterImpl<OfflineView> implements ModeratorView {
    public final GroupMemberView groupApi;
    public boolean firstLoad = true;
    public NetworkMonitor networkMonitor = new NetworkMonitor(new GroupMemberHideAction(this), new GroupMemberRefreshAction(this));

    public GroupMemberPresenterImpl(GroupMemberPresenter groupApi) {
        this.groupApi = groupApi;
    }

    /**
     * Must be set through setDataSource before selectItem runs, because selectItem reads its id.
     */
    public Group3 group;

    @Override
    public void setDataSource(Group3 group) {
        this.group = group;
    }

    @Override
    public Group3 getDataSource() {
        return group;
    }

    @Override
    public void addTag(String userId) {
        // Calls banMember; the view gets setOffline(true) on success and setOffline(false) on any
        // error.
        groupApi.banMember(userId, () -> {
            getView().setOffline(true);
            return Unit.INSTANCE;
        }, error -> {
            getView().setOffline(false);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void removeTag(String userId) {
        groupApi.removeMember(userId, () -> {
            getView().setOffline(true);
            return Unit.INSTANCE;
        }, error -> {
            getView().setOffline(false);
            return Unit.INSTANCE;
        });
    }

    @Override
    public UserInfo getUser() {
        return groupApi.getUserInfo();
    }

    @Override
    public void applyFilter(LoadMoreInfo info) {
        // Errors go to IgnoreErrorHandler, so a failed load leaves the view as it was; a
        // successful result is cast to a PagedList of RoomMember before showOffline.
        groupApi.loadMemberDetail(info, list -> {
            getView().showOffline((PagedList<RoomMember>) list);
            return Unit.INSTANCE;
        }, IgnoreErrorHandler.INSTANCE);
    }

    @Override
    public void setQuery(String userId) {
        groupApi.demoteMember(userId, () -> {
            getView().setOffline(true);
            return Unit.INSTANCE;
        }, (e) -> {
            // A MaxUsersReachedError only shows a fixed toast and skips setOffline(false); every
            // other error sets the view to false.
            if (e instanceof MaxUsersReachedError) {
                ToastUtil.showText("Số lượng phó nhóm đã đạt tối đa");
            } else {
                getView().setOffline(false);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void selectItem(String memberId) {
        // Approves memberId within the current group, so group must be non-null here; the returned
        // list goes to showSaved, and errors are wrapped in LoadErrorCallback before they reach
        // showError.
        groupApi.approveMember(group.getId(), memberId, result -> {
            getView().showSaved((PagedList<RoomMember>) result);
            return Unit.INSTANCE;
        }, new LoadErrorCallback(e -> {
            getView().showError((Throwable) e);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void resignModerator(String userId) {
        // Calls promoteMember; on success, onResignSuccess runs before setOffline(true).
        groupApi.promoteMember(userId, () -> {
            getView().onResignSuccess();
            getView().setOffline(true);
            return Unit.INSTANCE;
        }, e -> {
            getView().setOffline(false);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void start() {
        super.start();
        // The monitor is registered only when a context is available; otherwise start runs without
        // it.
        if (context != null) {
            networkMonitor.register(context);
        }
    }

    @Override
    public void stop() {
        // Clears groupApi and unregisters the monitor before the base stop runs.
        groupApi.onCleared();
        networkMonitor.unregister();
        super.stop();
    }
}
