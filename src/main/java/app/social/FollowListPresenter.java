/*
 * Loads and pages the current user's followings through MusicApi and reports results to an
 * optional CommentView3.CommentListener. showComment and showCommentError fetch a fresh first page
 * and store it in paging. clearComments fetches the next page from paging's load-more info and
 * appends it. onCommentLiked unfollows a singer and onCommentDeleted follows one. searchText,
 * keyword and followingOnly are shared query state read by each request, so setLoading and the
 * text setters must run before the load they should affect. Every callback checks view for null,
 * so results with no listener are dropped, although paging is still updated.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.list.FuzzyPagedList;
import app.model.list.PagedList;
import app.model2.UserProfile2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.api2.MusicApi;
import app.view.CommentView3;

public final class FollowListPresenter extends BaseRepository implements CommentView3 {
   public final MusicApi repository;
   /**
    * Holds the loaded list; null until a first load succeeds, and while it is null clearComments
    * requests with no load-more info.
    */
   public FuzzyPagedList<UserProfile2> paging;
   /**
    * Null or empty selects the plain list path in showComment; showCommentError resets it to null.
    */
   public String keyword;
   /**
    * Set only by setLoading and passed as the followingOnly argument of every request.
    */
   public boolean followingOnly;
   /**
    * Starts empty, so the first request sends an empty search text rather than null.
    */
   public String searchText;
   /**
    * Optional listener; when null, results still update paging but nobody is notified.
    */
   public CommentView3.CommentListener view;

   public FollowListPresenter(@NotNull MusicApi repository) {
      this.repository = repository;
      this.searchText = "";
   }

   @Override
   public final void showComment(@Nullable String keyword) {
      this.keyword = keyword;
      io.reactivex.Single observable;
      Function1<Throwable, Unit> onError;
      Function1<FuzzyPagedList<UserProfile2>, Unit> onSuccess;
      // A null or empty keyword reports through onListLoaded and onListError; any other keyword
      // reports through onFilterLoaded and onFilterError.
      if (keyword == null || keyword.length() == 0) {
         observable = MusicApi.DefaultArgs.getMyFollowings(this.repository, this.searchText, (String) null, this.followingOnly, 6);
         onError = e -> {
            CommentView3.CommentListener listener = this.view;
            if (listener != null) {
               listener.onListError(e);
            }
            return Unit.INSTANCE;
         };
         onSuccess = result -> {
            // A new first page replaces paging, dropping any pages appended before.
            this.paging = result;
            CommentView3.CommentListener listener = this.view;
            if (listener != null) {
               listener.onListLoaded(result);
            }
            return Unit.INSTANCE;
         };
      } else {
         observable = MusicApi.DefaultArgs.getMyFollowings(this.repository, this.searchText, keyword, this.followingOnly, 2);
         onError = e -> {
            CommentView3.CommentListener listener = this.view;
            if (listener != null) {
               listener.onFilterError(e);
            }
            return Unit.INSTANCE;
         };
         onSuccess = data -> {
            this.paging = data;
            CommentView3.CommentListener listener = this.view;
            if (listener != null) {
               listener.onFilterLoaded(data);
            }
            return Unit.INSTANCE;
         };
      }

      runSingle(observable, onError, onSuccess);
   }

   @Override
   public final void onCommentLiked(@NotNull UserProfile2 profile, int position) {
      Intrinsics.checkNotNullParameter(profile, "profile");
      MusicApi repo = this.repository;
      String userId = profile.getUserId();
      // A profile without a user id fails here with a NullPointerException before any request is
      // sent.
      Intrinsics.checkNotNull(userId);
      // The profile and position are passed back on success so the listener can update that row.
      runCompletable(repo.unfollowSinger(userId), e -> {
               CommentView3.CommentListener listener = this.view;
               if (listener != null) {
                  listener.onUnfollowError(e);
               }
               return Unit.INSTANCE;
            },
              () -> {
               CommentView3.CommentListener listener = this.view;
               if (listener != null) {
                  listener.onUnfollowed(profile, position);
               }
               return Unit.INSTANCE;
            });
   }

   @Override
   public final void setLoading(boolean loading) {
      // Only stores the flag; nothing reloads until the next request.
      this.followingOnly = loading;
   }

   @Override
   public final void clearComments() {
      MusicApi repo = this.repository;
      String text = this.searchText;
      PagedList<UserProfile2> loaded = this.paging;

      // If paging is null, the load-more info is null and the result is still reported through
      // onMoreLoaded, but it is appended nowhere.
      runSingle(repo.getMyFollowings(text, loaded != null ? loaded.getLoadMoreInfo() : null, this.keyword, this.followingOnly), e -> {
         CommentView3.CommentListener listener = this.view;
         if (listener != null) {
            listener.onMoreLoadError(e);
         }
         return Unit.INSTANCE;
      }, data -> {
         PagedList<UserProfile2> current = this.paging;
         if (current != null) {
            // Appended before the listener is notified, so paging already holds the combined list
            // when onMoreLoaded runs.
            current.append(data);
         }
         CommentView3.CommentListener listener = this.view;
         if (listener != null) {
            listener.onMoreLoaded(data);
         }
         return Unit.INSTANCE;
      });
   }

   @Override
   public final void onCommentDeleted(@NotNull UserProfile2 profile, int position) {
      MusicApi repo = this.repository;
      String userId = profile.getUserId();
      Intrinsics.checkNotNull(userId);
      // Follows the singer; apart from the API call and the listener methods, this mirrors
      // onCommentLiked.
      runCompletable(repo.followSinger(userId), e -> {
               CommentView3.CommentListener listener = this.view;
               if (listener != null) {
                  listener.onFollowError(e);
               }
               return Unit.INSTANCE;
            },
              () -> {
               CommentView3.CommentListener listener = this.view;
               if (listener != null) {
                  listener.onFollowed(profile, position);
               }
               return Unit.INSTANCE;
            });
   }

   @Override
   public final void showCommentError(@NotNull String searchText) {
      // Clearing keyword means a later clearComments pages through the unfiltered list with the
      // new search text.
      this.keyword = null;
      this.searchText = searchText;
      runSingle(MusicApi.DefaultArgs.getMyFollowings(this.repository, searchText, (String) null, this.followingOnly, 6), e -> {
         CommentView3.CommentListener listener = this.view;
         if (listener != null) {
            listener.onListError(e);
         }
         return Unit.INSTANCE;
      }, data -> {
         // The cast assumes that the Single's result is a FuzzyPagedList; the listener then
         // receives the stored value.
         this.paging = (FuzzyPagedList<UserProfile2>) data;
         CommentView3.CommentListener listener = this.view;
         if (listener != null) {
            listener.onListLoaded(this.paging);
         }
         return Unit.INSTANCE;
      });
   }

}
