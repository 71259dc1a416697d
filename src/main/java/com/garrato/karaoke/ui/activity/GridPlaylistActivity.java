/*
 * Shows the records of one playlist, named by the "playlist_id" intent extra, in a two-column
 * RecordAdapter4 grid. The screen also has a title, a share button, scroll-to-top,
 * release-to-refresh, and loading and error overlays. onCreate builds and attaches the presenter
 * and asks it for the playlist through showStatus, then creates the loading manager, layout
 * manager and adapter. Presenter results arrive through onPlaylistLoaded, which fills an empty
 * list, onMoreRecordsLoaded, which appends, and onLoadFailed, onBookmarkResult and
 * onDownloadRequestResult. A download result opens a dialog tagged "download_request" whose
 * arguments hold the download link. onDialogAttached then gives that dialog a DownloadLinkOpener
 * as its action.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.binding.ErrorLayoutBinding;
import app.binding.GridPlaylistBinding;
import app.binding.LottieBinding;
import app.callback2.ChooserCallback;
import kotlin.LazyKt;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import app.di.component.AppComponent;
import app.image.ImageRequestManager;
import app.karaoke.beatsheet.ShareBottomSheet;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.list.ItemSection;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.model2.Playlist;
import app.presenter.SettingsView5;
import app.social.GridPlaylistDelegate;
import app.ui.adapter.RecordAdapter4;
import app.ui.callbacks.GridPlaylistCallbacks;
import app.ui.callbacks.GridPlaylistLoadingAction;
import app.ui.callbacks.GridPlaylistLoadingHider;
import app.ui.callbacks.GridPlaylistRefreshAction;
import app.ui.callbacks.GridPlaylistScrollListener;
import app.ui.callbacks.RefreshGridPlaylist;
import app.util.ToastUtil;
import app.ui.view.ViewUtils;
import app.util2.LoadingManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.GridPlaylistPresenterImpl;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import decoration.GridItemDecoration;

import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Iterator;

public final class GridPlaylistActivity extends BaseActivity implements ChooserCallback {
    public static final int DEFAULT_FLAG;
    /**
     * Assigned in onCreate; getPresenter throws if it is read before then.
     */
    public SettingsView5 presenter;
    /**
     * Binds the loading include on first read; Lazy caches the result.
     */
    public final Lazy loadingBinding = LazyKt.lazy(new ListCallback(this));
    /**
     * Binds the error include on first read; it is used for the no-data, no-connection and
     * load-error states.
     */
    public final Lazy errorBinding = LazyKt.lazy(new SuccessCallback(this));

    public RecordAdapter4 adapter;
    /**
     * Assigned in onCreate from the loading action and the hider; getLoadingManager throws before
     * then.
     */
    public LoadingManager loadingManager;
    /**
     * Set in onCreate and read by onScrollToTopPressed to find the first visible position.
     */
    public GridLayoutManager layoutManager;
    /**
     * Read from the "playlist_id" intent extra in onCreate; it must be present there or onCreate
     * throws.
     */
    public String playlistId;
    /**
     * Read from the "record_id" intent extra and passed to the presenter as is, so it may be null.
     */
    public String recordId;

    /**
     * onActivityResult reacts only to results that carry this request code.
     */
    private static final int REQUEST_CODE = 166;
    /**
     * Runs once when a result for REQUEST_CODE comes back OK, and is cleared after any result with
     * that code.
     */
    public Function0<Unit> pendingAction;

    public GridPlaylistActivity() {
    }

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_playlist_grid, null, false);
        int id = R.id.btnBack;
        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnBack) != null) {
            id = R.id.btnScrollToTop;
            ImageView btnScrollToTop = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnScrollToTop);
            if (btnScrollToTop != null) {
                id = R.id.btnShare;
                AppCompatImageView btnShare = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnShare);
                if (btnShare != null) {
                    id = R.id.error;
                    View errorView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.error);
                    if (errorView != null) {
                        ErrorLayoutBinding errorLayoutBinding = ErrorLayoutBinding.bind(errorView);
                        id = R.id.loading;
                        View loadingView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loading);
                        if (loadingView != null) {
                            LottieBinding lottieBinding = LottieBinding.bind(loadingView);
                            id = R.id.lstRecord;
                            OverScrollableRecyclerView lstRecord = (OverScrollableRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(
                                    view, R.id.lstRecord);
                            if (lstRecord != null) {
                                id = R.id.lytHeader;
                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lytHeader) != null) {
                                    id = R.id.txtTitle;
                                    TextView txtTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtTitle);
                                    if (txtTitle != null) {
                                        return new GridPlaylistBinding((FrameLayout) view, btnScrollToTop, btnShare,
                                                errorLayoutBinding, lottieBinding, lstRecord, txtTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final RecordAdapter4 getAdapter() {
        RecordAdapter4 adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public final SettingsView5 getPresenter() {
        SettingsView5 presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    public final ErrorLayoutBinding getErrorBinding() {
        return (ErrorLayoutBinding) errorBinding.getValue();
    }

    public final LoadingManager getLoadingManager() {
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager != null) {
            return loadingManager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
    }

    /**
     * Jumps far lists near the top before animating. For example, with position 300 first visible,
     * the list jumps to 25 and then smooth-scrolls to 0, so the animation covers at most 25
     * positions.
     */
    public final void onScrollToTopPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinearLayoutManager layoutManager = this.layoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        if (layoutManager.findFirstVisibleItemPosition() > 25) {
            ((GridPlaylistBinding) this.getBinding3()).lstRecord.scrollToPosition(25);
        }
        ((GridPlaylistBinding) this.getBinding3()).lstRecord.smoothScrollToPosition(0);
    }

    @Override
    public final void onPlaylistLoaded(Playlist playlist) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        // Records are set only while the adapter is empty, so a repeat delivery keeps the records
        // already loaded. The share button, title and loading state below are still updated each
        // time.
        if (this.getAdapter().records.isEmpty()) {
            RecordAdapter4 recordAdapter = this.getAdapter();
            PagedList<KaraokeRecord> records = playlist.getRecords();
            // A playlist without records becomes an empty PagedList, so the adapter never holds
            // null.
            recordAdapter.records = records == null ? new PagedList<>() : records;
            // The playlist type decides the adapter's view type.
            this.getAdapter().viewType = playlist.getType();
            this.getAdapter().notifyDataSetChanged();
            ItemSection recordSection = playlist.getRecords();
            if (recordSection == null || recordSection.isEmpty()) {
                this.getErrorBinding().lytError.showNoData();
            } else {
                ErrorLayout errorLayout = this.getErrorBinding().lytError;
                Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
                ViewUtils.gone(errorLayout);
            }
        }

        CharSequence shareUrl = playlist.getShareUrl();
        // Shows the share button only for a non-null, non-empty share URL; otherwise removes it
        // from the layout.
        if (shareUrl != null && shareUrl.length() != 0) {
            ((GridPlaylistBinding) this.getBinding3()).btnShare.setTag(playlist.getShareUrl());
            AppCompatImageView shareButton = ((GridPlaylistBinding) this.getBinding3()).btnShare;
            Intrinsics.checkNotNullExpressionValue(shareButton, "binding.btnShare");
            ViewUtils.visible(shareButton);
        } else {
            AppCompatImageView shareButton = ((GridPlaylistBinding) this.getBinding3()).btnShare;
            Intrinsics.checkNotNullExpressionValue(shareButton, "binding.btnShare");
            ViewUtils.gone(shareButton);
        }

        ((GridPlaylistBinding) this.getBinding3()).txtTitle.setText(playlist.getTitle());
        this.getLoadingManager().hideLoading();
    }

    @Override
    public final void onStateChanged(boolean firstTime) {
        // Requests the playlist only on the first state change and only while no records are held.
        if (this.getAdapter().records.isEmpty() && firstTime) {
            this.getPresenter().clearSettings();
            this.getLoadingManager().showLoading();
        }
    }

    @Override
    public final void onLoadFailed(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (this.getAdapter().records.isEmpty()) {
            if (throwable instanceof UnknownHostException) {
                this.getErrorBinding().lytError.showNoConnection();
            } else {
                this.getErrorBinding().lytError.showLoadError();
            }
        }

        this.getLoadingManager().hideLoading();
    }

    @Override
    public final void onBookmarkResult(String recordId, Throwable throwable, boolean needBookmark) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        if (throwable == null) {
            Iterator<KaraokeRecord> iterator = this.getAdapter().records.getItems().iterator();

            Object item;
            while (true) {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }

                item = iterator.next();
                if (Intrinsics.areEqual(((KaraokeRecord) item).getRecordId(), recordId)) {
                    break;
                }
            }

            KaraokeRecord record = (KaraokeRecord) item;
            if (record != null) {
                record.setBookmarked(needBookmark);
            }

            String message = getString(needBookmark ? R.string.bookmark_success : R.string.unbookmark_success);

            Intrinsics.checkNotNullExpressionValue(message, "getString(if (needBookma\u2026tring.unbookmark_success)");
            // Formats the message with an empty argument array.
            String text = String.format(message, Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
            ToastUtil.showText(text);
            return;
        }
        ToastUtil.showError(throwable);
    }

    @Override
    public final void onDownloadRequestResult(String recordId, Throwable throwable) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        if (throwable == null) {
            Context appContext = ZkApp.appContext;
            String downloadMgrLink = ZkApp.Companion.getAppComponent().getAccountStore().getAppConfig().getCms()
                    .getExtra().getDownloadMgrLink();
            PopupDialogFragment dialog = PopupDialogFragment.Factory.newInstance(
                    true, R.drawable.ic_info_fill, R.string.request_download_title, R.string.request_download_message,
                    R.string.request_download_positive,
                    downloadMgrLink != null ? Integer.valueOf(R.string.request_download_negative) : null, null, false,
                    false, true);
            BaseBundle args = dialog.getArguments();
            if (args != null) {
                // The link is stored under "download_link", which DownloadLinkOpener reads when
                // the dialog action runs. If the dialog has no arguments, nothing is stored and
                // the action opens nothing.
                args.putString("download_link", downloadMgrLink);
            }

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // The tag "download_request" is what onDialogAttached matches to attach the
            // link-opening action.
            dialog.showDialog(supportFragmentManager, "download_request");
        } else {
            ToastUtil.showError(throwable);
        }
    }

    @Override
    public final void onMoreRecordsLoaded(PagedList<KaraokeRecord> section) {
        Intrinsics.checkNotNullParameter(section, "section");
        // Counts are taken around the merge so only the new range is reported. For example, with
        // 10 before and 16 after, f(9) and f(8) are called, then i(10, 6).
        int oldCount = this.getAdapter().getItemCount();
        // Merges the page into the same PagedList that the adapter reads its count from.
        this.getAdapter().records.update(section, RecordDiffCallback.INSTANCE);
        int newCount = this.getAdapter().getItemCount();
        this.getAdapter().notifyItemChanged(oldCount - 1);
        this.getAdapter().notifyItemChanged(oldCount - 2);
        // If the merge added nothing, newCount equals oldCount and the inserted range has length
        // zero.
        this.getAdapter().notifyItemRangeInserted(oldCount, newCount - oldCount);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(((GridPlaylistBinding) this.getBinding3()).rootView);
        this.setupFullScreen();
        Context appContext = ZkApp.appContext;
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        MusicApi musicApi = appComponent.getSessionStore();
        SessionSettings sessionSettings = dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAccountStore());
        // The delegate is built from the app component's account store and session store.
        GridPlaylistDelegate delegate = new GridPlaylistDelegate(sessionSettings, musicApi);
        this.presenter = new GridPlaylistPresenterImpl(delegate);
        this.getLifecycle().addObserver(this.getPresenter());
        this.getPresenter().attachPresenter(this);
        this.playlistId = this.getIntent().getStringExtra("playlist_id");
        this.recordId = this.getIntent().getStringExtra("record_id");
        SettingsView5 settingsView = this.getPresenter();
        String playlistId = this.playlistId;
        // Throws if the intent had no "playlist_id" extra, which ends onCreate.
        Intrinsics.checkNotNull(playlistId);
        // Asks the presenter for this playlist, with the optional record id passed unchanged.
        settingsView.showStatus(playlistId, this.recordId);
        GridPlaylistLoadingAction loadingAction = new GridPlaylistLoadingAction(this);
        GridPlaylistLoadingHider hider = new GridPlaylistLoadingHider(this);
        this.loadingManager = new LoadingManager(loadingAction, hider);
        OverScrollableRecyclerView recyclerView = ((GridPlaylistBinding) this.getBinding3()).lstRecord;
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Two spans; the same instance is kept in layoutManager for onScrollToTopPressed.
        recyclerView.setLayoutManager(this.layoutManager = new OverScrollableRecyclerView.GridLayoutManager(context, 2));
        // The Glide request manager is tied to the list view and handed to the adapter for image
        // loading.
        ImageRequestManager requestManager = (ImageRequestManager) Glide.with(recyclerView);
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(this)");
        RecordAdapter4 recordAdapter = new RecordAdapter4(requestManager);
        recordAdapter.listener = new GridPlaylistCallbacks(this, recyclerView);
        this.adapter = recordAdapter;
        recyclerView.setAdapter(recordAdapter);
        recyclerView.addOnScrollListener(new GridPlaylistScrollListener(this, recyclerView));
        // Releasing an overscroll on the list triggers RefreshGridPlaylist.
        OverScrollableRecyclerView.addReleaseListener(recyclerView, new RefreshGridPlaylist(this));
        Context decorationContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(decorationContext, "context");
        recyclerView.addItemDecoration(new GridItemDecoration(decorationContext));
        // The retry button on the error layout triggers GridPlaylistRefreshAction.
        this.getErrorBinding().lytError.setRetryListener(new GridPlaylistRefreshAction(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.getAdapter().records.isEmpty()) {
            this.getPresenter().clearSettings();
            this.getLoadingManager().showLoading();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == -1) {
                Function0<Unit> action = this.pendingAction;
                if (action != null) {
                    action.invoke();
                }
            }

            this.pendingAction = null;
        }
    }

    @Override
    public final void onDialogAttached(OptionDialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        String tag = dialog.getTag();
        if (tag != null) {
            switch (tag.hashCode()) {
                case -1542694440:
                    if (tag.equals("download_request")) {
                        dialog.onAction = new DownloadLinkOpener(dialog, this);
                    }
                default:
            }
        }
    }

    @Override
    public final void onBackPressed() {
        this.finishToMain();
    }

    /**
     * A click-handler form of the same back navigation, for the header button.
     */
    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.finishToMain();
    }

    /**
     * The share URL comes from the button tag set in onPlaylistLoaded; a missing or non-String tag
     * passes null to the share sheet.
     */
    public final void onSharePressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object value = view.getTag();
        ShareBottomSheet.Factory.withUrl(value instanceof String ? (String) value : null)
                .show(getSupportFragmentManager(), null);
    }

    /**
     * The lazy initializer for errorBinding; it binds the error include's root view on first use.
     */
    private static final class SuccessCallback extends Lambda implements Function0 {

        private final GridPlaylistActivity activity;

        public final ErrorLayoutBinding bindError() {
            return ErrorLayoutBinding.bind(((GridPlaylistBinding) this.activity.getBinding3()).error.rootView);
        }

        @Override
        public final Object invoke() {
            return this.bindError();
        }

        SuccessCallback(GridPlaylistActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    /**
     * The lazy initializer for loadingBinding; it binds the loading include's root view on first
     * use.
     */
    private static final class ListCallback extends Lambda implements Function0 {

        private final GridPlaylistActivity activity;

        public final LottieBinding bindLoading() {
            return LottieBinding.bind(((GridPlaylistBinding) this.activity.getBinding3()).loading.root);
        }

        @Override
        public final Object invoke() {
            return this.bindLoading();
        }

        ListCallback(GridPlaylistActivity activity) {
            super(0);
            this.activity = activity;
        }
    }
}
