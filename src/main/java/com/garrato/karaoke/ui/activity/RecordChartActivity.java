/*
 * Shows a scrollable chart of karaoke records that comes in as a PagedList in the "records" intent
 * extra. onCreate copies that list into a TrackingPagedList keyed by record id, builds a
 * RecordChartPresenterImpl over a BeatListPresenter, and binds a ChartRecordAdapter to an
 * over-scrollable RecyclerView. The presenter then calls back through ChannelView: showPage merges
 * further pages into the adapter's items, showError rebinds the last row, and onBannersUpdated
 * rebinds the rows whose singer wears a changed frame. Both back paths call finishToMain.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.adapter.ChartRecordAdapter;

import androidx.viewbinding.ViewBindings;
import dagger.internal.Preconditions;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.api2.MusicApi;
import app.api2.SessionSettings;

import app.ui.callbacks.RecordChartCallbacks;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.RecordChartPresenterImpl;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import app.error.AppUtils;

import binding.RecordListBinding;

import decoration.ListDividerDecoration;

import app.di.component.AppComponent;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.model2.Banner;
import app.model2.KaraokeRecord;

import app.model.list.ItemSection;
import app.model.list.PagedList;
import app.model.list.TrackingPagedList;

import presenter.BasePresenter;
import app.presenter.ItemSelectionView;

import app.social.BeatListPresenter;

import app.callback2.ChannelView;

public final class RecordChartActivity extends BaseActivity implements ChannelView {
    public static final int DEFAULT_SCROLL_POSITION = 0;
    /**
     * All four fields below are set in onCreate; getAdapter and the inline checks throw
     * UninitializedPropertyAccessException if one is read before that.
     */
    public ChartRecordAdapter adapter;
    public PagedList<KaraokeRecord> records;
    public LinearLayoutManager layoutManager;
    public ItemSelectionView presenter;

    @Override
    public ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_record_chart, null, false);
        // i always holds the id of the view being looked up, so the exception below names the
        // first view that is missing.
        int i = R.id.btnBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnBack);
        if (imageView != null) {
            i = R.id.btnScrollToTop;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnScrollToTop);
            if (imageView2 != null) {
                i = R.id.lstRecord;
                OverScrollableRecyclerView overScrollableRecyclerView = (OverScrollableRecyclerView) ViewBindings.findChildViewById(inflate, R.id.lstRecord);
                if (overScrollableRecyclerView != null) {
                    i = R.id.lytHeader;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lytHeader);
                    if (linearLayout != null) {
                        i = R.id.txtTitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtTitle);
                        if (textView != null) {
                            // btnBack and lytHeader must exist for the binding to be created, even
                            // though RecordListBinding keeps only the root, the scroll button, the
                            // list and the title.
                            return new RecordListBinding((FrameLayout) inflate, imageView2, overScrollableRecyclerView, textView);
                        }
                    }
                }
            }
        }
        // For example, if lstRecord is missing, i still holds R.id.lstRecord and the message names
        // that resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void showError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // Clearing sectionLoaded and rebinding the last row, with an EmptyList payload, lets that
        // row show the failed load.
        getAdapter().sectionLoaded = false;
        getAdapter().notifyItemChanged(getAdapter().getItemCount() - 1, EmptyList.INSTANCE);
    }

    @Override
    public void onBackPressed() {
        finishToMain();
    }

    public void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        finishToMain();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((RecordListBinding) getBinding3()).root);
        setupFullScreen();
        // RecordIdSelector supplies each record's id as its tracking key.
        TrackingPagedList trackingPagedList = new TrackingPagedList(RecordIdSelector.INSTANCE);
        PagedList parcelableExtra = (PagedList) getIntent().getParcelableExtra("records");
        // Without the extra, the activity finishes before the presenter and adapter exist; this is
        // why onBannersUpdated checks the adapter field for null.
        if (parcelableExtra == null) {
            finish();
            return;
        }
        trackingPagedList.setTitle(parcelableExtra.getTitle());
        trackingPagedList.append(parcelableExtra);
        this.records = trackingPagedList;
        Context context = ZkApp.context;
        AppComponent component = ZkApp.AppComponentHolder.getComponent();
        SessionSettings accountStore = component.getAccountStore();
        MusicApi createApi = Preconditions.checkNotNullFromComponent(component.getSessionStore());
        // The presenter is built from the component's account store and the session store's
        // MusicApi, which must be non-null.
        RecordChartPresenterImpl recordChartPresenterImpl = new RecordChartPresenterImpl(new BeatListPresenter(accountStore, createApi));
        this.presenter = recordChartPresenterImpl;
        Lifecycle lifecycle = getLifecycle();
        ItemSelectionView itemSelectionView = this.presenter;
        if (itemSelectionView != null) {
            // The presenter is registered as a lifecycle observer before it is attached to this
            // view.
            lifecycle.addObserver(itemSelectionView);
            BasePresenter basePresenter = this.presenter;
            if (basePresenter != null) {
                basePresenter.attachPresenter(this);
                ItemSection itemSection = this.records;
                if (itemSection == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("records");
                    throw null;
                } else if (itemSection.hasTitle()) {
                    ((RecordListBinding) getBinding3()).txtTitle.setText(itemSection.getTitle());
                }
                OverScrollableRecyclerView overScrollableRecyclerView = ((RecordListBinding) getBinding3()).lstRecord;
                Context context2 = overScrollableRecyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                // The layout manager is kept in a field because onScrollToTopPressed reads the
                // first visible position from it.
                OverScrollableRecyclerView.LinearLayoutManager overScrollLayoutManager = new OverScrollableRecyclerView.LinearLayoutManager(context2);
                this.layoutManager = overScrollLayoutManager;
                overScrollableRecyclerView.setLayoutManager(overScrollLayoutManager);
                PagedList<KaraokeRecord> pagedList = this.records;
                if (pagedList != null) {
                    ChartRecordAdapter chartRecordAdapter = new ChartRecordAdapter(pagedList);
                    // The adapter's listener receives both this activity and the list view.
                    chartRecordAdapter.listener = new RecordChartCallbacks(this, overScrollableRecyclerView);
                    this.adapter = chartRecordAdapter;
                    overScrollableRecyclerView.setAdapter(chartRecordAdapter);
                    Context context3 = overScrollableRecyclerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "context");
                    overScrollableRecyclerView.addItemDecoration(new ListDividerDecoration(context3));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("records");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * The counts are read before and after the merge. For example, 20 before and 30 after removes
     * item 19 and inserts the 10 new rows from position 20.
     */
    @Override
    public void showPage(PagedList<KaraokeRecord> pagedList) {
        Intrinsics.checkNotNullParameter(pagedList, "section");
        int count = getAdapter().getItemCount();
        // The new page is merged into the adapter's items with RecordIdComparator, and item counts
        // are read before and after the merge.
        getAdapter().items.update(pagedList, RecordIdComparator.INSTANCE);
        int count2 = getAdapter().getItemCount();
        // If the page adds nothing, count2 - count is 0 and the insert notification covers an
        // empty range.
        getAdapter().notifyItemChanged(count - 1);
        getAdapter().notifyItemRangeInserted(count, count2 - count);
    }

    @Override
    public void onBannersUpdated(List list) {
        Intrinsics.checkNotNullParameter(list, "frames");
        // The presenter may report banners when no adapter was created, because onCreate can
        // finish early.
        if (this.adapter != null) {
            ChartRecordAdapter chartRecordAdapter = getAdapter();
            if (chartRecordAdapter.getItemCount() > 0) {
                int count = chartRecordAdapter.getItemCount();
                for (int i = 0; i < count; i++) {
                    // Only rows whose view type is 0 are treated as records and checked against
                    // the banner list.
                    if (chartRecordAdapter.getItemViewType(i) == 0) {
                        KaraokeRecord item = chartRecordAdapter.items.get(i);
                        // Look for the frame worn by this record's singer
                        Object obj = null;
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            // If the record has no singer, null is compared with each banner id,
                            // so a banner with a null id would match.
                            if (Intrinsics.areEqual(((Banner) next).getId(), item.getSinger() != null ? item.getSinger().getFrameId() : null)) {
                                obj = next;
                                break;
                            }
                        }
                        if (((Banner) obj) != null) {
                            // The singletonListOf(0) payload asks for a partial rebind of the row
                            // rather than a full one.
                            chartRecordAdapter.notifyItemChanged(i, AppUtils.singletonListOf(0));
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean isGroupChatScreen() {
        return true;
    }

    public void onScrollToTopPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager != null) {
            // Scrolling from far down first jumps without animation: from position 200 the list
            // jumps to 25, then smooth-scrolls the last 25 rows to 0.
            if (linearLayoutManager.findFirstVisibleItemPosition() > 25) {
                ((RecordListBinding) getBinding3()).lstRecord.scrollToPosition(25);
            }
            ((RecordListBinding) getBinding3()).lstRecord.smoothScrollToPosition(0);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        throw null;
    }

    @Override
    public void setLoading(boolean z) {}

    /**
     * Throws if the adapter was never created, for example when onCreate finished early for a
     * missing "records" extra.
     */
    public final ChartRecordAdapter getAdapter() {
        ChartRecordAdapter chartRecordAdapter = this.adapter;
        if (chartRecordAdapter != null) {
            return chartRecordAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
