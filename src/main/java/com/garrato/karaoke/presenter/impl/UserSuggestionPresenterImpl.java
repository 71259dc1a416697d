/*
 * Presents friend suggestions for a user. showError stores the user id and page token that
 * clearQueue and stopRecording later send to the repository, and the results go to the
 * SelectionCallback view. showSong follows a suggested user or opens one already followed, and
 * setSongItem unfollows; follow and unfollow failures are toasted. When the user is not logged in,
 * the follow attempt is kept in pendingRetry and replayed by setRecording(true). A NetworkMonitor
 * is registered between start and stop, and stop also clears the repository.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import app.stats.EventTracker;

import app.ui.NetworkMonitor;

import kotlin.Unit;

import java.util.ArrayList;

import app.presenter.RecordingView;

import presenter.callbacks.UserSuggestionHideAction;
import presenter.callbacks.UserSuggestionSetFlag;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.callback2.SelectionCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.view.SuggestUserView;

import app.social.FriendSuggestionPresenter;

import app.model2.UserProfile2;

public final class UserSuggestionPresenterImpl
  extends BasePresenterImpl<SelectionCallback>
  implements RecordingView
{
  public final SuggestUserView repository;
  public String userId;
  public String pageToken;
  public boolean hasMore;
  public NetworkMonitor networkReceiver;
  /**
   * Follow attempt saved while logged out; run at most once by setRecording(true) and dropped by
   * any call to setRecording.
   */
  public Function0<Unit> pendingRetry;
  
  public UserSuggestionPresenterImpl(FriendSuggestionPresenter repository)
  {
    this.repository = repository;
    
    hasMore = true;
    // The monitor's two actions are bound to this presenter; it only listens between start and
    // stop.
    networkReceiver = new NetworkMonitor(
      new UserSuggestionHideAction(this), 
      new UserSuggestionSetFlag(this));
  }
  
  @Override
  public final void clearQueue()
  {
    // dismissSuggestion reloads suggestions for the stored userId and pageToken; on success the
    // list and its two boolean flags go to showSuggestions in the order received and the fourth
    // argument is discarded, and errors go to showLoadError.
    final class SuggestionsCallback
      extends Lambda
      implements Function4
    {
      SuggestionsCallback()
      {
        super(4);
      }
      
      @Override
      public final Object invoke(Object users, Object firstFlag, Object secondFlag, Object token)
      {
        ArrayList list = (ArrayList) users;
        boolean hasMoreUsers = (Boolean) firstFlag;
        boolean isFirstPage = (Boolean) secondFlag;
        getView().showSuggestions(list, hasMoreUsers, isFirstPage);
        return Unit.INSTANCE;
      }
    }
    final class SuggestionsErrorCallback
      extends Lambda
      implements kotlin.jvm.functions.Function1
    {
      SuggestionsErrorCallback()
      {
        super(1);
      }
      
      @Override
      public final Object invoke(Object o)
      {
        Throwable error = (Throwable) o;
        getView().showLoadError(error);
        return Unit.INSTANCE;
      }
    }
    
    SuggestUserView repository = this.repository;
    String userId = this.userId;
    String pageToken = this.pageToken;
    
    SuggestionsCallback onSuccess = 
      new SuggestionsCallback();
    
    SuggestionsErrorCallback onError = 
      new SuggestionsErrorCallback();
    
    repository.dismissSuggestion(
      userId, 
      pageToken, 
      onSuccess, 
      onError);
  }
  
  @Override
  public final void setRecording(boolean recording)
  {
    // true reloads suggestions first and then replays a saved follow; false only discards the
    // saved follow.
    if (recording) {
      clearQueue();
      Function0 pending = pendingRetry;
      if (pending != null)
      {
        pending.invoke();
      }
    }
    // Cleared after the run so a saved retry fires at most once.
    pendingRetry = null;
  }
  
  @Override
  public final void setSongItem(final UserProfile2 item)
  {
    // The null check reports the parameter under the name profile.
    Intrinsics.checkNotNullParameter(item, "profile");
    
    final class UnfollowCallback
      extends Lambda
      implements Function0
    {
      UnfollowCallback()
      {
        super(0);
      }
      
      @Override
      public final Object invoke()
      {
        getView().updateFollowState(item, false);
        return Unit.INSTANCE;
      }
    }
    UnfollowCallback onSuccess = 
      new UnfollowCallback();
    

    // Errors are toasted by ErrorLoggerFallback; on success the view shows the user as not
    // followed.
    repository.unfollowSuggested(
      item, 
      onSuccess, 
      ErrorLoggerFallback.INSTANCE);
    

    // Logged as soon as the request is sent, whatever its outcome.
    EventTracker.logEvent("profile_suggest_friend_ufollow_tap");
  }
  
  @Override
  public final void showError(String userId, String pageToken)
  {
    // Only stores the pair; nothing loads until clearQueue or stopRecording runs.
    this.userId = userId;
    this.pageToken = pageToken;
  }
  
  @Override
  public final void showSong(final UserProfile2 profile)
  {
    Intrinsics.checkNotNullParameter(profile, "profile");
    if (repository.isLoggedIn()) {
      // An already followed profile is opened instead of being followed again.
      if (profile.isFollowing())
      {
        getView().openProfile(profile);
      }
      else
      {
        final class FollowCallback
          extends Lambda
          implements Function0
        {
          FollowCallback()
          {
            super(0);
          }
          
          @Override
          public final Object invoke()
          {
            getView().updateFollowState(profile, true);
            return Unit.INSTANCE;
          }
        }
        FollowCallback onSuccess = 
          new FollowCallback();
        

        // Errors are toasted by ErrorLogger; success marks the profile as followed, and the event
        // below is logged regardless of outcome.
        repository.followSuggested(
          profile, 
          onSuccess, 
          ErrorLogger.INSTANCE);
        
        EventTracker.logEvent("profile_suggest_friend_follow_tap");
      }
    } else {
      final class RetryAction
        extends Lambda
        implements Function0
      {
        RetryAction()
        {
          super(0);
        }
        
        @Override
        public final Object invoke()
        {
          // Replays the whole check, so a user who is still logged out gets a new retry and
          // another onComplete.
          showSong(profile);
          return Unit.INSTANCE;
        }
      }
      RetryAction retry = 
        new RetryAction();
      

      pendingRetry = retry;
      // The view's onComplete is the logged-out signal; the follow waits until setRecording(true).
      getView().onComplete();
    }
  }
  
  @Override
  public final void start()
  {
    super.start();
    Context context = this.context;
    if (context != null) {
      // Registration is skipped when no context is attached.
      networkReceiver.register(context);
    }
  }
  
  @Override
  public final void stop()
  {
    // Unregisters the monitor and clears the repository before the shared stop steps.
    networkReceiver.unregister();
    repository.onCleared();
    RecordingView.LifecycleHelper.stop(this);
  }
  
  @Override
  public final void stopRecording()
  {
    // loadSuggestions fetches more suggestions for the stored userId and pageToken; the list and
    // its flag go to onSuggestionsLoaded, and errors are dropped by IgnoreErrorHandler.
    final class MoreSuggestionsCallback
      extends Lambda
      implements Function2
    {
      MoreSuggestionsCallback()
      {
        super(2);
      }
      
      @Override
      public final Object invoke(Object users, Object flag)
      {
        ArrayList list = (ArrayList) users;
        boolean hasMoreUsers = (Boolean) flag;
        getView().onSuggestionsLoaded(list, hasMoreUsers);
        return Unit.INSTANCE;
      }
    }
    
    SuggestUserView repository = this.repository;
    String userId = this.userId;
    String pageToken = this.pageToken;
    

    MoreSuggestionsCallback onSuccess = 
      new MoreSuggestionsCallback();
    
    repository.loadSuggestions(
      userId, 
      pageToken, 
      onSuccess, 
      IgnoreErrorHandler.INSTANCE);
  }
}
