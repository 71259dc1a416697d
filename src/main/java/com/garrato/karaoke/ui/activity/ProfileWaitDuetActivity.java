/*
 * Shows a user's records that are waiting for a duet partner, in a two-column grid that a
 * presenter fills page by page. onCreate builds the presenter over a WaitDuetRecordsRepo,
 * registers it for the activity lifecycle and attaches this activity as its view. It then creates
 * the adapter, layout manager and LoadingManager. From then on the presenter drives the screen
 * through the overridden callbacks: replacing or appending records, switching the loading,
 * refresh, error and empty states, and changing single records through consumeItem with small
 * record-setting callbacks. The presenter, adapter, layout manager and loading manager start null,
 * and each guard throws UninitializedPropertyAccessException if one is read before onCreate
 * assigns it.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.PagedAdapter;
import app.ui.adapter.RecordGridAdapter;

import app.api2.MusicApi;
import app.api2.SessionSettings;

import app.binding.ActivityProfileWaitDuetBinding;
import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;

import app.ui.callbacks.DuetRecordSpacingDecoration;
import app.ui.callbacks.MultiClickListener;
import app.ui.callbacks.ProfileWaitDuetLoadAction;
import app.ui.callbacks.ProfileWaitDuetLoadingAction;
import app.ui.callbacks.ProfileWaitDuetLoadingAction2;
import app.ui.callbacks.ProfileWaitDuetScrollListener;
import app.ui.callbacks.ProfileWaitDuetScrollListener2;
import app.ui.callbacks.ProfileWaitDuetScrollTop;
import app.ui.callbacks.RecordPrivacySetter;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.ProfileWaitDuetPresenterImpl;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

import app.callback2.PlaybackQueueCallback;

import app.di.component.AppComponent;

import app.debug.PopupDialogFragment;

import app.ui.view.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.UnknownHostException;
import java.util.ArrayList;

import kotlin.Lazy;

import app.util2.LoadingManager;

import app.model2.KaraokeRecord;

import app.presenter.SearchView3;

import app.social.WaitDuetRecordsRepo;

import app.karaoke.beatsheet.MyRecordSheet;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBinding;

public final class ProfileWaitDuetActivity extends BaseActivity implements PlaybackQueueCallback {

    /**
     * Shared by every callback below; it holds the listed records plus the footer and error flags
     * that the presenter toggles.
     */
    public RecordGridAdapter adapter;

    public OverScrollableRecyclerView.GridLayoutManager layoutManager;

    public LoadingManager loadingManager;

    public SearchView3 presenter44;

    /**
     * Built on the first getErrorBinding call, so it must not be read before the activity's
     * binding exists.
     */
    public final Lazy errorBinding$delegate = kotlin.LazyKt.lazy(new ErrorBindingProvider());

    public static final int DEFAULT_INDEX = 0;

    /**
     * Binds the included loading view on its first read, in the same way as the error binding.
     */
    public final Lazy loadingBinding$delegate = kotlin.LazyKt.lazy(new LoadingBindingProvider());

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((ActivityProfileWaitDuetBinding) getBinding()).root);
        setupFullScreen();
        final Context context = ZkApp.appContext;
        final AppComponent component = ZkApp.Companion.getComponent();
        final MusicApi musicApi = component.getSessionStore();
        // Throws NullPointerException if the component returns no account store, so the repository
        // never gets a null session settings.
        final SessionSettings sessionSettings = dagger.internal.Preconditions.checkNotNullFromComponent(component.getAccountStore());
        this.presenter44 = new ProfileWaitDuetPresenterImpl(new WaitDuetRecordsRepo(sessionSettings, musicApi));
        // The presenter is registered for lifecycle events and attached as the view's presenter
        // before it receives any input.
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        // getStringExtra returns null when the intent has no "userId" extra, and that null is
        // passed on unchanged.
        final String stringExtra = getIntent().getStringExtra("userId");
        this.getPresenter().showSnackbar(stringExtra);
        final ImageView btnBack = ((ActivityProfileWaitDuetBinding) this.getBinding()).btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "binding.btnBack");
        ViewUtils.setClickListener(btnBack, view -> {
            onBackPressed();
            return kotlin.Unit.INSTANCE;
        });
        final ImageView btnScrollToTop = ((ActivityProfileWaitDuetBinding) this
                .getBinding()).btnScrollToTop;
        Intrinsics.checkNotNullExpressionValue(btnScrollToTop, "binding.btnScrollToTop");
        ViewUtils.setClickListener(btnScrollToTop, new ProfileWaitDuetScrollTop(this));
        // This must be assigned before the presenter can call setRefreshing or setLoading, which
        // both throw while loadingManager is null.
        this.loadingManager = new LoadingManager(new ProfileWaitDuetLoadingAction(this), new ProfileWaitDuetLoadingAction2(this));
        // Two spans per row; orientation 1 is RecyclerView.VERTICAL, so the grid scrolls
        // vertically.
        final OverScrollableRecyclerView.GridLayoutManager layoutManager = new OverScrollableRecyclerView.GridLayoutManager(this, 2);
        layoutManager.setOrientation(1);
        this.layoutManager = layoutManager;
        final SearchView3 presenter = this.getPresenter();
        final OverScrollableRecyclerView.GridLayoutManager layoutManager2 = this.layoutManager;
        // The field was assigned just above; the throw at the end names the field only when it is
        // still null.
        if (layoutManager2 != null) {
            final app.image.ImageRequestManager with = ed.b_2.t(this);
            Intrinsics.checkNotNullExpressionValue(with, "with(this)");
            // The adapter receives the same layout manager instance that is set on lstDuetRecords
            // on the next line.
            this.adapter = new RecordGridAdapter(presenter, layoutManager2, with, false, true, false, new MultiClickListener(1, this));
            ((ActivityProfileWaitDuetBinding) this.getBinding()).lstDuetRecords.setLayoutManager(this.layoutManager);
            final RecyclerView lstDuetRecords = ((ActivityProfileWaitDuetBinding) this.getBinding())
                    .lstDuetRecords;
            final RecordGridAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                lstDuetRecords.setAdapter(adapter2);
                ((ActivityProfileWaitDuetBinding) this.getBinding()).lstDuetRecords.addItemDecoration(new DuetRecordSpacingDecoration(this));
                final OverScrollableRecyclerView lstDuetRecords2 = ((ActivityProfileWaitDuetBinding) this
                        .getBinding()).lstDuetRecords;
                Intrinsics.checkNotNullExpressionValue(lstDuetRecords2, "binding.lstDuetRecords");
                // Two scroll hooks are registered: one through the list's own over-scroll
                // callback, and one as a standard RecyclerView scroll listener.
                OverScrollableRecyclerView.addScrollCallback(lstDuetRecords2, new ProfileWaitDuetScrollListener(this));
                ((ActivityProfileWaitDuetBinding) this.getBinding())
                    .lstDuetRecords
                        .addOnScrollListener(new ProfileWaitDuetScrollListener2(this));
                // The retry button on the error layout runs ProfileWaitDuetLoadAction for this
                // activity.
                this.getErrorBinding().errorLayout.setRetryListener(new ProfileWaitDuetLoadAction(this));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        throw null;
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        // The presenter's focus runs only for request code 574 with RESULT_OK (-1); cancelled
        // results (0) and all other request codes are ignored.
        if (n == 574 && n2 == -1) {
            this.getPresenter().focus();
        }
    }

    @Override
    public final void setError(final Throwable loadError, final boolean notify) {
        final RecordGridAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.loadError = loadError;
        if (notify) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onLoadFinished(final Throwable loadError) {
        if (loadError == null) {
            final ErrorLayout errorLayout = this.getErrorBinding().errorLayout;
            Intrinsics.checkNotNullExpressionValue((Object)errorLayout, "errorBinding.lytError");
            ViewUtils.hide(errorLayout);
        }
        else if (loadError instanceof UnknownHostException) {
            this.getErrorBinding().errorLayout.showNoConnection();
        }
        else {
            this.getErrorBinding().errorLayout.showLoadError();
        }
        ((ActivityProfileWaitDuetBinding) this.getBinding()).vieRefreshController.setEnabled(loadError == null);
    }

    @Override
    public final void setRefreshing(final boolean refreshing) {
        if (refreshing) {
            final PagedAdapter adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Only show the loading view when nothing is listed yet
            if (adapter.getDataSize() <= 0) {
                // With an empty adapter, the presenter's focus runs and the full loading view
                // appears. With one or more items listed, nothing happens.
                this.getPresenter().focus();
                final LoadingManager loadingManager = this.loadingManager;
                if (loadingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    throw null;
                }
                loadingManager.show();
            }
        }
    }

    @Override
    public final void setLoading(final boolean refreshing) {
        final boolean refreshing2 = ((ActivityProfileWaitDuetBinding) this.getBinding()).vieRefreshController.isRefreshing();
        if (refreshing) {
            if (!refreshing2) {
                final LoadingManager loadingManager = this.loadingManager;
                if (loadingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    throw null;
                }
                loadingManager.show();
            }
        }
        else {
            // When loading ends during a pull-to-refresh, the controller's drawable is restored
            // before the loading view is hidden.
            if (refreshing2) {
                ((ActivityProfileWaitDuetBinding) this.getBinding()).vieRefreshController.restoreDrawableState();
            }
            final LoadingManager loadingManager = this.loadingManager;
            if (loadingManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                throw null;
            }
            loadingManager.hide();
        }
        ((ActivityProfileWaitDuetBinding) this.getBinding()).vieRefreshController.setEnabled(refreshing ^ true);
    }

    /**
     * The first call binds the error view through ErrorBindingProvider, and later calls reuse that
     * binding.
     */
    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) this.errorBinding$delegate.getValue();
    }

    @Override
    public final void hideNoData() {
        final ErrorLayout errorLayout = this.getErrorBinding().errorLayout;
        Intrinsics.checkNotNullExpressionValue((Object)errorLayout, "errorBinding.lytError");
        ViewUtils.hide(errorLayout);
    }

    @Override
    public final void bookmarkRecord(final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "recordId");
        final PagedAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.consumeItem(s, true, BookmarkAction.INSTANCE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void unbookmarkRecord(final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "recordId");
        final PagedAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.consumeItem(s, true, UnbookmarkAction.INSTANCE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void blockComment(final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "recordId");
        final PagedAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.consumeItem(s, false, BlockCommentAction.INSTANCE);
            final Fragment fragment2 = this.getSupportFragmentManager().findFragmentByTag("MyRecordBottomSheet");
            if (fragment2 != null) {
                // A fragment under that tag that is not a MyRecordSheet is skipped, as is a
                // missing fragment, so no cast can fail.
                final MyRecordSheet myRecordSheet = (MyRecordSheet)((fragment2 instanceof MyRecordSheet) ? fragment2 : null);
                if (myRecordSheet != null) {
                    myRecordSheet.updateCommentSwitch(true);
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void unblockComment(final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "recordId");
        final PagedAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.consumeItem(s, false, UnblockCommentAction.INSTANCE);
            final Fragment fragment2 = this.getSupportFragmentManager().findFragmentByTag("MyRecordBottomSheet");
            if (fragment2 != null) {
                final MyRecordSheet myRecordSheet = (MyRecordSheet)((fragment2 instanceof MyRecordSheet) ? fragment2 : null);
                if (myRecordSheet != null) {
                    myRecordSheet.updateCommentSwitch(false);
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void handleRecordError(final int n, final String s) {
        if (s != null && !StringsKt.isBlank(s)) {
            if (n != -1) {
                final PagedAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.consumeItem(s, true, new RecordPrivacySetter(n));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    @Override
    public final void remove(final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "recordId");
        // The local broadcast is sent before the adapter is touched, and it is sent whether or not
        // the adapter holds this id.
        LocalBroadcastManager.getInstance((Context)this).sendBroadcast(new Intent("com.garrato.karaoke.GET_DELETE_WAIT_DUET"));
        final PagedAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.removeItem(s);
            final PagedAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                // Removing the last record switches to the empty-state message instead of showing
                // a blank grid.
                if (adapter2.items.isEmpty()) {
                    this.showEmptyState();
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final ViewBinding createBinding() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_profile_wait_duet, null, false);
        int n = R.id.btnBack;
        final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btnBack);
        if (imageView != null) {
            n = com.garrato.karaoke.R.id.btnScrollToTop;
            final ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.garrato.karaoke.R.id.btnScrollToTop);
            if (imageView2 != null) {
                n = com.garrato.karaoke.R.id.error;
                final View find = androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.garrato.karaoke.R.id.error);
                if (find != null) {
                    // The error and loading sub-layouts are wrapped in their own bindings, which
                    // are later reached through the error and loading fields.
                    final ErrorLayoutBinding bind = ErrorLayoutBinding.bind(find);
                    n = com.garrato.karaoke.R.id.loading;
                    final View find2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.garrato.karaoke.R.id.loading);
                    if (find2 != null) {
                        final LottieBinding bind2 = LottieBinding.bind(find2);
                        n = com.garrato.karaoke.R.id.lstDuetRecords;
                        final OverScrollableRecyclerView overScrollableRecyclerView = (OverScrollableRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.garrato.karaoke.R.id.lstDuetRecords);
                        if (overScrollableRecyclerView != null) {
                            n = com.garrato.karaoke.R.id.lytHeader;
                            // lytHeader and txtTitle must exist, but the binding does not keep
                            // them.
                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.garrato.karaoke.R.id.lytHeader) != null) {
                                n = com.garrato.karaoke.R.id.txtTitle;
                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.garrato.karaoke.R.id.txtTitle) != null) {
                                    n = com.garrato.karaoke.R.id.vieRefreshController;
                                    final RefreshControllerView refreshControllerView = (RefreshControllerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.garrato.karaoke.R.id.vieRefreshController);
                                    if (refreshControllerView != null) {
                                        // The root is cast to FrameLayout, so the layout's
                                        // top-level view must be a FrameLayout.
                                        return new ActivityProfileWaitDuetBinding((FrameLayout)inflate, imageView, imageView2, bind, bind2, overScrollableRecyclerView, refreshControllerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only txtTitle is missing, n holds R.id.txtTitle and getResourceName
        // gives the full "package:id/txtTitle" name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    @Override
    public final void setLoadingFooter(final boolean hasFooter) {
        final RecordGridAdapter adapter = this.adapter;
        if (adapter != null) {
            if (adapter.hasFooter != hasFooter) {
                adapter.hasFooter = hasFooter;
                adapter.notifyDataSetChanged();
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void showRecords(final ArrayList<KaraokeRecord> list, final boolean inviteMode) {
        Intrinsics.checkNotNullParameter((Object)list, "records");
        // A new result set always clears any error or empty message left from an earlier load.
        this.hideNoData();
        final RecordGridAdapter adapter = this.adapter;
        if (adapter != null) {
            // The mode is applied before replaceAll, so any rebind caused by the replacement reads
            // the new mode.
            adapter.setInviteMode(inviteMode);
            final RecordGridAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                adapter2.replaceAll(list);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void appendRecords(final ArrayList<KaraokeRecord> list) {
        // Adds a further page to the end of the list and leaves the error and empty views as they
        // are.
        Intrinsics.checkNotNullParameter((Object)list, "records");
        final PagedAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.appendAll(list);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void onEmptyStateChanged(final boolean b) {
    }

    @Override
    public final void showNoData() {
        showEmptyState();
    }

    @Override
    public final void showEmptyState() {
        final ErrorLayout errorLayout = this.getErrorBinding().errorLayout;
        Intrinsics.checkNotNullExpressionValue((Object)errorLayout, "errorBinding.lytError");
        final ErrorLayout errorLayout2 = this.getErrorBinding().errorLayout;
        Intrinsics.checkNotNullExpressionValue((Object)errorLayout2, "errorBinding.lytError");
        ErrorLayout.setContentDefault(errorLayout, null, ViewUtils.resolveAttr(errorLayout2, R.attr.drawableNoRecordDuet), this.getString(R.string.profile_no_wait_duet_public), null, null, 24);
    }

    @Override
    public final void showDownloadDialog() {
        final String title = this.getPresenter().getTitle();
        // The presenter's title is used as the download link. The negative button is added only
        // when that title is non-null.
        final PopupDialogFragment newInstance$default = PopupDialogFragment.Factory.newInstance(true, R.drawable.ic_info_fill, R.string.request_download_title, R.string.request_download_message, R.string.request_download_positive, (title != null) ? Integer.valueOf(R.string.request_download_negative) : null, null, false, false, true);
        final BaseBundle arguments = newInstance$default.getArguments();
        // When the fragment has no arguments bundle, the link is not stored and the dialog is
        // still shown.
        if (arguments != null) {
            arguments.putString("download_link", title);
        }
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue((Object)supportFragmentManager, "supportFragmentManager");
        newInstance$default.show(supportFragmentManager, null);
    }

    /**
     * Throws UninitializedPropertyAccessException naming "presenter" if called before onCreate
     * assigns presenter44.
     */
    public final SearchView3 getPresenter() {
        final SearchView3 presenter44 = this.presenter44;
        if (presenter44 != null) {
            return presenter44;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Supplies loadingBinding$delegate by re-binding the root of the loading view that is already
     * included in the activity binding.
     */
    final class LoadingBindingProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return LottieBinding.bind(((ActivityProfileWaitDuetBinding) ProfileWaitDuetActivity.this
                    .getBinding()).loading.root);
        }

        LoadingBindingProvider() {
            super(0);
        }
    }

    /**
     * Supplies errorBinding$delegate by binding a new ErrorLayoutBinding over the root view of the
     * included error layout.
     */
    final class ErrorBindingProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            return ErrorLayoutBinding.bind(((ActivityProfileWaitDuetBinding) ProfileWaitDuetActivity.this
                    .getBinding()).error.rootView);
        }

        ErrorBindingProvider() {
            super(0);
        }
    }
}
