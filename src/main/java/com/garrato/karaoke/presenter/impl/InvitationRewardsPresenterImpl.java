/*
 * Presenter for the invitation rewards screen: it loads the rewards summary, claims single quests
 * and mirrors a loading flag onto the view. Results come back through callbacks handed to the use
 * case, and each callback writes straight to the attached view, so attachView must run before any
 * load, claim or watcher event or the callback throws. A StateWatcher, started and stopped with
 * the screen, drives the loading flag, and pause disposes the use case. Create, destroy and resume
 * use the interface's default bodies.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.model2.Quest;
import core.shared.app.domain.model.RewardsInfo;
import core.shared.app.domain.usecase.InvitationRewardsUseCase;
import core.shared.app.presenter.InvitationRewardsPresenter;
import core.shared.app.ui.contract.BaseView;
import core.shared.app.ui.contract.InvitationRewardsView;
import core.shared.app.util.watcher.StateWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvitationRewardsPresenterImpl implements InvitationRewardsPresenter {
    public final InvitationRewardsUseCase useCase;
    /**
     * Set only by attachView and null until then; every callback checks it before use.
     */
    public InvitationRewardsView view;
    public StateWatcher visibilityToggle;
    /**
     * Starts true and is kept in step with the view, so setLoading is sent only when the value
     * really changes.
     */
    public boolean loading;

    @Override
    public void attachView(final BaseView baseView) {
        Intrinsics.checkNotNullParameter(baseView, "view");
        // A BaseView that is not an InvitationRewardsView fails the cast here.
        view = (InvitationRewardsView) baseView;
    }

    public InvitationRewardsPresenterImpl(InvitationRewardsUseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
        this.loading = true;
        // The watcher's first callback ends loading and the second starts it. Each does nothing
        // when the flag already has its target value, so two calls in a row of the first send a
        // single setLoading(false).
        this.visibilityToggle = new StateWatcher(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (loading) {
                    loading = false;
                    InvitationRewardsView rewardsView = view;
                    if (rewardsView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    rewardsView.setLoading(false);
                }
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (!loading) {
                    loading = true;
                    InvitationRewardsView rewardsView = view;
                    if (rewardsView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    rewardsView.setLoading(true);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void claimQuest(final Quest quest) {
        Intrinsics.checkNotNullParameter(quest, "quest");
        String id = quest.getId();
        // A quest without an id is skipped with no view callback, so the view receives no claim
        // result for it.
        if (id == null) {
            return;
        }
        // The throwable callback reports the claim as failed and the no-argument callback reports
        // it as succeeded, both passing the same quest back.
        this.useCase.claimQuestReward(id, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "it");
                InvitationRewardsView rewardsView = view;
                if (rewardsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                rewardsView.onQuestClaimed(quest, false);
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                InvitationRewardsView rewardsView = view;
                if (rewardsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                rewardsView.onQuestClaimed(quest, true);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public boolean isReady() {
        return useCase.isReady();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // Annotated so a lifecycle owner calls it on the matching event; the body is the interface
        // default, as in destroy and resume.
        InvitationRewardsPresenter.DefaultImpls.create(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        InvitationRewardsPresenter.DefaultImpls.destroy(this);
    }

    @Override
    public void loadRewards() {
        // Errors go to showError and a successful load goes to showRewards; nothing here changes
        // the loading flag.
        this.useCase.loadRewards(new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "it");
                InvitationRewardsView rewardsView = view;
                if (rewardsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                rewardsView.showError(th);
                return Unit.INSTANCE;
            }
        }, new Function1<RewardsInfo, Unit>() {
            @Override
            public Unit invoke(RewardsInfo rewardsInfo) {
                Intrinsics.checkNotNullParameter(rewardsInfo, "it");
                InvitationRewardsView rewardsView = view;
                if (rewardsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                rewardsView.showRewards(rewardsInfo);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void pause() {
        // Pausing only disposes the use case; the watcher keeps running until stop is called.
        useCase.dispose();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        InvitationRewardsPresenter.DefaultImpls.resume(this);
    }

    @Override
    public void start() {
        BaseView baseView = view;
        if (baseView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Context context = baseView.getContext();
        // Without a context the watcher is not started, but a later stop call still reaches it.
        if (context == null) {
            return;
        }
        visibilityToggle.start(context);
    }

    @Override
    public void stop() {
        visibilityToggle.stop();
    }
}
