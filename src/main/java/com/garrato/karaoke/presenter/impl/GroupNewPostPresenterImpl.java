/*
 * Presenter for writing a new post in a group: it reads the target group id from the screen
 * arguments, shows the current account, and sends the view's text, with an optional karaoke
 * record, to the group use case. readArguments must run before submitPost, because groupId stays
 * null until then and submitPost throws on a null groupId. setRecord and clearRecord decide which
 * kind of post submitPost builds.
 */
package com.garrato.karaoke.presenter.impl;

import android.os.Bundle;

import app.model2.KaraokeRecord;
import app.model2.UserInfo;
import app.social.GroupPresenterImpl2;
import core.shared.app.presenter.GroupNewPostPresenter;
import core.shared.app.ui.contract.GroupNewPostView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GroupNewPostPresenterImpl extends BasePresenterImpl<GroupNewPostView> implements GroupNewPostPresenter {
    public final GroupPresenterImpl2 useCase;
    public String groupId;
    public KaraokeRecord record;

    public GroupNewPostPresenterImpl(GroupPresenterImpl2 useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
    }

    @Override
    public boolean canPost() {
        // Blank covers empty and whitespace-only text, so content of three spaces gives false and
        // nothing is posted.
        return !StringsKt.isBlank(getView().getContent());
    }

    @Override
    public void submitPost() {
        if (canPost()) {
            // 20 when a record is attached, otherwise 0
            int type = record == null ? 0 : 20;
            GroupPresenterImpl2 postUseCase = useCase;
            String str = groupId;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("groupId");
                throw null;
            }
            String content = getView().getContent();
            KaraokeRecord attached = record;
            String recordId = "";
            if (attached != null) {
                String attachedId = attached.getRecordId();
                if (attachedId != null) {
                    recordId = attachedId;
                }
            }
            // With a record the type is 20 and the record object itself is sent; without one the
            // type is 0 and recordId, still the empty string, is sent. On success the view is told
            // the post was created, and failures go to the shared error toast.
            postUseCase.createGroupPost(str, type, content, type == 20 ? attached : recordId, null, false, new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object post) {
                    getView().onPostCreated();
                    return Unit.INSTANCE;
                }
            }, ShowErrorToast.instance);
        }
    }

    @Override
    public void readArguments(Bundle bundle) {
        String string;
        Unit result;
        // A null bundle or a missing xGroupId key leaves groupId as the empty string, never null,
        // so later submitPost calls do not throw on it.
        if (bundle == null) {
            string = null;
        } else {
            string = bundle.getString("xGroupId");
        }
        if (string == null) {
            result = null;
        } else {
            groupId = string;
            result = Unit.INSTANCE;
        }
        if (result == null) {
            groupId = "";
        }
        GroupNewPostView view = getView();
        UserInfo account = this.useCase.getCurrentAccount();
        // Having no current account fails here, before the view is updated.
        Intrinsics.checkNotNull(account);
        view.showAccount(account);
    }

    @Override
    public void clearRecord() {
        record = null;
    }

    @Override
    public void setRecord(KaraokeRecord recordItem) {
        Intrinsics.checkNotNullParameter(recordItem, "record");
        record = recordItem;
    }
}
