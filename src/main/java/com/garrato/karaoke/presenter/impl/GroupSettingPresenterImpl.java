/*
 * Shows a group's settings list and applies two of its toggles to the server. setExtras reads the
 * group id, the pending-post and applicant counts and the ShowState list from the arguments, and
 * passes the list to the view at once. setLoading sends repository.setGroupNotify and
 * setSyncEnabled sends repository.setGroupPrivacy. On success, each sets its view switch to the
 * requested value and writes that value into the first ShowState of type 2 or type 1. On failure,
 * each shows the error and sets the switch to the opposite value.
 */
package com.garrato.karaoke.presenter.impl;

import android.os.Bundle;

import app.social.GroupPresenterImpl2;
import app.view.GroupView2;
import app.view.NotificationSettingsView;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model2.ShowState;
import app.presenter.SettingsView;
import app.util.ToastUtil;
import app.callback2.ListSelectView;

public final class GroupSettingPresenterImpl extends BasePresenterImpl<ListSelectView> implements SettingsView {
  public String groupId;

  /**
   * Comes from the arguments and is 0 when absent. isAvailable is true only above 0.
   */
  public long applicantCount;

  /**
   * Null until setExtras runs. updateSetting iterates it, so the toggle callbacks need setExtras
   * to have run first.
   */
  public ArrayList<ShowState> settings;

  /**
   * Comes from the arguments and is 0 when absent. isSelected is true only above 0.
   */
  public long pendingPostCount;

  public final GroupView2 repository;

  public GroupSettingPresenterImpl(GroupPresenterImpl2 repository) {
    this.repository = repository;
  }

  @Override
  public boolean isSelected() {
    return this.pendingPostCount > 0L;
  }

  @Override
  public void setLoading(boolean loading) {
    // Both callbacks keep the requested value, so a late reply applies or reverts exactly that
    // value.
    this.repository.setGroupNotify(this.groupId, loading, new PostApprovalSuccessAction(loading),
        new PostApprovalErrorHandler(loading));
  }

  @Override
  public void setSyncEnabled(boolean enabled) {
    this.repository.setGroupPrivacy(this.groupId, enabled, new InviteSuccessAction(enabled),
        new InviteErrorHandler(enabled));
  }

  @Override
  public boolean isAvailable() {
    return this.applicantCount > 0L;
  }

  @Override
  public void setExtras(Bundle args) {
    String group;
    if (args != null) {
      group = args.getString("xGroup");
    } else {
      group = null;
    }

    if (Objects.isNull(group)) {
      group = "";
    }

    this.groupId = group;
    // Bundle.getLong returns 0 for a missing key, so an absent count behaves like zero.
    this.pendingPostCount = args != null ? args.getLong("xPendingPost") : 0L;
    this.applicantCount = args != null ? args.getLong("xApplicant") : 0L;
    ArrayList<ShowState> settingList;
    if (args != null) {
      settingList = args.getParcelableArrayList("xSetting");
    } else {
      settingList = null;
    }

    // A missing or null list becomes an empty one, so updateSetting never meets a null list after
    // this point.
    if (settingList == null) {
      settingList = new ArrayList<ShowState>();
    }

    this.settings = settingList;
    // getView is called here, so the view must be attached before setExtras runs.
    ListSelectView view = this.getView();
    view.showLists(this.settings);
  }

  /**
   * Changes only the first ShowState of the given type and then stops; with no match, nothing
   * changes. Example: for type 2 with entries of types 1, 2 and 2, only the second entry is
   * updated.
   */
  public static void updateSetting(GroupSettingPresenterImpl presenter, int type, boolean value) {
    for (ShowState setting : presenter.settings) {
      if (setting.getType() == type) {
        setting.setCurrentValue(value);
        break;
      }
    }
  }

  private class PostApprovalSuccessAction extends Lambda<Unit> implements Function0<Unit> {
    private final boolean enabled;

    PostApprovalSuccessAction(boolean enabled) {
      super(0);
      this.enabled = enabled;
    }

    @Override
    public Unit invoke() {
      // The switch and the stored ShowState take the same value, so the list agrees with the
      // switch.
      getView().setAllSelected(enabled);
      GroupSettingPresenterImpl.updateSetting(GroupSettingPresenterImpl.this, 2, enabled);
      return Unit.INSTANCE;
    }
  }

  private class PostApprovalErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    private final boolean enabled;

    PostApprovalErrorHandler(boolean enabled) {
      super(1);
      this.enabled = enabled;
    }

    @Override
    public Unit invoke(Throwable throwable) {
      NotificationSettingsView notificationSettings = ToastUtil.settings;
      ToastUtil.showError(throwable);
      // Revert the switch to its previous state
      getView().setAllSelected(!enabled);
      return Unit.INSTANCE;
    }
  }

  private class InviteSuccessAction extends Lambda<Unit> implements Function0<Unit> {
    private final boolean enabled;

    InviteSuccessAction(boolean enabled) {
      super(0);
      this.enabled = enabled;
    }

    @Override
    public Unit invoke() {
      // Sets the switch and the type 1 entry to the same value, as the notify toggle does for type
      // 2.
      getView().setSelectable(enabled);
      GroupSettingPresenterImpl.updateSetting(GroupSettingPresenterImpl.this, 1, enabled);
      return Unit.INSTANCE;
    }
  }

  private class InviteErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    private final boolean enabled;

    InviteErrorHandler(boolean enabled) {
      super(1);
      this.enabled = enabled;
    }

    @Override
    public Unit invoke(Throwable throwable) {
      NotificationSettingsView notificationSettings = ToastUtil.settings;
      ToastUtil.showError(throwable);
      // Revert the switch to its previous state
      getView().setSelectable(!enabled);
      return Unit.INSTANCE;
    }
  }
}
