/*
 * Shows a bottom sheet that lists half-duet records and lets the user load more, open one to
 * record a duet on it, or play the list as a playlist. onCreate builds the presenter, ties it to
 * the fragment lifecycle, attaches this fragment to it and reads the first page from the "records"
 * argument. createContentView then builds the adapter over that page and wires its callbacks. Page
 * requests go out through presenter.sendMessage, and updateRecords merges a further page into the
 * adapter. onCreate must have stored the records before the view is built, or createContentView
 * throws UninitializedPropertyAccessException.
 */
package app.duet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.FileCallback;
import app.di.component.AppComponent;
import app.di.component.LyricsUseCaseFactory;
import app.model.ScreenSource;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.presenter.BaseView2;
import app.presenter.ChatView;
import common.CommonUtils;
import app.sheet.BaseBottomSheet;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.HalfDuetPresenterImpl;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.RecordDuetActivity;
import com.garrato.karaoke.ui.dialog.bottom.duet.HalfDuetLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HalfDuetFragment extends BaseBottomSheet implements FileCallback {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set once in createContentView; updateRecords and the over-scroll release listener throw
     * UninitializedPropertyAccessException if they run before that.
     */
    public HalfDuetAdapter halfDuetAdapter;
    /**
     * The page read from the "records" argument in onCreate; the adapter is built over this same
     * list, and its total fills the title.
     */
    public PagedList<KaraokeRecord> halfDuetRecords;
    /**
     * Receives onDone after a record screen or a playlist screen has been started; it may stay
     * null, in which case nothing is reported.
     */
    public OnRecordActionListener listener;
    /**
     * Built in onCreate; the adapter's load-more callback throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public ChatView presenter;

    /**
     * Lets whoever set listener react once a tapped item has opened another screen.
     */
    public interface OnRecordActionListener {
        void onDone();
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container; the root must be a HalfDuetLayout, or the
        // cast below throws ClassCastException.
        View root = layoutInflater.inflate(R.layout.bottom_sheet_duet_half, container, false);
        int id = R.id.lstHalfDuet;
        // Each required child is looked up by ID, and a missing one ends in a NullPointerException
        // that names the resource.
        OverScrollableRecyclerView list = (OverScrollableRecyclerView) ViewBindings.findChildViewById(root, id);
        if (list != null) {
            int id2 = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(root, id2);
            if (txtTitle != null) {
                HalfDuetLayout layout = (HalfDuetLayout) root;
                Intrinsics.checkNotNullExpressionValue(layout, "root");
                Object[] objArr = new Object[1];
                PagedList<KaraokeRecord> pagedList = this.halfDuetRecords;
                if (pagedList != null) {
                    objArr[0] = pagedList.getTotal();
                    // The title shows the list's getTotal() value through the format_record_count
                    // string.
                    txtTitle.setText(ViewUtils.format(layout, R.string.format_record_count, objArr));
                    Bundle arguments = getArguments();
                    // Null when there are no arguments or no "beat_id" key; the value is handed to
                    // the adapter as is.
                    final String beatId = arguments != null ? arguments.getString("beat_id") : null;
                    PagedList<KaraokeRecord> pagedList2 = this.halfDuetRecords;
                    if (pagedList2 != null) {
                        final HalfDuetAdapter adapter = new HalfDuetAdapter(pagedList2, beatId);
                        adapter.listener = new HalfDuetAdapter.Listener() {
                            @Override
                            public void onLoadMore(LoadMoreInfo loadMore) {
                                Intrinsics.checkNotNullParameter(loadMore, "loadMore");
                                ChatView presenter = HalfDuetFragment.this.presenter;
                                if (presenter != null) {
                                    // sourceId must already be set on the adapter; checkNotNull
                                    // throws a NullPointerException if it is null, before any
                                    // request reaches the presenter.
                                    String sourceId = adapter.sourceId;
                                    Intrinsics.checkNotNull(sourceId);
                                    presenter.sendMessage(sourceId, loadMore);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }

                            @Override
                            public void onRecordClick(KaraokeRecord record) {
                                Intrinsics.checkNotNullParameter(record, "record");
                                HalfDuetFragment halfDuetFragment = HalfDuetFragment.this;
                                // Opens RecordDuetActivity for the tapped record with both
                                // optional extras null, and only then reports onDone.
                                halfDuetFragment.startActivity(RecordDuetActivity.IntentFactory.createRecordIntent(halfDuetFragment.getContext(), record, null, null));
                                OnRecordActionListener onRecordActionListener = HalfDuetFragment.this.listener;
                                if (onRecordActionListener != null) {
                                    onRecordActionListener.onDone();
                                }
                            }

                            @Override
                            public void onPlayClick(PagedList<KaraokeRecord> playlist, int index) {
                                Intrinsics.checkNotNullParameter(playlist, "playlist");
                                HalfDuetFragment halfDuetFragment = HalfDuetFragment.this;
                                PlayerActivity.IntentFactory intentFactory = PlayerActivity.intentFactory;
                                // The playlist screen gets the whole list and the tapped index,
                                // tagged with BS_RECORD_HALF, plus a bundle whose beat_id comes
                                // from adapter.sourceId, not from the argument read above.
                                ScreenSource screenSource = ScreenSource.BS_RECORD_HALF;
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("beat_id", adapter.sourceId);
                                Unit unit = Unit.INSTANCE;
                                halfDuetFragment.startActivity(PlayerActivity.intentFactory.newPlaylistIntent(halfDuetFragment.getContext(), screenSource, playlist, index, bundle2, false, false, null));
                                OnRecordActionListener onRecordActionListener = HalfDuetFragment.this.listener;
                                if (onRecordActionListener != null) {
                                    onRecordActionListener.onDone();
                                }
                            }
                        };
                        this.halfDuetAdapter = adapter;
                        Context context = list.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        list.setLayoutManager(new OverScrollableRecyclerView.LinearLayoutManager(context));
                        HalfDuetAdapter halfDuetAdapter = this.halfDuetAdapter;
                        if (halfDuetAdapter != null) {
                            list.setAdapter(halfDuetAdapter);
                            // Releasing an over-scroll calls the adapter's onNearEnd.
                            OverScrollableRecyclerView.addReleaseListener(list, new OverScrollableRecyclerView.ReleaseListener() {
                                @Override
                                public void onRelease() {
                                    HalfDuetAdapter halfDuetAdapter2 = HalfDuetFragment.this.halfDuetAdapter;
                                    if (halfDuetAdapter2 != null) {
                                        halfDuetAdapter2.onNearEnd();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("halfDuetAdapter");
                                        throw null;
                                    }
                                }
                            });
                            Context context2 = list.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "context");
                            // Adds bottom padding under the last row; see ItemSpacingDecoration
                            // for when it applies.
                            list.addItemDecoration(new ItemSpacingDecoration(context2));
                            return layout;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("halfDuetAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("halfDuetRecords");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("halfDuetRecords");
                throw null;
            }
            // A missing title view fails the same way, naming the title's resource.
            throw new NullPointerException(Intrinsics.stringPlus("Missing required view with ID: ", root.getResources().getResourceName(id2)));
        }
        throw new NullPointerException(Intrinsics.stringPlus("Missing required view with ID: ", root.getResources().getResourceName(id)));
    }

    @Override
    public final void updateRecords(PagedList<KaraokeRecord> section) {
        Intrinsics.checkNotNullParameter(section, "section");
        // The row count is taken before and after the merge so the adapter can be told exactly
        // which rows are new. For example, 20 rows before and 28 after give notifyItemChanged(19)
        // and notifyItemRangeInserted(20, 8).
        HalfDuetAdapter halfDuetAdapter = this.halfDuetAdapter;
        if (halfDuetAdapter != null) {
            int itemCount = halfDuetAdapter.getItemCount();
            HalfDuetAdapter halfDuetAdapter2 = this.halfDuetAdapter;
            if (halfDuetAdapter2 != null) {
                // DuetRecordComparator decides when a record in the new page is the same as one
                // already loaded.
                halfDuetAdapter2.records.update(section, DuetRecordComparator.INSTANCE);
                HalfDuetAdapter halfDuetAdapter3 = this.halfDuetAdapter;
                if (halfDuetAdapter3 != null) {
                    int itemCount2 = halfDuetAdapter3.getItemCount();
                    RecyclerView.Adapter adapter = this.halfDuetAdapter;
                    if (adapter != null) {
                        // Refreshes the row that was last before the merge, then announces the
                        // appended rows. This only matches the data if the merge adds rows at the
                        // end and does not reorder or remove earlier ones.
                        adapter.notifyItemChanged(itemCount - 1);
                        RecyclerView.Adapter adapter2 = this.halfDuetAdapter;
                        if (adapter2 != null) {
                            adapter2.notifyItemRangeInserted(itemCount, itemCount2 - itemCount);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("halfDuetAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("halfDuetAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("halfDuetAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("halfDuetAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("halfDuetAdapter");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ZkApp.AppComponentHolder.getAppComponent();
        // The presenter is built from a use case taken from the app-wide component.
        LyricsUseCaseFactory component = new LyricsUseCaseFactory(new CommonUtils(4), appComponent);
        ChatView chatView = (ChatView) new HalfDuetPresenterImpl(component.provideLyricsUseCase());
        this.presenter = chatView;
        // As a lifecycle observer, the presenter receives this fragment's lifecycle events.
        getLifecycle().addObserver(chatView);
        BaseView2<FileCallback> baseView2 = this.presenter;
        if (baseView2 != null) {
            // Attaches this fragment as the presenter's FileCallback.
            baseView2.attachPresenter(this);
            Bundle arguments = getArguments();
            PagedList<KaraokeRecord> pagedList = null;
            if (arguments != null) {
                pagedList = (PagedList<KaraokeRecord>) arguments.getParcelable("records");
            }
            if (pagedList == null) {
                // Without records, the sheet is hidden and halfDuetRecords stays unset.
                hideSheet();
            } else {
                this.halfDuetRecords = pagedList;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }
}
