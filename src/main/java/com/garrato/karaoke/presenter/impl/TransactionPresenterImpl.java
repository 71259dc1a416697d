/*
 * Presenter for a transaction history list, filtered by a type read from the extras bundle.
 * loadData asks for the first page of historyType, and fetchNextPage asks for the pages after it.
 * Both receive the page's items plus a flag saying whether more pages remain. An empty page with
 * more remaining calls fetchNextPage again straight away, so runs of empty pages are skipped until
 * data or the end is reached. For an empty last page, the loader's hasHistory decides between
 * ending an already shown list and showing the no-data state.
 */
package com.garrato.karaoke.presenter.impl;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.presenter.TransactionPresenter;

import kotlin.jvm.functions.Function2;

import app.social.WalletPresenter;

import app.view.LiveView;

import app.callback2.BookmarkView;

public final class TransactionPresenterImpl extends LoadMorePresenterImpl<BookmarkView> implements TransactionPresenter {
    public final LiveView walletPresenter;
    /**
     * -1 until setExtras reads a value. It is also the result when the bundle or its key is
     * missing.
     */
    public int historyType;

    @Override
    public final void resume() {
        // Load only if nothing has been loaded yet
        if (!loading) {
            hideKeyboard();
        }
    }

    public TransactionPresenterImpl(WalletPresenter walletPresenter) {
        this.walletPresenter = walletPresenter;
        historyType = -1;
    }

    @Override
    public final void loadData() {
        // Two-argument lambda (arity 2). The first argument is the page's items and the second is
        // whether more pages follow.
        final class ResultCallback extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object result, Object more) {
                List list = (List) result;
                boolean hasMore = (Boolean) more;
                // Set on every first-page result. Once it is true, the branch in resume no longer
                // runs.
                TransactionPresenterImpl.this.loading = true;
                if (list.isEmpty()) {
                    TransactionPresenterImpl.this.getView().setLoading(false);
                    BookmarkView bookmarkView = TransactionPresenterImpl.this.getView();
                    if (hasMore) {
                        // Empty page but more available: go on with the next one
                        bookmarkView.setLoadingFooter(true);
                        // Each empty page that reports more starts another fetch, and this repeats
                        // until a page has items or reports no more.
                        TransactionPresenterImpl.this.fetchNextPage();
                    } else {
                        // The first page is empty and nothing more is coming, so the view shows
                        // its empty state.
                        bookmarkView.showNoData();
                    }
                } else {
                    TransactionPresenterImpl.this.getView().setLoading(false);
                    // The footer follows the flag. For example, 20 items with hasMore true show
                    // the list with the footer still on, and with false the footer is removed.
                    TransactionPresenterImpl.this.getView().setLoadingFooter(hasMore);
                    TransactionPresenterImpl.this.getView().showBookmarks(list);
                }
                return Unit.INSTANCE;
            }

            public ResultCallback() {
                super(2);
            }
        }
        final class ErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                Throwable error = (Throwable) result;
                TransactionPresenterImpl.this.getView().setLoading(false);
                // A failed first load ends the loading indicator and passes the error to
                // onLoadFinished.
                TransactionPresenterImpl.this.getView().onLoadFinished(error);
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }
        // Here the result callback is passed before the error callback, the reverse order of
        // loadMoreHistory in fetchNextPage.
        walletPresenter.loadHistoryByType(historyType, new ResultCallback(), new ErrorCallback());
    }

    /**
     * Later pages. Every outcome first ends the load-more state through onLoadMoreComplete.
     */
    @Override
    public final void fetchNextPage() {
        LiveView walletPresenter = this.walletPresenter;
        final class ListCallback extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object result, Object more) {
                List list = (List) result;
                boolean hasMore = (Boolean) more;
                // Called with null on success, so the load-more state ends before any branch below
                // runs.
                TransactionPresenterImpl.this.onLoadMoreComplete(null);
                if (list.isEmpty()) {
                    TransactionPresenterImpl impl = TransactionPresenterImpl.this;
                    if (hasMore) {
                        impl.getView().setLoadingFooter(true);
                        TransactionPresenterImpl.this.fetchNextPage();
                    } else if (impl.walletPresenter.hasHistory()) {
                        TransactionPresenterImpl.this.getView().setLoadingFooter(false);
                    } else {
                        TransactionPresenterImpl.this.getView().setLoading(false);
                        TransactionPresenterImpl.this.getView().showNoData();
                    }
                } else {
                    TransactionPresenterImpl.this.getView().setLoadingFooter(hasMore);
                    // Items after the first page are added with updateBookmarks instead of
                    // replacing the list with showBookmarks.
                    TransactionPresenterImpl.this.getView().updateBookmarks(list);
                }
                return Unit.INSTANCE;
            }

            public ListCallback() {
                super(2);
            }
        }
        ListCallback listCallback = new ListCallback();
        final class ErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
                Throwable error = (Throwable) result;
                // A failed later page ends the load-more state with the error and leaves the list
                // as it was.
                TransactionPresenterImpl.this.onLoadMoreComplete(error);
                return Unit.INSTANCE;
            }

            public ErrorCallback() {
                super(1);
            }
        }
        // The error callback comes first and the list callback second. No history type is passed
        // on this path.
        walletPresenter.loadMoreHistory(new ErrorCallback(), listCallback);
    }

    @Override
    public final void setExtras(Bundle bundle) {
        // For example, a bundle with "xType" set to 3 gives 3, while a null bundle or one without
        // that key gives -1.
        historyType = bundle != null ? bundle.getInt("xType", -1) : -1;
    }

    @Override
    public final int getTransactionType() {
        return historyType;
    }
}
