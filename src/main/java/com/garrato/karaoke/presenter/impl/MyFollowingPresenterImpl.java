/*
 * Presents the list of users the current user follows for a TrackMenuView. Actions are forwarded
 * to a follow-list repository, whose results return through the MyFollowingCallback assigned to
 * its view field in the constructor. setNotifyEnabled stores the keyword and passes on the
 * load-more flag. loadData queries only once a keyword exists, and start refreshes the view unless
 * a load is running.
 */
package com.garrato.karaoke.presenter.impl;

import app.presenter.BannerView2;

import presenter.callbacks.MyFollowingCallback;

import app.callback2.TrackMenuView;

import app.view.CommentView3;

import app.social.FollowListPresenter;

import app.model2.UserProfile2;

public final class MyFollowingPresenterImpl extends LoadingPresenterImpl<TrackMenuView>
    implements BannerView2 {

  public final CommentView3 followingRepository;
  public String keyword;

  public MyFollowingPresenterImpl(FollowListPresenter followingRepository) {
    this.followingRepository = followingRepository;
    followingRepository.view = new MyFollowingCallback(this);
  }

  @Override
  public void clearHistory() {
    followingRepository.clearComments();
  }

  @Override
  public void setNotifyEnabled(String keyword, boolean loadMore) {
    this.keyword = keyword;
    // The keyword is kept for loadData, while the load-more flag goes straight to the repository.
    followingRepository.setLoading(loadMore);
  }

  @Override
  public void loadData() {
    if (keyword != null) {
      followingRepository.showCommentError(keyword);
    }
  }

  @Override
  public void stop() {
    followingRepository.onCleared();
  }

  @Override
  public void moveItem(UserProfile2 it, int i) {
    // Null user ids are skipped. Followed profiles go to the view with their position, and all
    // others go to onCommentDeleted.
    if (it.getUserId() != null) {
      if (it.isFollowing()) {
        getView().showItemAt(it, i);
      } else {
        followingRepository.onCommentDeleted(it, i);
      }
    }
  }

  @Override
  public void dismissBanner(String comment) {
    followingRepository.showComment(comment);
  }

  @Override
  public void rateItem(UserProfile2 profile, int i) {
    followingRepository.onCommentLiked(profile, i);
  }

  @Override
  public void start() {
    // Skips the refresh while the inherited loading flag is set, so a second load is not started
    // on top of a running one.
    if (!loading) {
      getView().onRefresh();
      hideKeyboard();
    }
  }
}
