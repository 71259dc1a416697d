/*
 * Holds the state of one comment thread and loads its post. notifyResult sets type, threadId and
 * payload, and applyResult sets type, commentKey and extra. reset loads the post: type 2 uses the
 * group-post endpoint and type 3 the diary endpoint. It stores the post in payload and passes it
 * to view.onResult, and any failure goes to view.onError. For type 2, a successful load also calls
 * refresh, which for a logged-in user fetches group details into extra and ignores any errors.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import presenter.callbacks.CommentThreadHelperHideLoading;
import presenter.callbacks.CommentThreadHelperShowLoading;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model2.Group3;
import app.model2.Post;
import app.ui.NetworkMonitor;
import app.presenter.DataLifecycle;
import app.presenter.DataLifecycle.LifecycleDispatcher;
import app.social.PostRepository;
import app.callback2.ContextHolder;
import app.callback2.ResultCallback;

public final class CommentThreadHelperPresenterImpl implements DataLifecycle {
    public final PostRepository repository;
    /**
     * reset and refresh accept only 2 or 3. The default 0 makes both throw IllegalStateException.
     */
    public int type;
    /**
     * Set by notifyResult. While it is null, reset returns without making a request.
     */
    public String threadId;
    /**
     * The group key that refresh passes to loadGroupDetail. It is set by applyResult.
     */
    public String commentKey;
    /**
     * Replaced by each successful reset, so it holds the latest loaded Post.
     */
    public Object payload;
    /**
     * Group details. refresh fills this only while it is null.
     */
    public Object extra;
    public boolean enabled = true;
    public ResultCallback view;
    public NetworkMonitor connectivity = new NetworkMonitor(new CommentThreadHelperHideLoading(this), new CommentThreadHelperShowLoading(this));

    public CommentThreadHelperPresenterImpl(PostRepository postRepository) {
        this.repository = postRepository;
    }

    @Override
    public void attachPresenter(ResultCallback view2) {
        this.view = view2;
    }

    @Override
    public void start() {
        // start needs an attached view; with a null context, the monitor is not registered.
        Context context = this.view.getContext();
        if (context == null) {
            return;
        }
        this.connectivity.register(context);
    }

    @Override
    public void stop() {
        this.connectivity.unregister();
        this.repository.onCleared();
    }

    @Override
    public void applyResult(int type2, Object obj, String id) {
        // Both this method and notifyResult set type, so whichever runs last decides which
        // endpoint reset uses.
        this.type = type2;
        this.commentKey = id;
        this.extra = obj;
    }

    @Override
    public String getLabel() {
        return this.commentKey;
    }

    @Override
    public Object getPayload() {
        return this.extra;
    }

    @Override
    public void reset() {
        // These two callbacks are used only on the type 2 path. Type 3 builds its own callbacks,
        // which do not call refresh.
        Function1 tempFail = new Function1() {
            public Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                CommentThreadHelperPresenterImpl.this.view.onError(th);
                return Unit.INSTANCE;
            }
        };
        Function1 tempSuccess = new Function1() {
            public Object invoke(Object obj) {
                Post post = (Post) obj;
                Intrinsics.checkNotNullParameter(post, "it");
                CommentThreadHelperPresenterImpl.this.payload = post;
                // refresh runs before onResult, so the group-detail request has already been made
                // by the time the view sees the post.
                CommentThreadHelperPresenterImpl.this.refresh();
                CommentThreadHelperPresenterImpl.this.view.onResult(CommentThreadHelperPresenterImpl.this.type, post);
                return Unit.INSTANCE;
            }
        };
        int i = this.type;
        if (i != 2) {
            if (i == 3) {
                PostRepository postRepository = this.repository;
                String id = this.threadId;
                if (id == null) {
                    return;
                }
                // Diary posts have no group, so this success path stores the post without calling
                // refresh.
                postRepository.loadPostDiaryDetail(id, new Function1() {
                    public Object invoke(Object obj) {
                        Throwable th = (Throwable) obj;
                        Intrinsics.checkNotNullParameter(th, "it");
                        CommentThreadHelperPresenterImpl.this.view.onError(th);
                        return Unit.INSTANCE;
                    }
                }, new Function1() {
                    public Object invoke(Object obj) {
                        Post post = (Post) obj;
                        Intrinsics.checkNotNullParameter(post, "it");
                        CommentThreadHelperPresenterImpl.this.payload = post;
                        CommentThreadHelperPresenterImpl.this.view.onResult(CommentThreadHelperPresenterImpl.this.type, post);
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
            throw new IllegalStateException();
        } else {
            PostRepository postRepository2 = this.repository;
            String id2 = this.threadId;
            if (id2 == null) {
                return;
            }
            postRepository2.loadGroupPostDetail(id2, tempFail, tempSuccess);
        }
    }

    @Override
    public void refresh() {
        int i = this.type;
        // For type 3, refresh does nothing; any type other than 2 or 3 throws.
        if (i != 2) {
            if (i != 3) {
                throw new IllegalStateException();
            }
        } else if (this.repository.isLoggedIn()) {
            String commentKey2 = this.commentKey;
            // Fetching only while extra is null means a value passed to applyResult, or one
            // fetched earlier, is never replaced.
            if (commentKey2 != null && this.extra == null) {
                // Failures are ignored and extra stays null, so a later refresh tries again.
                this.repository.loadGroupDetail(commentKey2, ErrorIgnorer.INSTANCE, new Function1() {
                    public Object invoke(Object obj) {
                        Group3 group = (Group3) obj;
                        Intrinsics.checkNotNullParameter(group, "it");
                        CommentThreadHelperPresenterImpl.this.extra = group;
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    @Override
    public void notifyResult(int type2, Object obj, String id) {
        this.type = type2;
        // Sets the values that reset reads. It must run before reset, or reset does nothing or
        // throws.
        this.threadId = id;
        this.payload = obj;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        LifecycleDispatcher.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        LifecycleDispatcher.resume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        LifecycleDispatcher.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        LifecycleDispatcher.destroy(this);
    }

    @Override
    public String getId() {
        return this.threadId;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public Object getContent() {
        return this.payload;
    }

}
