/*
 * Hosts the comment list in a bottom sheet. A child CommentFragment tagged TAG_COMMENT fills the
 * binding's layout container, and a sort order control and a horizontal top fans list sit beside
 * it. createContentView inflates the layout and keeps the binding. onViewCreated then wires the
 * order callback, the top fans list and its button, and on first creation adds the child using the
 * arguments written by Companion.create. As CommentFragmentHost the sheet answers the child's
 * queries and relays list changes to CommentSheetListener. The binding exists only between
 * createContentView and onDestroyView, which is why each access checks it for null.
 */
package app.comment.sheet;

import android.content.Context;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.comment.CommentBottomSheetLayout;
import com.garrato.karaoke.ui.dialog.bottom.comment.CommentOrder;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import app.util2.LoadingManager;

import app.ui.callbacks.ClickDispatcher5;

import app.binding.CommentBottomSheetBinding;
import app.binding.CommentOrderBinding;
import app.binding.TopFanBinding;

import app.app.model.MediaContent;
import app.model.PostRef;
import app.model.list.ItemSection;
import app.model.list.CommentPage;
import fan.FanAdapter;
import fan.FanItemDecoration;
import app.error.AppUtils;
import app.feed.CommentFragment;
import app.ui.adapter.CommentAdapter;
import app.stats.EventTracker;
import app.view.NotificationSettingsView;
import app.sheet.BaseBottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CommentBottomSheetFragment extends BaseBottomSheet implements CommentFragment.CommentFragmentHost {
    public static final int REQUEST_NONE = 0;
    /**
     * Receives onHide from refreshComments and onRefresh from onCommentListChanged; it may stay
     * null, and each call checks it first.
     */
    public CommentSheetListener listener;
    /**
     * Set in createContentView and cleared in onDestroyView, so it is null whenever the sheet has
     * no view.
     */
    public CommentBottomSheetBinding binding;
    /**
     * Created in onViewCreated; onOrderChanged throws if it is still unset.
     */
    public FanAdapter topFansAdapter;

    static {
        new Companion();
    }

    public static final class Companion {
        /**
         * commentSource is required: onViewCreated throws on first creation if it is null.
         * teldaRex may be null. A non-null commentId or mentionId triggers the delayed action
         * posted in onViewCreated.
         */
        public static CommentBottomSheetFragment create(PostRef commentSource, String commentId, String mentionId, String commentUnsent, ItemSection teldaRex) {

            CommentBottomSheetFragment bottomSheetFragment = new CommentBottomSheetFragment();
            Bundle args = new Bundle();
            // These keys must match the ones read in onViewCreated; record_fans feeds the top fans
            // adapter.
            args.putParcelable("comment_source", commentSource);
            args.putString("comment_unsent", commentUnsent);
            args.putString("comment_id", commentId);
            args.putString("mention_id", mentionId);
            args.putParcelable("record_fans", teldaRex);
            bottomSheetFragment.setArguments(args);
            return bottomSheetFragment;
        }
    }

    @Override
    public final void onOrderChanged(int order) {
        // Shows the top fans container again only when the adapter holds at least one item, then
        // sets the order control's value. The order control's own visibility is left as it is.
        FanAdapter fanAdapter = this.topFansAdapter;
        if (fanAdapter != null) {
            if (fanAdapter.getItemCount() > 0) {
                CommentBottomSheetBinding commentBottomSheetBinding = this.binding;
                if (commentBottomSheetBinding != null) {
                    TopFanBinding topFanBinding = commentBottomSheetBinding.topFan;
                    if (topFanBinding != null) {
                        FrameLayout frameLayout = topFanBinding.container;
                        if (frameLayout != null) {
                            ViewUtils.show(frameLayout);
                        }
                    }
                }
            }
            CommentBottomSheetBinding commentBottomSheetBinding2 = this.binding;
            if (commentBottomSheetBinding2 != null) {
                CommentOrderBinding commentOrderBinding = commentBottomSheetBinding2.orderComment;
                if (commentOrderBinding != null) {
                    CommentOrder commentOrder = commentOrderBinding.order;
                    if (commentOrder != null) {
                        commentOrder.setSortOrder(order);
                    }
                }
                return;
            }
            return;
        }
        // Reached when topFansAdapter is unset: before onViewCreated has built the top fans list,
        // or when the binding had no top fans recycler.
        Intrinsics.throwUninitializedPropertyAccessException("topFansAdapter");
        throw null;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is stored before the root is returned so that onViewCreated, which runs
        // afterwards, can read it.
        CommentBottomSheetBinding b = CommentBottomSheetBinding.bind(inflater.inflate(R.layout.bottom_sheet_comment, container, false));
        this.binding = b;
        CommentBottomSheetLayout root = b.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026g = it; it.root\n        }");
        return root;
    }

    @Override
    public final boolean canDeleteComments() {
        return false;
    }

    @Override
    public final boolean consumeBackPress() {
        // Uses the same tag under which onViewCreated adds the child; if no such child exists,
        // false is returned and the press is not consumed.
        Fragment fragmentL = getChildFragmentManager().findFragmentByTag("TAG_COMMENT");
        CommentFragment commentFragment;
        if (fragmentL instanceof CommentFragment) {
            commentFragment = (CommentFragment) fragmentL;
        } else {
            commentFragment = null;
        }
        boolean bool = false;
        if (commentFragment != null) {
            // An open sticker panel or keyboard is closed first; with neither the press is left
            // to the caller.
            if (commentFragment.getCommentBinding().box.stickerActive || commentFragment.getCommentBinding().box.commentPosition > 0) {
                bool = true;
            }
            if (bool) {
                commentFragment.getCommentBinding().box.focusCommentInput();
            }
        }
        return bool;
    }

    @Override
    public final Object createPlaceholder() {
        return new Object();
    }

    @Override
    public final CommentAdapter.CommentBaseViewHolder createViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CommentAdapter.CommentBaseViewHolder(parent);
    }

    @Override
    public final String getPostId() {
        return "";
    }

    @Override
    public final boolean hasHeader() {
        return false;
    }

    @Override
    public final void applyItemOffsets(Rect outRect) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
    }

    @Override
    public final boolean requireLogin(Function0<Unit> action) {
        // When the sheet is not ready, action is kept in readyAction, overwriting any action kept
        // earlier, and false is returned; when ready, true is returned and nothing is stored.
        boolean bool = isReady;
        if (!bool) {
            this.readyAction = action;
        }
        return bool;
    }

    @Override
    public final void refreshComments() {
        TopFanBinding topFanBinding;
        FrameLayout frameLayout;
        CommentOrderBinding commentOrderBinding;
        CommentSheetListener commentSheetListener = this.listener;
        if (commentSheetListener != null) {
            commentSheetListener.onHide();
        }
        CommentBottomSheetBinding commentBottomSheetBinding = this.binding;
        if (commentBottomSheetBinding != null && (topFanBinding = commentBottomSheetBinding.topFan) != null && (frameLayout = topFanBinding.container) != null) {
            ViewUtils.hide(frameLayout);
        }
        CommentBottomSheetBinding commentBottomSheetBinding2 = this.binding;
        if (commentBottomSheetBinding2 != null && (commentOrderBinding = commentBottomSheetBinding2.orderComment) != null) {
            CommentOrder commentOrder = commentOrderBinding.order;
            if (commentOrder != null) {
                ViewUtils.hide(commentOrder);
            }
        }
    }

    @Override
    public final void onCommentListChanged() {
        // Only forwards to the listener's onRefresh; nothing in the sheet itself changes.
        CommentSheetListener commentSheetListener = this.listener;
        if (commentSheetListener != null) {
            commentSheetListener.onRefresh();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding releases the views; later
        // callers see null and skip their work.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final CommentBottomSheetBinding commentBottomSheetBinding = this.binding;
        if (commentBottomSheetBinding != null) {
            CommentOrderBinding commentOrderBinding = commentBottomSheetBinding.orderComment;
            if (commentOrderBinding != null) {
                CommentOrder commentOrder = commentOrderBinding.order;
                if (commentOrder != null) {
                    // The callback captures this sheet, not a child, and looks TAG_COMMENT up
                    // again on every change, so it always acts on whichever child currently holds
                    // the tag.
                    commentOrder.setCallback(new CommentOrder.SortOrderListener() {

                        @Override
                        public final void onSortOrderChanged(int order) {
                            Fragment fragmentL = CommentBottomSheetFragment.this.getChildFragmentManager().findFragmentByTag("TAG_COMMENT");
                            if (fragmentL instanceof CommentFragment) {
                                CommentFragment commentFragment = (CommentFragment) fragmentL;
                                CommentFragment.CommentFragmentHost commentFragmentHost = commentFragment.getCommentHost();
                                // The hasHeader answer from the child's host picks the branch; a
                                // host that reports a header only seeks to the new order and
                                // reloads.
                                boolean isLoggedIn = commentFragmentHost != null && commentFragmentHost.hasHeader();
                                if (isLoggedIn) {
                                    commentFragment.getPresenter().seekTo(order);
                                    commentFragment.getPresenter().loadComments(null);
                                } else {
                                    // Without a header the list is reset first, with a new empty
                                    // page, setComments(null) and then notifyDataSetChanged, so
                                    // old comments are gone from the screen before the reload.
                                    CommentAdapter commentAdapter = commentFragment.commentAdapter;
                                    if (commentAdapter != null) {
                                        commentAdapter.comments = new CommentPage<>();
                                        CommentAdapter commentAdapter2 = commentFragment.commentAdapter;
                                        if (commentAdapter2 != null) {
                                            commentAdapter2.setComments(null);
                                            {
                                                RecyclerView.Adapter adapter = commentFragment.commentAdapter;
                                                if (adapter != null) {
                                                    adapter.notifyDataSetChanged();
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                                                    throw null;
                                                }
                                            }
                                            // The input box is disabled and the error view hidden
                                            // before the presenter seeks to the new order and
                                            // loads, and the loading indicator is shown after
                                            // that.
                                            commentFragment.getCommentBinding().box.setEnabled(false);
                                            ErrorLayout errorLayout = commentFragment.getErrorBinding().lytError;
                                            Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.lytError");
                                            ViewUtils.hide(errorLayout);
                                            commentFragment.getPresenter().seekTo(order);
                                            commentFragment.getPresenter().loadComments(null);
                                            LoadingManager loadingManager = commentFragment.loadingManager;
                                            if (loadingManager != null) {
                                                loadingManager.showLoading();
                                                CommentAdapter commentAdapter3 = commentFragment.commentAdapter;
                                                if (commentAdapter3 != null) {
                                                    // The analytics event is logged only when the
                                                    // adapter's source type is 1. Order 0 logs
                                                    // cmt_bts_sort_newest and any other order logs
                                                    // cmt_bts_sort_featured; for example, order 1 logs
                                                    // the featured event.
                                                    if (commentAdapter3.source.getType() == 1) {
                                                        String event;
                                                        if (order == 0) {
                                                            NotificationSettingsView notificationSettingsView = EventTracker.analytics;
                                                            event = "cmt_bts_sort_newest";
                                                        } else {
                                                            NotificationSettingsView notificationSettingsView = EventTracker.analytics;
                                                            event = "cmt_bts_sort_featured";
                                                        }
                                                        EventTracker.logEvent(event);
                                                        return;
                                                    }
                                                    return;
                                                }
                                                // Each throw from here down marks a commentAdapter
                                                // or loadingManager that the child has not
                                                // initialized.
                                                Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                                    throw null;
                                }
                            }
                        }
                    });
                }
            }
        }
        CommentBottomSheetBinding commentBottomSheetBinding2 = this.binding;
        if (commentBottomSheetBinding2 != null) {
            TopFanBinding topFanBinding = commentBottomSheetBinding2.topFan;
            if (topFanBinding != null) {
                OverScrollableRecyclerView overScrollableRecyclerView = topFanBinding.recyclerView;
                if (overScrollableRecyclerView != null) {
                    Context context = overScrollableRecyclerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // Orientation 0 is HORIZONTAL in RecyclerView's LinearLayoutManager, so the
                    // top fans scroll sideways.
                    OverScrollableRecyclerView.LinearLayoutManager linearLayoutManager = new OverScrollableRecyclerView.LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(0);
                    overScrollableRecyclerView.setLayoutManager(linearLayoutManager);
                    Bundle arguments = getArguments();
                    // teldaRex may be null, so the adapter can start with no items, and in that
                    // case onOrderChanged does not show the container.
                    ItemSection teldaRex = arguments != null ? (ItemSection) arguments.getParcelable("record_fans") : null;
                    this.topFansAdapter = new FanAdapter(teldaRex);
                    overScrollableRecyclerView.setAdapter(this.topFansAdapter);
                    Context context2 = overScrollableRecyclerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    overScrollableRecyclerView.addItemDecoration(new FanItemDecoration(context2));
                }
            }
        }
        CommentBottomSheetBinding commentBottomSheetBinding3 = this.binding;
        if (commentBottomSheetBinding3 != null) {
            TopFanBinding topFanBinding2 = commentBottomSheetBinding3.topFan;
            if (topFanBinding2 != null) {
                View view2 = topFanBinding2.button;
                if (view2 != null) {
                    view2.setOnClickListener(new ClickDispatcher5(5, this));
                }
            }
        }
        // Runs only on first creation. After recreation the child fragment manager restores the
        // TAG_COMMENT child itself, and the delayed action is not posted again.
        if (savedInstanceState == null) {
            CommentBottomSheetBinding commentBottomSheetBinding4 = this.binding;
            Intrinsics.checkNotNull(commentBottomSheetBinding4);
            // The child fragment is placed into the container view with this id.
            int id = commentBottomSheetBinding4.layout.getId();
            Bundle arguments2 = getArguments();
            Intrinsics.checkNotNull(arguments2);
            Parcelable parcelable = arguments2.getParcelable("comment_source");
            Intrinsics.checkNotNull(parcelable);
            PostRef recordPostId = (PostRef) parcelable;
            BaseBundle arguments3 = getArguments();
            Intrinsics.checkNotNull(arguments3);
            AppUtils.replaceChildFragment(this, id, CommentFragment.CommentFragmentFactory.newInstance(recordPostId, arguments3.getString("comment_unsent"), null, 4), "TAG_COMMENT");
            BaseBundle arguments4 = getArguments();
            Intrinsics.checkNotNull(arguments4);
            // The delayed action is posted when either comment_id or mention_id is set. Example:
            // comment_id null with mention_id set still posts; with both null the method returns
            // here.
            if (arguments4.getString("comment_id") == null) {
                BaseBundle arguments5 = getArguments();
                Intrinsics.checkNotNull(arguments5);
                if (arguments5.getString("mention_id") == null) {
                    return;
                }
            }
            // Posted on the root view with a 100 ms delay rather than run at once.
            view.postDelayed(new MediaContent(3, this), 100L);
        }
    }

    /**
     * Events the sheet sends to its owner; this class sends onHide and onRefresh.
     */
    public interface CommentSheetListener {
        void onHide();

        void onShow();

        void onRefresh();
    }
}
