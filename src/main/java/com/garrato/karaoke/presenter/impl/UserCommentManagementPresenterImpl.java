/*
 * Presents the list of users blocked from commenting: blockUser loads a page of blocked users and
 * unblockUser removes one, each forwarding its result to the attached SubscriptionView. A
 * NetworkMonitor built with hide and show actions is registered in start and unregistered in stop.
 * attachPresenter has to run before start and before any callback fires, because view is used
 * without a null check. Create, resume and destroy lifecycle events are delegated to
 * BlockListView.LifecycleHelper.
 */
package com.garrato.karaoke.presenter.impl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.ui.NetworkMonitor;

import kotlin.Unit;

import app.presenter.BlockListView;

import presenter.callbacks.UserCommentHideAction;
import presenter.callbacks.UserCommentShowAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.callback2.ContextHolder;
import app.callback2.SubscriptionView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.view.DownloadView;

import app.social.CommentBlockPresenter;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;

public final class UserCommentManagementPresenterImpl
  implements BlockListView
{
  public SubscriptionView view;
  public boolean active;
  public final DownloadView commentRepository;
  public NetworkMonitor receiverRegistry;
  
  public UserCommentManagementPresenterImpl(CommentBlockPresenter commentRepository)
  {
    this.commentRepository = commentRepository;
    active = true;
    
    UserCommentHideAction hide = new UserCommentHideAction(this);
    UserCommentShowAction show = new UserCommentShowAction(this);
    // The monitor gets hide and show actions bound to this presenter; it only listens between
    // start and stop.
    receiverRegistry = new NetworkMonitor(hide, show);
  }
  
  @Override
  public final void attachPresenter(SubscriptionView view)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public void create()
  {
    BlockListView.LifecycleHelper.create(this);
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void destroy()
  {
    BlockListView.LifecycleHelper.destroy(this);
  }
  
  @Override
  public final void blockUser(LoadMoreInfo loadMoreInfo)
  {
    final class ErrorCallback
      extends Lambda
      implements Function1
    {
      ErrorCallback()
      {
        super(1);
      }
      
      @Override
      public final Object invoke(Object o)
      {
        Throwable error = (Throwable) o;
        view.showError(error);
        return Unit.INSTANCE;
      }
    }
    final class PageCallback
      extends Lambda
      implements Function1
    {
      PageCallback()
      {
        super(1);
      }
      
      @Override
      public final Object invoke(Object o)
      {
        PagedList page = (PagedList) o;
        view.showRelated(page);
        return Unit.INSTANCE;
      }
    }
    // Errors go to view.showError and each loaded page to view.showRelated; loadBlockedUsers takes
    // the error callback before the success callback.
    ErrorCallback onError = 
      new ErrorCallback();
    
    
    PageCallback onSuccess = 
      new PageCallback();
    
    
    commentRepository.loadBlockedUsers(loadMoreInfo, onError, onSuccess);
  }
  
  @Override
  public final void pause()
  {
    // Pause only clears the repository; the network monitor stays registered until stop.
    commentRepository.onCleared();
  }
  
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void resume()
  {
    BlockListView.LifecycleHelper.resume(this);
  }
  
  @Override
  public final void start()
  {
    
    // view is dereferenced directly, so calling start before attachPresenter throws; a view
    // without a context skips registration.
    SubscriptionView subscriptionView = view;
    SubscriptionView subscriptionView2 = subscriptionView;
    
    Context context = subscriptionView2.getContext();
    if (context == null) {
      return;
    }
    receiverRegistry.register(context);
  }
  
  @Override
  public final void stop()
  {
    receiverRegistry.unregister();
  }
  
  @Override
  public final void unblockUser(final String userId)
  {
    Intrinsics.checkNotNullParameter(userId, "userId");
    
    DownloadView repository = commentRepository;
    
    // Both outcomes are reported through view.showFailure for this userId: a failure passes the
    // Throwable, a success passes null.
    final class UnblockErrorCallback
      extends Lambda
      implements Function1
    {
      UnblockErrorCallback()
      {
        super(1);
      }
      
      @Override
      public final Object invoke(Object o)
      {
        Throwable error = (Throwable) o;
        view.showFailure(userId, error);
        return Unit.INSTANCE;
      }
    }
    UnblockErrorCallback onError = 
      new UnblockErrorCallback();
    
    final class UnblockSuccessCallback
      extends Lambda
      implements Function0
    {
      UnblockSuccessCallback()
      {
        super(0);
      }
      
      @Override
      public final Object invoke()
      {
        view.showFailure(userId, null);
        return Unit.INSTANCE;
      }
    }
    UnblockSuccessCallback onSuccess = 
      new UnblockSuccessCallback();
    
    // Unlike loadBlockedUsers, this call takes the success callback before the error callback.
    repository.unblockUserComment(userId, onSuccess, onError);
  }
}
