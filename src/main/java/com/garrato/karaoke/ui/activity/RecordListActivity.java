/*
 * Shows a paged list of karaoke records in a two-column grid. onCreate reads a PagedList from the
 * "records" extra and finishes at once if it is absent. Otherwise it copies the list into a
 * TrackingPagedList built with RecordIdSelector, creates the presenter from the app component and
 * attaches itself. It then sets up the grid, the adapter, the scroll and release listeners and an
 * item decoration. Later sections arrive through onSectionLoaded, which merges them into the
 * adapter's list with RecordComparator and notifies the adapter. IntentFactory builds the
 * launching intent.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import dagger.internal.Preconditions;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapter.RecordAdapter2;

import app.api2.MusicApi;
import app.api2.SessionSettings;

import binding.RecordListBinding;

import app.callback2.ReaderCallback;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.RecordListPresenterImpl;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import decoration.MainListItemDecoration;

import app.di.component.AppComponent;

import app.ui.callbacks.RecordListListener;
import app.ui.callbacks.RecordListReloadListener;
import app.ui.callbacks.RecordListScrollListener;

import app.model2.KaraokeRecord;

import app.model.list.PagedList;
import app.model.list.TrackingPagedList;

import app.presenter.LoginView2;

import kotlin.jvm.internal.Intrinsics;

import app.social.BeatListPresenter;

public final class RecordListActivity extends BaseActivity implements ReaderCallback {

    public static final int defaultValue = 0;

    /**
     * Set in onCreate to the same TrackingPagedList object that the adapter receives.
     */
    public PagedList<KaraokeRecord> records;
    public RecordAdapter2 adapter;


    public LoginView2 presenter51;

    /**
     * Kept so onScrollToTopPressed can read the first visible position.
     */
    public GridLayoutManager layoutManager;

    @Override
    public final void onSectionLoaded(PagedList<KaraokeRecord> section) {
        Intrinsics.checkNotNullParameter(section, "section");
        int countBefore = this.getAdapter().getItemCount();
        this.getAdapter().records.update(section, RecordComparator.INSTANCE);
        int countAfter = this.getAdapter().getItemCount();
        this.getAdapter().notifyItemChanged(countBefore - 1);
        this.getAdapter().notifyItemChanged(countBefore - 2);
        this.getAdapter().notifyItemRangeInserted(countBefore, countAfter - countBefore);
    }

    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Like the system back path below, this leaves through finishToMain instead of the default
        // finish.
        this.finishToMain();
    }

    @Override
    public final void onBackPressed() {
        this.finishToMain();
    }

    /**
     * When the first visible item is past 25, the list first jumps to 25, so the smooth scroll
     * animates only the last stretch. Example: at 100 it jumps to 25 and then animates to 0; at 10
     * it animates straight to 0.
     */
    public final void onScrollToTopPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        } else {
            int pos = this.layoutManager.findFirstVisibleItemPosition();
            if (pos > 25) {
                ((RecordListBinding) this.getBinding3()).lstRecord.scrollToPosition(25);
            }

            ((RecordListBinding) this.getBinding3()).lstRecord.smoothScrollToPosition(0);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_record_list, null, false);

        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
        if (btnBack != null) {

            id = R.id.btnScrollToTop;
            ImageView btnScrollToTop = (ImageView) ViewBindings.findChildViewById(view, R.id.btnScrollToTop);
            if (btnScrollToTop != null) {

                id = R.id.lstRecord;
                OverScrollableRecyclerView lstRecord = (OverScrollableRecyclerView) ViewBindings.findChildViewById(view, R.id.lstRecord);
                if (lstRecord != null) {

                    id = R.id.lytHeader;
                    LinearLayout lytHeader = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lytHeader);
                    if (lytHeader != null) {

                        id = R.id.txtTitle;
                        TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                        if (txtTitle != null) {
                            FrameLayout root = (FrameLayout) view;

                            return new RecordListBinding(root, btnScrollToTop, lstRecord, txtTitle);
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(((RecordListBinding) this.getBinding3()).root);
        this.setupFullScreen();
        RecordIdSelector idSelector = RecordIdSelector.INSTANCE;
        // RecordIdSelector maps each record to its id for the tracking list.
        TrackingPagedList trackingPagedList = new TrackingPagedList(idSelector);
        PagedList paramList = (PagedList) this.getIntent().getParcelableExtra("records");
        // getParcelableExtra returns null when the extra is absent. The activity then finishes,
        // and presenter, adapter and layoutManager stay unset.
        if (paramList != null) {
            // The title is copied before the entries are appended.
            trackingPagedList.setTitle(paramList.getTitle());
            trackingPagedList.append(paramList);
        }

        if (paramList == null) {
            this.finish();
        } else {
            this.records = (PagedList) trackingPagedList;
            Context appContext = ZkApp.appContext;
            AppComponent local = ZkApp.AppComponentHolder.getComponent();
            SessionSettings sessionSettings = local.getAccountStore();
            // Dagger's checkNotNullFromComponent throws if the component returns null from
            // getSessionStore.
            MusicApi api = Preconditions.checkNotNullFromComponent(local.getSessionStore());
            BeatListPresenter beatListPresenter = new BeatListPresenter(sessionSettings, api);
            this.presenter51 = new RecordListPresenterImpl(beatListPresenter);
            Lifecycle lifecycle = this.getLifecycle();
            LoginView2 presenter = this.presenter51;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            // The presenter observes the lifecycle before this activity is attached to it.
            lifecycle.addObserver(presenter);
            presenter = this.presenter51;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            presenter.attachPresenter(this);

            if (this.records == null) {
                Intrinsics.throwUninitializedPropertyAccessException("records");
                throw null;
            }

            // When the list has no title, txtTitle keeps the text from the layout.
            if (trackingPagedList.hasTitle()) {
                TextView txtTitle = ((RecordListBinding) this.getBinding3()).txtTitle;
                if (this.records == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("records");
                    throw null;
                }

                String title = trackingPagedList.getTitle();
                txtTitle.setText(title);
            }

            OverScrollableRecyclerView recyclerView = ((RecordListBinding) this.getBinding3()).lstRecord;
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");

            // Two spans make each row hold two records.
            GridLayoutManager gridLayoutManager = new OverScrollableRecyclerView.GridLayoutManager(context, 2);

            this.layoutManager = gridLayoutManager;

            recyclerView.setLayoutManager(gridLayoutManager);

            if (this.records == null) {
                Intrinsics.throwUninitializedPropertyAccessException("records");
                throw null;
            }

            RecordAdapter2 recordAdapter = new RecordAdapter2(trackingPagedList);

            // The click listener is set before the adapter is attached to the view.
            recordAdapter.listener = new RecordListListener(this, recyclerView);

            this.adapter = recordAdapter;

            recyclerView.setAdapter(recordAdapter);
            recyclerView.addOnScrollListener(new RecordListScrollListener(this, recyclerView));
            OverScrollableRecyclerView.addReleaseListener(recyclerView, new RecordListReloadListener(this));
            context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            recyclerView.addItemDecoration(new MainListItemDecoration(context, 1));
        }
    }

    /**
     * Throws Kotlin's uninitialized-property exception until onCreate sets the adapter, which
     * includes the case where onCreate finished early because the extra was missing.
     */
    public final RecordAdapter2 getAdapter() {

        RecordAdapter2 recordAdapter = this.adapter;
        if (recordAdapter != null) {
            return recordAdapter;

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public static final class IntentFactory {

        /**
         * Stores records under the "records" key that onCreate reads back. records must not be
         * null; context is not checked.
         */
        public static Intent createIntent2(Context context, PagedList records) {
            Intrinsics.checkNotNullParameter(records, "records");
            Intent intent = new Intent(context, RecordListActivity.class);
            intent.putExtra("records", records);
            return intent;

        }
    }
}
