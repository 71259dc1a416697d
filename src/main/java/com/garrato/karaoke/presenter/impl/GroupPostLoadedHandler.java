/*
 * Stores a loaded post on the group post presenter, sets its loading flag to true, and then shows
 * the track for the presenter's group and that post. The group must already be set when the post
 * arrives.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import app.callback2.TrackInfoView;
import app.model2.Group2;
import app.model2.Post;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupPostLoadedHandler extends Lambda implements Function1 {
    public final GroupPostPresenterImpl presenter;

    public GroupPostLoadedHandler(GroupPostPresenterImpl groupPostPresenterImpl) {
        super(1);
        this.presenter = groupPostPresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        Post post = (Post) obj;
        Intrinsics.checkNotNullParameter(post, "result");
        GroupPostPresenterImpl groupPostPresenterImpl = this.presenter;
        // Assigned first and then read back, so the post passed to showTrack is the one just
        // received.
        groupPostPresenterImpl.post = post;
        groupPostPresenterImpl.loading = true;
        TrackInfoView view = groupPostPresenterImpl.getView();
        GroupPostPresenterImpl groupPostPresenterImpl2 = this.presenter;
        Group2 group2 = groupPostPresenterImpl2.group;
        // A null group throws an uninitialized-property exception naming group, after post and
        // loading have already been changed.
        if (group2 != null) {
            Post post2 = groupPostPresenterImpl2.post;
            if (post2 != null) {
                view.showTrack(group2, post2);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("post");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("group");
        throw null;
    }
}
