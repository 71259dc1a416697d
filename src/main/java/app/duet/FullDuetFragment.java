/*
 * Bottom sheet listing the duet recordings made on one karaoke record, loaded page by page through
 * a presenter. onCreate reads the record and attaches the presenter. createContentView builds the
 * list, its listeners, the error view's action and a loading manager. onStart and onUserVisible
 * request the first page while the list is empty. The presenter answers through showDuets or
 * showError, which fill the list or show an error state and then stop the loading indicator. Row
 * clicks open the player on a clone of the list, and the error view's button opens the duet
 * recorder, going through login first when needed.
 */
package app.duet;

import common.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.view.ViewUtils;

import app.util2.LoadingManager;

import app.di.component.AppComponent;
import app.di.component.LyricsUseCaseFactory;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.FullDuetPresenterImpl;
import com.garrato.karaoke.ui.activity.LoginActivity;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.RecordDuetActivity;
import com.garrato.karaoke.ui.dialog.bottom.duet.FullDuetLayout;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import java.net.UnknownHostException;

import app.presenter.FullDuetPresenter;

import app.binding.FullDuetBinding;
import app.binding.ErrorLayoutBinding;

import app.callback2.WidgetCallback;

import app.model2.KaraokeRecord;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model.list.TrackingPagedList;

import app.model.ScreenSource;

import app.sheet.BaseBottomSheet;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FullDuetFragment extends BaseBottomSheet implements WidgetCallback {
    public static final int EMPTY_COUNT = 0;

    /**
     * Created in onCreate and read through getPresenter, which throws while this is still null.
     */
    public FullDuetPresenter presenter;
    /**
     * Set from the "record" argument in onCreate. Every use below throws an uninitialized-property
     * error if it is still null.
     */
    public KaraokeRecord record;
    /**
     * Created in createContentView. Methods that read it throw until then, so the view must exist
     * before onStart, onStop or showError runs.
     */
    public FullDuetAdapter duetAdapter;
    /**
     * Built in createContentView from the show and hide loading actions. start is called when a
     * request is sent, and stop is called when an answer arrives or the sheet stops.
     */
    public LoadingManager loadingManager;
    /**
     * Cleared in onDestroyView, so the callbacks below null-check it before touching the error
     * view.
     */
    public FullDuetBinding binding;

    /**
     * Inflates the sheet and, when the record is set, wires the list, its paging and click
     * listeners, spacing, the error view's action and the loading manager, then returns the root
     * layout. With no record it throws.
     */
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final FullDuetBinding binding = FullDuetBinding.bind(inflater.inflate(R.layout.bottom_sheet_duet_full, container, false));
        this.binding = binding;
        KaraokeRecord rawRecord = this.record;
        if (rawRecord != null) {
            Number postDuetNumber = rawRecord.getNumOfDuetRecord();
            // Keeps the count only when it is positive. With 3 duets the title becomes the duet
            // record string, while 0 leaves the title from the layout.
            Number postDuetNumber2 = (postDuetNumber.intValue() <= 0 ? 0 : 1) == 0 ? null : postDuetNumber;
            if (postDuetNumber2 != null) {
                postDuetNumber2.intValue();
                binding.txtTitle.setText(getString(R.string.duet_record));
            }
            // The new list is given RecordIdSelector, which maps each record to its non-null id.
            final FullDuetAdapter adapter = new FullDuetAdapter(new TrackingPagedList<KaraokeRecord>(RecordIdSelector.INSTANCE));
            adapter.listener = new FullDuetAdapter.Listener() {
                // Asks the presenter for the next page for this record's id, passing the load-more
                // info. The id must be non-null.
                @Override
                public final void onNodeAdded(LoadMoreInfo loadMore) {
                    Intrinsics.checkNotNullParameter(loadMore, "loadMore");
                    FullDuetPresenter listView = getPresenter();
                    KaraokeRecord karaokeRecord = record;
                    if (karaokeRecord == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("record");
                        throw null;
                    }
                    String sourceId = karaokeRecord.getRecordId();
                    Intrinsics.checkNotNull(sourceId);
                    listView.loadDuets(sourceId, loadMore);
                }

                // Opens the player at the clicked position of the cloned list, with the full-sheet
                // screen source and this sheet's record id under "record_id".
                @Override
                public final void onBatchSent(PagedList playlist, int position) {
                    ScreenSource source = ScreenSource.BS_RECORD_FULL;
                    Intrinsics.checkNotNullParameter(playlist, "playlist");
                    Fragment fragment = FullDuetFragment.this;
                    PlayerActivity.IntentFactory intentFactory = PlayerActivity.intentFactory;
                    Context requireContext = fragment.getContext();
                    Bundle extras = new Bundle();
                    KaraokeRecord karaokeRecord = record;
                    if (karaokeRecord == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("record");
                        throw null;
                    }
                    extras.putString("record_id", karaokeRecord.getRecordId());
                    Intent intent = PlayerActivity.intentFactory.newPlaylistIntent(requireContext, source, playlist, position, extras, false, false, null);
                    fragment.startActivity(intent);
                }
            };
            this.duetAdapter = adapter;
            OverScrollableRecyclerView recyclerView = binding.lstFullDuet;
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            recyclerView.setLayoutManager(new OverScrollableRecyclerView.LinearLayoutManager(context));
            FullDuetAdapter duetAdapter = this.duetAdapter;
            if (duetAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("duetAdapter");
                throw null;
            }
            recyclerView.setAdapter(duetAdapter);
            // Releasing an over-scroll is treated like reaching the end of the list. It asks the
            // adapter for the next page, which the adapter requests only when more can be loaded
            // and a listener is set.
            OverScrollableRecyclerView.addReleaseListener(recyclerView, new OverScrollableRecyclerView.ReleaseListener() {
                @Override
                public final void onRelease() {
                    FullDuetAdapter duetAdapter = FullDuetFragment.this.duetAdapter;
                    if (duetAdapter != null) {
                        duetAdapter.onNearEnd();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("duetAdapter");
                        throw null;
                    }
                }
            });
            Context context3 = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            // Mode 0 adds the bottom sheet padding below the last row when the list has more than
            // one row.
            recyclerView.addItemDecoration(new SpacingDecoration(context3, 0));
            // Opens the duet recorder for a logged-in user, otherwise asks to log in first
            final class RetryClickAction extends Lambda implements Function0 {
                RetryClickAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    // Logged-in users go straight to the recorder and the sheet closes. Others get
                    // the login screen with request code 123, and onActivityResult finishes the
                    // same step after a successful login.
                    if (ZkApp.Companion.getAppComponent().getSessionSettings().isLoggedIn()) {
                        Fragment fragment2 = FullDuetFragment.this;
                        Context requireContext = fragment2.getContext();
                        KaraokeRecord data = FullDuetFragment.this.record;
                        if (data != null) {
                            fragment2.startActivity(RecordDuetActivity.IntentFactory.createRecordIntent(requireContext, data, null, null));
                            FullDuetFragment.this.hideSheet();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("record");
                            throw null;
                        }
                    } else {
                        Fragment fragment3 = FullDuetFragment.this;
                        fragment3.startActivityForResult(LoginActivity.Launcher.makeIntent(fragment3.getContext(), 1), 123);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The error view's retry button runs the recording action above, not a reload.
            binding.errorView.errorLayout.setRetryListener(new RetryClickAction());
            ShowLoadingAction showLoading = new ShowLoadingAction(binding);
            HideLoadingAction hideLoading = new HideLoadingAction(binding);
            // The show action turns the loading animation on and hides the error view; the hide
            // action turns the animation off.
            this.loadingManager = new LoadingManager(showLoading, hideLoading);
            FullDuetLayout fullDuetLayout = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(fullDuetLayout, "inflate(inflater, contai\u2026         )\n        }.root");
            return fullDuetLayout;
        }
        // Reached only with a null record, that is, when onCreate has not read the argument.
        Intrinsics.throwUninitializedPropertyAccessException("record");
        throw null;
    }

    public static final class Companion {
        /**
         * Stores the non-null record under the "record" key, which onCreate reads back. Creating
         * the sheet any other way makes onCreate fail its non-null checks.
         */
        public static FullDuetFragment newInstance(KaraokeRecord record) {
            Intrinsics.checkNotNullParameter(record, "record");
            FullDuetFragment fullDuetFragment = new FullDuetFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("record", record);
            fullDuetFragment.setArguments(bundle);
            return fullDuetFragment;
        }
    }

    /**
     * Receives a page of duets from the presenter. An empty adapter takes the page as its first
     * content and redraws fully. A non-empty adapter merges the page with update and announces
     * only the change at the old end. Loading stops in both cases.
     */
    @Override
    public final void showDuets(final PagedList<KaraokeRecord> section) {
        Intrinsics.checkNotNullParameter(section, "section");
        // Repeats this call once the view is ready
        final class PendingShowDuets extends Lambda implements Function0 {
            PendingShowDuets() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FullDuetFragment.this.showDuets(section);
                return Unit.INSTANCE;
            }
        }
        // When whenReady returns false, the queued repeat takes over, so nothing below runs yet.
        if (!whenReady(new PendingShowDuets())) {
            return;
        }
        FullDuetAdapter duetAdapter = this.duetAdapter;
        if (duetAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("duetAdapter");
            throw null;
        }
        if (duetAdapter.records.isEmpty()) {
            duetAdapter.records.append(section);
            duetAdapter.notifyDataSetChanged();
            FullDuetBinding binding = this.binding;
            ErrorLayoutBinding errorView = binding != null ? binding.errorView : null;
            ErrorLayout errorLayout = errorView != null ? errorView.errorLayout : null;
            // An empty first page shows the no-duets state; a non-empty one hides the error view.
            if (section.isEmpty()) {
                if (errorLayout != null) {
                    errorLayout.showNoPublicDuetRecord();
                }
            } else {
                if (errorLayout != null) {
                    ViewUtils.hide(errorLayout);
                }
            }
        } else {
            final int oldCount = duetAdapter.getItemCount();
            // Merging uses RecordIdComparator, which calls ComparatorUtils.compare with the two
            // records swapped.
            duetAdapter.records.update(section, RecordIdComparator.INSTANCE);
            final int newCount = duetAdapter.getItemCount();
            // Example: with 20 rows before and 30 after, row 19 (the old last row) is redrawn and
            // 10 rows are inserted from position 20. If the merge adds nothing, the inserted range
            // is empty.
            duetAdapter.notifyItemChanged(oldCount - 1);
            duetAdapter.notifyItemRangeInserted(oldCount, newCount - oldCount);
        }
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        loadingManager.stop();
    }

    /**
     * Shows an error state only while the list is empty: no connection for an
     * UnknownHostException, a generic load error for anything else. With rows already shown the
     * error is not displayed, and loading stops either way.
     */
    @Override
    public final void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        FullDuetAdapter duetAdapter = this.duetAdapter;
        if (duetAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("duetAdapter");
            throw null;
        }
        if (duetAdapter.records.isEmpty()) {
            FullDuetBinding binding = this.binding;
            ErrorLayoutBinding errorView = binding != null ? binding.errorView : null;
            ErrorLayout errorLayout = errorView != null ? errorView.errorLayout : null;
            if (throwable instanceof UnknownHostException) {
                if (errorLayout != null) {
                    errorLayout.showNoConnection();
                }
            } else {
                if (errorLayout != null) {
                    errorLayout.showLoadError();
                }
            }
        }
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        loadingManager.stop();
    }

    /**
     * Requests the first page when the list is empty and the record has duets, and shows the
     * loading indicator. With no duets it shows the no-duets state without sending a request. A
     * non-empty list is kept, so coming back to the sheet does not reload it.
     */
    @Override
    public final void onStart() {
        super.onStart();
        FullDuetAdapter duetAdapter = this.duetAdapter;
        if (duetAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("duetAdapter");
            throw null;
        }
        if (duetAdapter.records.isEmpty()) {
            KaraokeRecord record = this.record;
            if (record == null) {
                Intrinsics.throwUninitializedPropertyAccessException("record");
                throw null;
            }
            if (record.getNumOfDuetRecord() > 0) {
                FullDuetPresenter listView = getPresenter();
                String sourceId = record.getRecordId();
                Intrinsics.checkNotNull(sourceId);
                // Passes no load-more info, unlike the paging request from the adapter.
                listView.loadDuets(sourceId, null);
                LoadingManager loadingManager = this.loadingManager;
                if (loadingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    throw null;
                }
                loadingManager.start();
            } else {
                FullDuetBinding binding = this.binding;
                ErrorLayoutBinding errorView = binding != null ? binding.errorView : null;
                ErrorLayout errorLayout = errorView != null ? errorView.errorLayout : null;
                if (errorLayout != null) {
                    errorLayout.showNoPublicDuetRecord();
                }
            }
        }
    }

    /**
     * Returns the presenter created in onCreate, or throws an uninitialized-property error before
     * that.
     */
    public final FullDuetPresenter getPresenter() {
        FullDuetPresenter listView = this.presenter;
        if (listView != null) {
            return listView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * When the sheet becomes visible with an empty list and a record that has duets, requests the
     * first page as onStart does. Unlike onStart, a record with no duets changes nothing here.
     */
    @Override
    public final void onUserVisible(boolean isVisible) {
        FullDuetAdapter duetAdapter = this.duetAdapter;
        if (duetAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("duetAdapter");
            throw null;
        }
        if (!duetAdapter.records.isEmpty() || !isVisible) {
            return;
        }

        KaraokeRecord record = this.record;
        if (record == null) {
            Intrinsics.throwUninitializedPropertyAccessException("record");
            throw null;
        }
        if (record.getNumOfDuetRecord() > 0) {
            FullDuetPresenter listView = getPresenter();
            String sourceId = record.getRecordId();
            Intrinsics.checkNotNull(sourceId);
            listView.loadDuets(sourceId, null);
            LoadingManager loadingManager = this.loadingManager;
            if (loadingManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                throw null;
            }
            loadingManager.start();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 123 is the login started by the error view's action, and -1 is
        // Activity.RESULT_OK, so only a successful login opens the recorder and closes the sheet.
        if (requestCode == 123 && resultCode == -1) {
            Context requireContext = this.getContext();
            KaraokeRecord data2 = this.record;
            if (data2 != null) {
                startActivity(RecordDuetActivity.IntentFactory.createRecordIntent(requireContext, data2, null, null));
                this.hideSheet();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("record");
                throw null;
            }
        }
    }

    /**
     * Creates the presenter, registers it as a lifecycle observer and attaches this sheet as its
     * view, then reads the record argument set by newInstance. A missing argument or record fails
     * the non-null checks.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ZkApp.Companion.getAppComponent();
        LyricsUseCaseFactory factory = new LyricsUseCaseFactory(new CommonUtils(4), appComponent);
        this.presenter = new FullDuetPresenterImpl(factory.createUseCase());
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachView(this);
        Bundle arguments = getArguments();
        Intrinsics.checkNotNull(arguments);
        Parcelable parcelable = arguments.getParcelable("record");
        Intrinsics.checkNotNull(parcelable);
        this.record = (KaraokeRecord) parcelable;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding along with the view. Later callbacks find it null and skip the error
        // view.
        binding = null;
    }

    /**
     * Stops the loading indicator each time the sheet stops. Throws if createContentView never
     * ran, since the manager is built there.
     */
    @Override
    public final void onStop() {
        super.onStop();
        LoadingManager loadingManager = this.loadingManager;
        if (loadingManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        loadingManager.stop();
    }
}
