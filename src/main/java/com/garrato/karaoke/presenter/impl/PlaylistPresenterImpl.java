/*
 * Abstract presenter that turns view requests into repository calls and routes each outcome back
 * to the attached view. Most methods pass the repository a success lambda and a failure lambda,
 * and both call into the view field, which must be set before any callback runs. The constructor
 * builds a network monitor and a playlist event receiver that act on this presenter. start
 * registers them with the view's context and stop unregisters them. addItem fills pendingRecords
 * when a request fails with UnknownHostException, and destroy empties that list.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback2.ErrorCallback;

import app.model2.Beat;
import app.model2.KaraokeRecord;
import app.model2.LaunchSource;
import app.model2.UserProfile2;

import app.model.list.PagedList;

import app.presenter.ContentView;

import app.ui.NetworkMonitor;
import app.ui.PlaylistCallbacks;

import app.view.PlaylistPickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import presenter.callbacks.PlaylistHideAction;
import presenter.callbacks.PlaylistShowAction;
import presenter.callbacks.PlaylistStateListener;
import presenter.callbacks.SilentErrorHandler;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Objects;

public abstract class PlaylistPresenterImpl<T extends ErrorCallback> implements ContentView<T> {
    /**
     * Nothing in this class assigns view, yet start and every repository callback dereference it,
     * so it must be set before start is called or any request is made.
     */
    public T view;

    public final PlaylistPickerView repository;

    public boolean listLoading;
    /**
     * Holds records whose lyric request failed with UnknownHostException; there is one entry per
     * failed addItem call, and destroy clears the list.
     */
    public final ArrayList<KaraokeRecord> pendingRecords;

    public boolean active;
    /**
     * Holds the hide and show actions bound to this presenter; start registers it and stop
     * unregisters it.
     */
    public NetworkMonitor connectivityReceiver;
    public PlaylistCallbacks eventReceiver;
    public PlaylistPresenterImpl(PlaylistPickerView repository) {
        this.repository = repository;
        active = true;
        // The raw cast lets this generic presenter be handed to the action classes, which take the
        // ErrorCallback-typed presenter.
        connectivityReceiver = new NetworkMonitor(
                new PlaylistHideAction((PlaylistPresenterImpl<ErrorCallback>) (PlaylistPresenterImpl) this),
                new PlaylistShowAction((PlaylistPresenterImpl<ErrorCallback>) (PlaylistPresenterImpl) this)
        );
        eventReceiver = new PlaylistCallbacks(new PlaylistStateListener((PlaylistPresenterImpl<ErrorCallback>) (PlaylistPresenterImpl) this));
        pendingRecords = new ArrayList<>();
    }

    @Override
    public final void updateItem(UserProfile2 profile, boolean info) {
        if(info){
            repository.updateUser(Objects.requireNonNull(profile.getUserId()),
                    new Function0() {
                        @Override
                        public Object invoke() {
                            view.onUserUpdated(profile, info);
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1() {
                        @Override
                        public Object invoke(Object it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            view.onLoadFailed((Throwable) it);
                            return Unit.INSTANCE;
                        }

                    });
        } else{
            view.onUserLoaded(profile, info);
        }
    }

    @Override
    public final String getUserId() {
        return repository.getUserId();
    }

    @Override
    public final int getPageCount() {
        return repository.getPlaylistCount();
    }

    @Override
    public final void setResultListener(Function1<? super String, Unit> listener) {
        repository.observeName(listener);
    }

    /**
     * info picks enable or disable. Both paths report through onNamedFailure with a null throwable
     * on success, so the view tells them apart only by info.
     */
    @Override
    public final void setFilter(String title, boolean info) {
        if(info){
            repository.enableFilter(title,
                    new Function0() {
                        @Override
                        public Object invoke() {
                            view.onNamedFailure(title, null, info);
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1() {
                        @Override
                        public Object invoke(Object it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            view.onNamedFailure(title, (Throwable) it, info);
                            return Unit.INSTANCE;
                        }

                    });
        } else{
            repository.disableFilter(title,
                    new Function0() {
                        @Override
                        public Object invoke() {
                            view.onNamedFailure(title, null, info);
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1() {
                        @Override
                        public Object invoke(Object it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            view.onNamedFailure(title, (Throwable) it, info);
                            return Unit.INSTANCE;
                        }

                    });
        }
    }

    @Override
    public final void showToast(String id) {
        repository.renamePlaylist(id,
                ErrorSilencer.INSTANCE,
                new Function1() {
                    @Override
                    public Object invoke(Object it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        KaraokeRecord record = (KaraokeRecord) it;
                        // The singer is marked as followed only when its id equals the current
                        // user id. With singer id u1 and current user u1 the flag is set. A null
                        // singer yields null, which matches only when getUserId is also null, and
                        // the null check on the next lines then skips the update.
                        if(Intrinsics.areEqual(record.getSinger() == null ? null : record.getSinger().getUserId(),repository.getUserId())){
                            UserProfile2 singer = record.getSinger();
                            if(singer != null) singer.setFollowing(true);
                        }
                        // Missing gift and fan lists are replaced with empty PagedLists, so
                        // onRecordLoaded always receives non-null lists.
                        if(record.getFansGifts() == null) record.setFansGifts(new PagedList<>());
                        if(record.getFans() == null) record.setFans(new PagedList<>());
                        view.onRecordLoaded(record);
                        return Unit.INSTANCE;
                    }

                });
    }

    @Override
    public final void addItem(KaraokeRecord record) {
        Beat associatedBeat = record.getBeat();
        if(associatedBeat == null) return;
        String beatId = associatedBeat.getBeatId();
        if(beatId == null) return;
        String link = record.getLyricLink();
        if(link == null) return;
        repository.reorderPlaylist(beatId,
                link,
                record.getLyricType(),
                new Function1() {
                    @Override
                    public Object invoke(Object it) {
                        // Failures other than UnknownHostException are dropped without telling the
                        // view.
                        Intrinsics.checkNotNullParameter(it, "throwable");
                        // Keep records whose lyric could not be fetched for lack of network
                        if(it instanceof UnknownHostException){
                            pendingRecords.add(record);
                        }
                        return Unit.INSTANCE;
                    }

                },
                new Function1() {
                    @Override
                    public Object invoke(Object it) {
                        Intrinsics.checkNotNullParameter(it, "lyric");
                        LaunchSource lyric = (LaunchSource) it;
                        // On success the view gets the lyric's type and source together with the
                        // record id; requireNonNull throws if the record has no id.
                        view.onServerError(lyric.getType(), Objects.requireNonNull(record.getRecordId()), lyric.getSource());
                        return Unit.INSTANCE;
                    }

                });
    }

    @Override
    public final void getSuggestPopup(String keyword) {
        repository.addToPlaylist(keyword,
                ErrorIgnorer.INSTANCE,
                new Function1() {
                    @Override
                    public Object invoke(Object it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        view.onValueChanged(it, keyword);
                        return Unit.INSTANCE;
                    }

                });
    }

    @Override
    public final void setClickListener(Function1 listener) {
        repository.loadPlaylists(null,
                SilentErrorHandler.INSTANCE,
                listener);
    }

    /**
     * Success is reported through onUserUpdated, the same call updateItem uses.
     */
    @Override
    public final void removeItem(UserProfile2 profile, boolean info) {
        // requireNonNull throws NullPointerException if the profile has no user id. Failures go to
        // onActionFailed, not to onLoadFailed as in updateItem.
        repository.removeUser(Objects.requireNonNull(profile.getUserId()),
                new Function0() {
                    @Override
                    public Object invoke() {
                        view.onUserUpdated(profile, info);
                        return Unit.INSTANCE;
                    }
                },
                new Function1() {
                    @Override
                    public Object invoke(Object it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        view.onActionFailed((Throwable) it);
                        return Unit.INSTANCE;
                    }

                });
    }

    /**
     * onNetworkError gets null on success and the throwable on failure.
     */
    @Override
    public final void requestDownload(String id) {
        repository.requestDownload(id,
                new Function0() {
                    @Override
                    public Object invoke() {
                        view.onNetworkError(null);
                        return Unit.INSTANCE;
                    }

                },
                new Function1() {
                    @Override
                    public Object invoke(Object it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        view.onNetworkError((Throwable) it);
                        return Unit.INSTANCE;
                    }

                });
    }

    @Override
    public final void load(String name, boolean on, boolean action) {
        if(on){
            repository.enableItem(name,
                    new Function0() {
                        @Override
                        public Object invoke() {
                            view.onTextSet(name, on);
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1() {
                        @Override
                        public Object invoke(Object it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            view.onDisplayError((Throwable) it);
                            return Unit.INSTANCE;
                        }

                    });
        } else{
            repository.disableItem(name,
                    new Function0() {
                        @Override
                        public Object invoke() {
                            view.onTextSet(name, on);
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1() {
                        @Override
                        public Object invoke(Object it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            view.onSaveFailed((Throwable) it);
                            return Unit.INSTANCE;
                        }

                    });
        }
    }

    /**
     * The annotation makes a lifecycle observer call this on ON_CREATE; the work is done by the
     * interface helper.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        ContentView.LifecycleHelper.create(this);
    }

    @Override
    public final void destroy() {
        pendingRecords.clear();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        ContentView.LifecycleHelper.pause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        ContentView.LifecycleHelper.resume(this);
    }

    @Override
    public final void start() {
        // Without a context both receivers stay unregistered for this start.
        Context context = view.getContext();
        if(context == null) return;
        connectivityReceiver.register(context);
        eventReceiver.register(context);
    }

    @Override
    public void stop() {
        connectivityReceiver.unregister();
        eventReceiver.unregister();
    }
}
