/*
 * Presents the current user's follower list for a TrackView by forwarding user actions to a
 * follow-list repository. Results come back through the MyFollowerCallback installed as the
 * repository's listener in the constructor. showMessage stores the keyword that loadData needs,
 * moveItem and rateItem pass a profile with its position, and start refreshes the view unless a
 * load is already running.
 */
package com.garrato.karaoke.presenter.impl;

import app.presenter.RatingView2;

import presenter.callbacks.MyFollowerCallback;

import app.callback2.TrackView;

import app.view.PlayerView2;

import app.social.FollowListPresenterImpl;

import app.model2.UserProfile2;

/** Presenter implementation for displaying list of [My Follower] view */
public final class MyFollowerPresenterImpl extends LoadingPresenterImpl<TrackView>
    implements RatingView2 {

  public final PlayerView2 followerRepository;
  public String keyword;

  public MyFollowerPresenterImpl(FollowListPresenterImpl followerRepository) {
    this.followerRepository = followerRepository;
    // Installing the listener here ties repository results to this presenter before any request
    // can be made.
    followerRepository.listener = new MyFollowerCallback(this);
  }

  @Override
  public void clearHistory() {
    followerRepository.showEmpty();
  }

  @Override
  public void loadData() {
    // Nothing is requested until showMessage has supplied a keyword.
    if (keyword != null) {
      followerRepository.showError(keyword);
    }
  }

  @Override
  public void showMessage(String keyword) {
    this.keyword = keyword;
  }

  @Override
  public void stop() {
    followerRepository.onCleared();
  }

  @Override
  public void shareLink(String user) {
    followerRepository.showTitle(user);
  }

  @Override
  public void moveItem(UserProfile2 it, int i) {
    // Profiles without a user id are ignored. A followed profile is handed to the view with its
    // position; any other goes to the repository's updateSong.
    if (it.getUserId() != null) {
      if (it.isFollowing()) {
        getView().showItemAt(it, i);
      } else {
        followerRepository.updateSong(it, i);
      }
    }
  }

  @Override
  public void rateItem(UserProfile2 profile, int i) {
    followerRepository.showSong(profile, i);
  }

  @Override
  public void start() {
    // loading comes from LoadingPresenterImpl; skipping while it is true avoids starting a second
    // refresh.
    if (!loading) {
      getView().onRefresh();
      hideKeyboard();
    }
  }
}
