/*
 * Drives a group chat screen for one group id and song id. It loads group details and message
 * pages, sends, likes, unlikes, searches and deletes messages, and forwards each outcome to the
 * attached DownloadTaskView. attachPresenter must run before start and before any request
 * finishes, because every callback throws UninitializedPropertyAccessException while view is
 * unset. When no group is set, setPreferences loads the group first; ChatLoadedCallback then
 * stores it and calls setPreferences again to fetch messages. start registers the network monitor
 * with the view's context, and stop unregisters it and clears the repository cache.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import presenter.callbacks.GroupChatHideLoading;
import presenter.callbacks.GroupChatShowLoading;

import app.model.ChatUser;

import app.media.RemoteConfigManager;

import app.social.GroupChatRepository;

import app.error2.GenericErrorN;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.model2.ChatMessage;
import app.model2.Group2;
import app.model2.Group3;
import app.model2.UserInfo;

import app.ui.NetworkMonitor;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

import app.presenter.OrderView;

import app.view.GroupChatView;

import app.callback2.ContextHolder;
import app.callback2.DownloadTaskView;

public final class GroupChatPresenterImpl implements OrderView {

    /**
     * Built from a GroupChatRepository but stored as a GroupChatView. The callback order differs
     * between its methods: loadGroupDetail, loadChats, sendChat, searchChats and deleteChat take
     * the error callback first, while likeChat and unlikeChat take the success callback first.
     */
    public final GroupChatView repository;
    /**
     * Empty until setSubtitle or setOrder runs; it is sent unchanged with every group request.
     */
    public String groupId;
    public boolean autoRefresh;
    /**
     * Holds the cursor of the message request in flight and is null when none is running. A null
     * cursor leaves it null, so first-page requests are never held back by it.
     */
    public LoadMoreInfo pendingLoadMoreInfo;
    /**
     * Null until setOrder runs or a detail load succeeds; setPreferences treats null as the signal
     * to fetch details.
     */
    public Group3 group;
    /**
     * Scopes loadChats, sendChat and searchChats; it is empty by default.
     */
    public String songId;
    /**
     * Set by attachPresenter and never cleared in this class.
     */
    public DownloadTaskView view;
    public NetworkMonitor networkMonitor;

    public GroupChatPresenterImpl(GroupChatRepository repository) {
        this.repository = repository;
        this.groupId = "";
        this.songId = "";
        this.autoRefresh = true;
        // The monitor is given the hide-loading and show-loading callbacks built on this
        // presenter, and it listens only between start and stop.
        this.networkMonitor = new NetworkMonitor(new GroupChatHideLoading(this), new GroupChatShowLoading(this));
    }

    @Override
    public void setPreferences(LoadMoreInfo loadMoreInfo) {
        // This branch drops the incoming cursor, and ChatLoadedCallback restarts with a null
        // cursor. So a first call made with a later-page cursor still loads the first page.
        if (this.group == null) {
            ChatLoadErrorCallback onError = new ChatLoadErrorCallback(this);
            ChatLoadedCallback onSuccess = new ChatLoadedCallback(this);
            this.repository.loadGroupDetail(this.groupId, onError, onSuccess);
            return;
        }
        // While a cursor request is running, this call does nothing; the message callbacks clear
        // the field. For example, two calls with the same non-null cursor send only one request.
        if (this.pendingLoadMoreInfo != null) {
            return;
        }
        this.pendingLoadMoreInfo = loadMoreInfo;
        ChatToMessageMapper2 mapper = ChatToMessageMapper2.INSTANCE;
        MessagesErrorCallback messagesError = new MessagesErrorCallback(this);
        MessagesLoadedCallback messagesLoaded = new MessagesLoadedCallback(this);
        this.repository.loadChats(this.groupId, this.songId, loadMoreInfo, mapper, messagesError, messagesLoaded);
    }

    @Override
    public void bindItem(final ChatUser chatUser) {
        String tags;
        Collection collection2 = chatUser.tagUsers;
        boolean z = false;
        // A null or empty tag list sends null tags, not an empty string.
        if (collection2 == null || collection2.isEmpty()) {
            z = true;
        }
        String str = null;
        if (!z) {
            List list = chatUser.tagUsers;
            if (list != null) {
                // A limit of -1 means no truncation, so the ... marker is never added. Two users
                // with ids a and b give the text a, b.
                str = kotlin.collections.CollectionsKt.joinToString(list, ", ", "", "", -1, "...", ApplicantUserIdExtractor.INSTANCE);
            }
            tags = str;
        } else {
            tags = null;
        }
        // Both callbacks carry the outgoing ChatUser. The view receives it together with the
        // server's copy on success, or with null after a failure that is not a GenericErrorN.
        MessageSendErrorCallback errorCallback = new MessageSendErrorCallback(this, chatUser);
        MessageSentCallback successCallback = new MessageSentCallback(this, chatUser);
        this.repository.sendChat(this.groupId, this.songId, chatUser.content, tags, errorCallback, successCallback);
    }

    @Override
    public void create() {
        GroupChatView groupChatView = this.repository;
        // Creates the shared RemoteConfigManager only if none exists, checking a second time while
        // holding the lock on its Kotlin class object.
        if (RemoteConfigManager.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(RemoteConfigManager.class)) {
                if (RemoteConfigManager.instance == null) {
                    RemoteConfigManager.instance = new RemoteConfigManager();
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.instance;
        Intrinsics.checkNotNull(remoteConfigManager);
        // The latest_chat_interval remote value becomes the repository's refresh delay, read once
        // per create call.
        groupChatView.setRefreshDelay(remoteConfigManager.getLong("latest_chat_interval"));
    }

    /**
     * The lifecycle annotations route ON_DESTROY, ON_PAUSE and ON_RESUME to these methods when the
     * presenter is registered as a lifecycle observer. Each method delegates to the
     * OrderView.OrderViewLifecycle helper.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        OrderView.OrderViewLifecycle.destroy(this);
    }

    @Override
    public void setFlag(String str, boolean z) {
        SetFlagErrorCallback errorCallback = new SetFlagErrorCallback(this, str, z);
        SetFlagCallback successCallback = new SetFlagCallback(this, str, z);
        // true likes the message with id str and false unlikes it. Both callbacks carry the id and
        // the requested state, so the view learns which change finished.
        if (z) {
            this.repository.likeChat(str, successCallback, errorCallback);
        } else {
            this.repository.unlikeChat(str, successCallback, errorCallback);
        }
    }

    @Override
    public int getPosition() {
        // The counter is kept in the repository, and setCount writes to the same value.
        return this.repository.getCount();
    }

    @Override
    public int getTotal() {
        Group2 group2 = this.group;
        // Throws NullPointerException before a group is set; otherwise returns the group's role
        // value.
        Intrinsics.checkNotNull(group2);
        return group2.getRole();
    }

    @Override
    public void setCount(int i7) {
        this.repository.setCount(i7);
    }

    @Override
    public void attachPresenter(DownloadTaskView contextHolder) {
        DownloadTaskView view = contextHolder;
        Intrinsics.checkNotNullParameter(view, "view");
        // Must run before start and before any request callback fires.
        this.view = view;
    }

    @Override
    public void setDescription(String str) {
        this.songId = str;
    }

    @Override
    public void setSubtitle(String str) {
        // Leaves group untouched. If no group is set, the next setPreferences fetches details for
        // this id first.
        this.groupId = str;
    }

    @Override
    public void showSnack(String str) {
        SearchErrorCallback onError = new SearchErrorCallback(this);
        SearchCallback onSuccess = new SearchCallback(this);
        // Searches the messages of the current group and song for the text str, mapping results
        // with ChatToMessageMapper. A failure shows null search results rather than an error.
        this.repository.searchChats(this.groupId, this.songId, str, ChatToMessageMapper.INSTANCE, null, onError, onSuccess);
    }

    @Override
    public UserInfo getDetails() {
        return this.repository.getUserInfo();
    }

    @Override
    public void reload() {
        // Only clears the repository cache; no new request is sent.
        this.repository.clearCachedData();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        OrderView.OrderViewLifecycle.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        OrderView.OrderViewLifecycle.resume(this);
    }

    @Override
    public void start() {
        ContextHolder contextHolder = this.view;
        // Throws if attachPresenter has not run. With no context available, it returns without
        // registering the monitor.
        if (contextHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Context context = contextHolder.getContext();
        if (context == null) {
            return;
        }
        this.networkMonitor.register(context);
    }

    @Override
    public void stop() {
        this.networkMonitor.unregister();
        this.repository.clearCachedData();
    }

    @Override
    public Group3 getOrder() {
        Group3 group3 = this.group;
        // Throws NullPointerException while no group is set.
        Intrinsics.checkNotNull(group3);
        return group3;
    }

    @Override
    public void setOrder(Group3 group) {
        this.group = group;
        // Keeping groupId in step with the group means setPreferences loads messages for this
        // group directly, with no detail fetch.
        this.groupId = group.getId();
    }

    @Override
    public void setSearchQuery(String str) {
        RemoveErrorCallback errorCallback = new RemoveErrorCallback(this);
        RemoveCallback successCallback = new RemoveCallback(this);
        // Deletes the message with id str. Success passes the deleted copy with a null error to
        // onMessageDeleted; failure passes null and the error.
        this.repository.deleteChat(str, errorCallback, successCallback);
    }

    public static final class MessageSendErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

        public final GroupChatPresenterImpl presenter;
        public final ChatUser message;

        public MessageSendErrorCallback(GroupChatPresenterImpl presenter, ChatUser message) {
            super(1);
            this.presenter = presenter;
            this.message = message;
        }

        @Override
        public Unit invoke(Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // A GenericErrorN gets only the generic error callback. Any other failure calls
            // onMessageSent with a null result.
            if (throwable instanceof GenericErrorN) {
                DownloadTaskView view = this.presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.onGenericError();
            } else {
                DownloadTaskView view = this.presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.onMessageSent(this.message, null);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class MessageSentCallback extends Lambda<Unit> implements Function1<ChatMessage, Unit> {

        public final GroupChatPresenterImpl presenter;
        public final ChatUser message;

        public MessageSentCallback(GroupChatPresenterImpl presenter, ChatUser message) {
            super(1);
            this.presenter = presenter;
            this.message = message;
        }

        @Override
        public Unit invoke(ChatMessage chatMessage) {
            Intrinsics.checkNotNullParameter(chatMessage, "result");
            DownloadTaskView view = this.presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // The server's message is wrapped in a new ChatUser and passed alongside the original
            // outgoing one.
            view.onMessageSent(this.message, new ChatUser(chatMessage));
            return Unit.INSTANCE;
        }
    }

    public static final class ChatLoadErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

        public final GroupChatPresenterImpl presenter;

        public ChatLoadErrorCallback(GroupChatPresenterImpl presenter) {
            super(1);
            this.presenter = presenter;
        }

        @Override
        public Unit invoke(Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "it");
            DownloadTaskView view = this.presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // group stays null after this failure, so the next setPreferences call tries the
            // detail load again.
            view.showError(throwable);
            return Unit.INSTANCE;
        }
    }

    public static final class ChatLoadedCallback extends Lambda<Unit> implements Function1<Group3, Unit> {

        public final GroupChatPresenterImpl presenter;

        public ChatLoadedCallback(GroupChatPresenterImpl presenter) {
            super(1);
            this.presenter = presenter;
        }

        @Override
        public Unit invoke(Group3 group3) {
            Intrinsics.checkNotNullParameter(group3, "it");
            GroupChatPresenterImpl groupChatPresenterImpl = this.presenter;
            // group must be stored before setPreferences, or that call would fetch details again
            // instead of messages.
            groupChatPresenterImpl.group = group3;
            // A null cursor requests the first message page, and the group is shown after that
            // request is issued.
            groupChatPresenterImpl.setPreferences(null);
            DownloadTaskView view = this.presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.showGroup(group3);
            return Unit.INSTANCE;
        }
    }

    public static final class MessagesErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

        public final GroupChatPresenterImpl presenter;

        public MessagesErrorCallback(GroupChatPresenterImpl presenter) {
            super(1);
            this.presenter = presenter;
        }

        @Override
        public Unit invoke(Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            if (throwable instanceof GenericErrorN) {
                DownloadTaskView view = this.presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.onGenericError();
            } else {
                DownloadTaskView view = this.presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.showError(throwable);
            }
            // Clearing the guard lets the next setPreferences send a request again.
            this.presenter.pendingLoadMoreInfo = null;
            return Unit.INSTANCE;
        }
    }

    public static final class MessagesLoadedCallback extends Lambda<Unit> implements Function1<PagedList<ChatUser>, Unit> {

        public final GroupChatPresenterImpl presenter;

        public MessagesLoadedCallback(GroupChatPresenterImpl presenter) {
            super(1);
            this.presenter = presenter;
        }

        @Override
        public Unit invoke(PagedList<ChatUser> messages) {
            Intrinsics.checkNotNullParameter(messages, "messages");
            DownloadTaskView view = this.presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.showMessages(messages);
            // The guard is cleared only after showMessages, so a cursor request made from inside
            // showMessages is still ignored.
            this.presenter.pendingLoadMoreInfo = null;
            return Unit.INSTANCE;
        }
    }

    public static final class SetFlagErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

        public final GroupChatPresenterImpl presenter;
        public final String messageId;
        public final boolean liked;

        public SetFlagErrorCallback(GroupChatPresenterImpl presenter, String messageId, boolean liked) {
            super(1);
            this.presenter = presenter;
            this.messageId = messageId;
            this.liked = liked;
        }

        @Override
        public Unit invoke(Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            if (throwable instanceof GenericErrorN) {
                DownloadTaskView view = this.presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                view.onGenericError();
            } else {
                DownloadTaskView view = this.presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Errors other than GenericErrorN reach onLikeChanged together with the id and the
                // requested state.
                view.onLikeChanged(this.messageId, throwable, this.liked);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class SetFlagCallback extends Lambda<Unit> implements Function0<Unit> {

        public final GroupChatPresenterImpl presenter;
        public final String messageId;
        public final boolean liked;

        public SetFlagCallback(GroupChatPresenterImpl presenter, String messageId, boolean liked) {
            super(0);
            this.presenter = presenter;
            this.messageId = messageId;
            this.liked = liked;
        }

        @Override
        public Unit invoke() {
            DownloadTaskView view = this.presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // Success reports a null error together with the requested state.
            view.onLikeChanged(this.messageId, null, this.liked);
            return Unit.INSTANCE;
        }
    }

    public static final class SearchErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

        public final GroupChatPresenterImpl presenter;

        public SearchErrorCallback(GroupChatPresenterImpl presenter) {
            super(1);
            this.presenter = presenter;
        }

        @Override
        public Unit invoke(Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "it");
            DownloadTaskView view = this.presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // A search failure is not shown as an error; the view receives null results instead.
            view.showSearchResults(null);
            return Unit.INSTANCE;
        }
    }

    public static final class SearchCallback extends Lambda<Unit> implements Function1<PagedList<ChatUser>, Unit> {

        public final GroupChatPresenterImpl presenter;

        public SearchCallback(GroupChatPresenterImpl presenter) {
            super(1);
            this.presenter = presenter;
        }

        @Override
        public Unit invoke(PagedList<ChatUser> pagedList) {
            Intrinsics.checkNotNullParameter(pagedList, "it");
            DownloadTaskView view = this.presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.showSearchResults(pagedList);
            return Unit.INSTANCE;
        }
    }

    public static final class RemoveErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

        public final GroupChatPresenterImpl presenter;

        public RemoveErrorCallback(GroupChatPresenterImpl presenter) {
            super(1);
            this.presenter = presenter;
        }

        @Override
        public Unit invoke(Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "it");
            DownloadTaskView view = this.presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.onMessageDeleted(null, throwable);
            return Unit.INSTANCE;
        }
    }

    public static final class RemoveCallback extends Lambda<Unit> implements Function1<ChatMessage, Unit> {

        public final GroupChatPresenterImpl presenter;

        public RemoveCallback(GroupChatPresenterImpl presenter) {
            super(1);
            this.presenter = presenter;
        }

        @Override
        public Unit invoke(ChatMessage chatMessage) {
            Intrinsics.checkNotNullParameter(chatMessage, "it");
            DownloadTaskView view = this.presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.onMessageDeleted(new ChatUser(chatMessage), null);
            return Unit.INSTANCE;
        }
    }
}
