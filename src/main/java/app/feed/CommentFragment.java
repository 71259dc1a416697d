/*
 * Shows and manages the comment list for one post inside a host activity or parent fragment.
 * onCreate builds a CommentPresenterImpl, attaches this fragment as its ServiceCallback and hands
 * it the PostRef from the arguments. onViewCreated wires up the CommentAdapter, the comment box,
 * the local broadcast receivers and a LoadingManager. Presenter results come back through the
 * ServiceCallback methods and edit the adapter's parallel viewTypes and itemData lists, which must
 * stay aligned by index. The host is looked up on every use through getCommentHost, and actions
 * that need a signed-in user wait in pendingLoginAction until login succeeds.
 */
package app.feed;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.presenter.impl.CommentPresenterImpl;
import com.garrato.karaoke.ui.activity.CommentThreadActivity;
import com.garrato.karaoke.ui.activity.LoginActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.WebViewActivity;
import com.garrato.karaoke.ui.widget.edittext.EnterActionEditText;
import com.garrato.karaoke.ui.widget.layout.CommentBox;
import com.garrato.karaoke.ui.widget.layout.ErrorLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.binding.CommentBoxBinding;
import app.binding.CommentLayoutBinding;
import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import app.broadcast.FrameLevelReceiver;
import app.broadcast.SocialActionReceiver;
import app.callback2.ServiceCallback;
import app.comment.sheet.CommentActionSheet;
import app.comment.sheet.CommentBottomSheetFragment;
import app.comment.sheet.CommentThreadBottomSheet;
import app.di.component.MainUseCaseFactory;
import app.model.CommentParcel;
import app.model.PostRef;
import app.model.list.CommentPage;
import app.model.list.LoadMoreInfo;
import app.model2.Banner;
import app.model2.LevelInfo2;
import app.model2.UserBase;
import app.model2.UserProfile2;
import app.presenter.CommentView;
import app.ui.KeyboardReceiver;
import app.ui.adapter.CommentAdapter;
import app.ui.view.ViewUtils;
import app.util.ColorUtils;
import app.util.ToastUtil;
import app.util2.LoadingManager;
import decoration.CommentThreadDecoration;

@SuppressLint({"NotifyDataSetChanged"})
public final class CommentFragment extends Fragment implements ServiceCallback {
    public static final int $stable = 0;
    // Set in onViewCreated. The fragment lifecycle runs that before onStart and onResume, which
    // read this field without a null check.
    public CommentAdapter commentAdapter;
    // Registered in onStart and unregistered in onStop. Its listener updates the comment box and
    // saves the keyboard height in the presenter.
    public KeyboardReceiver keyboardReceiver;
    // scrollToTopIfNeeded uses the first visible position from this to choose between a smooth
    // scroll and a jump.
    public OverScrollableRecyclerView.LinearLayoutManager layoutManager;
    public CommentView presenter;

    // Set in onCreateView and set to null in onDestroyView. The binding getters and every view
    // callback go through it, so they must only run while the view exists.
    public CommentLayoutBinding binding;
    // The action to replay after a successful login. It is set each time login is launched with
    // request code 123, and onActivityResult clears it on any result for that code.
    public kotlin.jvm.functions.Function0<kotlin.Unit> pendingLoginAction;
    // Registered in onViewCreated with the frame and level handlers. It is unregistered and set to
    // null in onDestroyView.
    public FrameLevelReceiver scrollWatcher;
    // Registered in onViewCreated for five local broadcast actions. It stores the context it was
    // registered with, so the same LocalBroadcastManager can unregister it later.
    public SocialActionReceiver commentReceiver;
    // Built in onViewCreated from show and hide lambdas that toggle the loading animation. Callers
    // pair show with a load and hide with each result or error.
    public LoadingManager loadingManager;

    // The contract an enclosing activity or parent fragment implements. Through it the host
    // supplies the header row, the post id, item offsets and delete permission, gates delivery on
    // login, and hears about list and sort-order changes.
    public interface CommentFragmentHost {
        void applyItemOffsets(Rect rect);

        Object createPlaceholder();

        CommentAdapter.CommentBaseViewHolder createViewHolder(RecyclerView recyclerView);

        String getPostId();

        boolean hasHeader();

        void onCommentListChanged();

        void onOrderChanged(int order);

        boolean canDeleteComments();

        void refreshComments();

        /**
         * onCommentsLoaded stops when this returns false. The action it is given delivers the same
         * page again when invoked.
         */
        boolean requireLogin(kotlin.jvm.functions.Function0<kotlin.Unit> action);
    }

    // The activity is checked first and the parent fragment second. The result is null when
    // neither implements the interface, so every caller checks for null.
    public final CommentFragmentHost getCommentHost() {
        FragmentActivity activity = getActivity();
        CommentFragmentHost commentFragmentHost = activity instanceof CommentFragmentHost ? (CommentFragmentHost) activity : null;
        if (commentFragmentHost == null) {
            Fragment parentFragment = getParentFragment();
            commentFragmentHost = parentFragment instanceof CommentFragmentHost ? (CommentFragmentHost) parentFragment : null;
        }
        return commentFragmentHost;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 123 is handled, which is the code used every time this fragment or its
        // adapter host launches login.
        if (requestCode == 123) {
            // -1 is Activity.RESULT_OK. The current user is refreshed before the pending action
            // runs, so the action sees the new settings.
            if (resultCode == -1) {
                updateCurrentUser();
                kotlin.jvm.functions.Function0<kotlin.Unit> action = this.pendingLoginAction;
                if (action != null) {
                    action.invoke();
                }
            }
            // Cleared on any result for this code, so a cancelled login drops the parked action
            // instead of keeping it for later.
            this.pendingLoginAction = null;
        }
    }

    // All three child bindings are made from the current binding on each use, so none may be read
    // before onCreateView has set it.
    public final CommentBoxBinding getCommentBinding() {
        return CommentBoxBinding.bind(this.binding.commentBox);
    }

    public final ErrorLayoutBinding getErrorBinding() {
        return ErrorLayoutBinding.bind(this.binding.error);
    }

    public final CommentView getPresenter() {
        return this.presenter;
    }

    // A header, when present, is always adapter position 0, so the payloads go to that row.
    // Without a header nothing is notified.
    public final void notifyHeaderChanged(List<? extends Object> payloads) {
        CommentFragmentHost host = getCommentHost();
        if (host != null && host.hasHeader()) {
            commentAdapter.notifyItemChanged(0, payloads);
        }
    }

    public final void scrollToTopIfNeeded() {
        CommentLayoutBinding commentLayoutBinding = this.binding;
        // Acts only when the list is idle (scroll state 0 is RecyclerView's idle state), so it
        // does not fight a scroll in progress. The target is 1 with a header and 0 without.
        if (commentLayoutBinding.lstComment.getScrollState() == 0) {
            CommentFragmentHost host = getCommentHost();
            int position = host != null && host.hasHeader() ? 1 : 0;
            // Scrolls smoothly when the first visible row is under 25 and jumps otherwise. For
            // example, first visible 10 animates to the top, while first visible 40 jumps there at
            // once.
            if (this.layoutManager.findFirstVisibleItemPosition() < 25) {
                this.binding.lstComment.smoothScrollToPosition(position);
            } else {
                this.binding.lstComment.scrollToPosition(position);
            }
        }
    }

    // Does nothing while the input is disabled. Otherwise it posts a task that keeps re-posting
    // itself until the keyboard opens.
    public final void showKeyboardWhenReady() {
        EnterActionEditText edtComment = getCommentBinding().edtComment;
        if (edtComment.isEnabled()) {
            edtComment.post(new WaitForEditTextTask(edtComment));
        }
    }

    // Without settings nothing changes. Otherwise the adapter's ownerId becomes the signed-in
    // user's id, every row is rebound so rows see the new ownerId, and the box avatar is
    // refreshed.
    public final void updateCurrentUser() {
        UserBase settings = getPresenter().getSettings();
        if (settings != null) {
            commentAdapter.ownerId = settings.getUserId();
            commentAdapter.notifyDataSetChanged();
            getCommentBinding().box.setUserAvatar(settings.getAvatar(), settings.getUserId(), settings.getDisplayName(), settings.isDefaultAvatar());
        }
    }

    public static final class CommentFragmentFactory {
        /**
         * Bit 2 of defaultsMask drops the unsent comment and bit 4 drops the bait, storing null
         * for each. For example, mask 6 clears both, mask 2 keeps only the bait and mask 0 keeps
         * both. onCreate reads comment_source, and onViewCreated reads the two strings.
         */
        public static CommentFragment newInstance(PostRef source, String unsentComment, String bait, int defaultsMask) {
            String unsent = (defaultsMask & 2) != 0 ? null : unsentComment;
            String commentBait = (defaultsMask & 4) != 0 ? null : bait;
            CommentFragment commentFragment = new CommentFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("comment_source", source);
            bundle.putString("comment_unsent", unsent);
            bundle.putString("comment_bait", commentBait);
            commentFragment.setArguments(bundle);
            return commentFragment;
        }
    }

    @Override
    public final void onBlockResult(String targetUserId, Throwable th, boolean blocked) {
        if (th == null) {
            commentAdapter.updateLikedState(targetUserId, blocked);
            ToastUtil.showResource(blocked ? R.string.person_comment_block_success : R.string.person_comment_unblock_success);
        } else {
            ToastUtil.showError(th);
        }
    }

    @Override
    public final void onCommentRemoved(CommentParcel commentParcel, Throwable th) {
        // A non-null parcel means success; a null one means failure, reported from th.
        if (commentParcel != null) {
            commentAdapter.removeComment(commentParcel);
            PostRef comment = getPresenter().getComment();
            int type = comment.getType();
            // For post types 2 and 3, the removal is also broadcast locally with the post id and
            // comment id, so other local receivers can drop the comment too.
            if (type == 2 || type == 3) {
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(requireContext());
                Intent intent = new Intent("com.garrato.karaoke.REMOVE_COMMENT");
                intent.putExtra("post_id", comment.getId());
                intent.putExtra("comment_id", commentParcel.commentId);
                localBroadcastManager.sendBroadcast(intent);
            }
        } else {
            ToastUtil.showError(th);
        }
    }

    @Override
    public final void onCommentReplaced(CommentParcel sourceComment, CommentParcel commentParcel) {
        CommentAdapter commentAdapter = this.commentAdapter;
        int headerOffset = 0;
        int index = 0;
        // Only the first type-1 row whose commentId matches sourceComment is handled. With a
        // replacement, that row takes the replacement's id and created time, its depth is set to 0
        // and it moves to the top. With a null replacement, its depth is set to 2 and it is
        // rebound in place.
        for (Integer viewType : commentAdapter.viewTypes) {
            if (viewType.intValue() == 1) {
                Object item = commentAdapter.itemData.get(index);
                CommentParcel existing = item instanceof CommentParcel ? (CommentParcel) item : null;
                if (existing != null && Objects.equals(existing.commentId, sourceComment.commentId)) {
                    if (commentParcel != null) {
                        existing.depth = 0;
                        existing.commentId = commentParcel.commentId;
                        existing.createdTime = commentParcel.createdTime;
                        CommentAdapter.CommentAdapterHost adapterHost = commentAdapter.host;
                        if (adapterHost != null && adapterHost.hasHeader()) {
                            headerOffset = 1;
                        }
                        // Moves the sent comment to the top, shifting the items above it down by one.
                        for (int next = headerOffset + 1; next <= index; next++) {
                            // Swapping slot headerOffset with each later slot up to index rotates
                            // the range. For example, [H, a, b, c, X] with the match at 4 becomes
                            // [H, X, a, b, c] after swaps with 2, 3 and 4.
                            Collections.swap(commentAdapter.viewTypes, headerOffset, next);
                            Collections.swap(commentAdapter.itemData, headerOffset, next);
                        }
                        // One move notice describes the whole rotation, then the moved row is
                        // rebound with payload 2 at its new position.
                        commentAdapter.notifyItemMoved(index, headerOffset);
                        commentAdapter.notifyItemChanged(headerOffset, kotlin.collections.CollectionsKt.listOf(2));
                        break;
                    }
                    existing.depth = 2;
                    commentAdapter.notifyItemChanged(index, kotlin.collections.CollectionsKt.listOf(2));
                    break;
                }
            }
            index++;
        }
        if (commentParcel != null) {
            // Scrolls here only if the box already has zero height and no layout is pending.
            if (getCommentBinding().box.getCommentHeight() == 0 && !getCommentBinding().box.isLayoutRequested()) {
                scrollToTopIfNeeded();
            }
            // The host hears about the change only when there was a replacement, whether or not a
            // row matched.
            CommentFragmentHost host = getCommentHost();
            if (host != null) {
                host.onCommentListChanged();
            }
            PostRef comment = getPresenter().getComment();
            int type = comment.getType();
            // Mirrors onCommentRemoved: for post types 2 and 3, the new comment id is broadcast
            // locally with the post id.
            if (type == 2 || type == 3) {
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(requireContext());
                Intent intent = new Intent("com.garrato.karaoke.ADD_COMMENT");
                intent.putExtra("post_id", comment.getId());
                intent.putExtra("comment_id", commentParcel.commentId);
                localBroadcastManager.sendBroadcast(intent);
            }
        }
    }

    @Override
    public final void onCommentsLoaded(CommentPage<CommentParcel> section) {
        CommentFragmentHost host = getCommentHost();
        // A host that returns false from requireLogin stops delivery here. The lambda it receives
        // calls this method again with the same page.
        if (host != null && !host.requireLogin(() -> {
            CommentFragment.this.onCommentsLoaded(section);
            return kotlin.Unit.INSTANCE;
        })) {
            return;
        }
        CommentAdapter commentAdapter = this.commentAdapter;
        // A non-empty current page with the same order means the section is appended. The old last
        // row is rebound, the new tail is announced as inserted, and sectionLoaded records whether
        // the count grew. For example, 10 rows becoming 15 rebinds row 9 and inserts 5 rows at 10.
        if (!commentAdapter.comments.isEmpty() && commentAdapter.comments.getOrder() == section.getOrder()) {
            int itemCount2 = commentAdapter.getItemCount();
            commentAdapter.setComments(section);
            int itemCount3 = commentAdapter.getItemCount();
            commentAdapter.sectionLoaded = itemCount3 != itemCount2;
            commentAdapter.notifyItemChanged(itemCount2 - 1);
            commentAdapter.notifyItemRangeInserted(itemCount2, itemCount3 - itemCount2);
        } else {
            // A different order or an empty current page replaces the list: the section becomes
            // the adapter's page, setComments is called with null, and every row is rebound.
            commentAdapter.comments = section;
            commentAdapter.setComments(null);
            commentAdapter.notifyDataSetChanged();
            CommentFragmentHost emptyHost = getCommentHost();
            // An empty page shows the empty state only when there is no header row. The post owner
            // sees no_comments_yet, and anyone else sees be_the_first_comment.
            if (section.isEmpty() && !(emptyHost != null && emptyHost.hasHeader())) {
                String str = commentAdapter.ownerId;
                if (Objects.equals(str, commentAdapter.source.getOwnerId())) {
                    getErrorBinding().lytError.showNoComments(R.string.no_comments_yet);
                } else {
                    getErrorBinding().lytError.showNoComments(R.string.be_the_first_comment);
                }
            } else {
                // With a highlighted id, this finds the first row of type 1 or 2 carrying that id
                // and scrolls to it. Without a highlighted id no scroll happens.
                String highlightedId = commentAdapter.highlightComment;
                Integer number = null;
                if (highlightedId != null) {
                    int firstCommentIndex = -1;
                    int index = 0;
                    for (Integer viewType : commentAdapter.viewTypes) {
                        int intValue = viewType.intValue();
                        if (intValue == 1 || intValue == 2) {
                            if (firstCommentIndex < 0) {
                                firstCommentIndex = index;
                            }
                            Object obj = commentAdapter.itemData.get(index);
                            CommentParcel commentParcel = obj instanceof CommentParcel ? (CommentParcel) obj : null;
                            if (commentParcel != null && Objects.equals(commentParcel.commentId, highlightedId)) {
                                number = index;
                                break;
                            }
                        }
                        index++;
                    }
                    // If nothing matches, the first row of type 1 or 2 is used instead. For
                    // example, types [0, 1, 1] with no match scroll to index 1.
                    if (number == null && firstCommentIndex >= 0) {
                        number = firstCommentIndex;
                    }
                }
                if (number != null) {
                    int intValue2 = number.intValue();
                    OverScrollableRecyclerView lstComment = this.binding.lstComment;
                    ViewUtils.scrollToItem(lstComment, intValue2);
                }
                ErrorLayout errorLayout = getErrorBinding().lytError;
                ViewUtils.hide(errorLayout);
            }
            // The box is enabled only on this full-replacement path. onViewCreated left it
            // disabled, and appended pages do not touch it.
            getCommentBinding().box.setEnabled(true);
            CommentFragmentHost orderHost = getCommentHost();
            if (orderHost != null) {
                orderHost.onOrderChanged(section.getOrder());
            }
        }
        // The loader is hidden after both the append and the replace paths.
        this.loadingManager.hide();
    }

    @Override
    public final void onDestroy() {
        // These act only if the fields are still set. onDestroyView unregisters and nulls both, so
        // after it this method skips them.
        SocialActionReceiver socialActionReceiver = this.commentReceiver;
        if (socialActionReceiver != null) {
            Context context = socialActionReceiver.context;
            LocalBroadcastManager.getInstance(context).unregisterReceiver(socialActionReceiver);
        }
        FrameLevelReceiver frameLevelReceiver = this.scrollWatcher;
        if (frameLevelReceiver != null) {
            frameLevelReceiver.unregister();
        }
        super.onDestroy();
    }

    @Override
    public final void onError(Throwable throwable) {
        // The error state appears only when no rows are shown, so a failed later page keeps the
        // loaded comments. UnknownHostException selects the no-connection view, and any other
        // error selects the generic load error.
        if (commentAdapter.getItemCount() == 0) {
            if (throwable instanceof UnknownHostException) {
                getErrorBinding().lytError.showNoConnection();
            } else {
                getErrorBinding().lytError.showLoadError();
            }
        }
        this.loadingManager.hide();
    }

    @Override
    public final void onLikeResult(String commentId, Throwable th, boolean liked) {
        if (th == null) {
            commentAdapter.updateCommentLiked(commentId, liked);
        } else {
            ToastUtil.showError(th);
        }
    }

    @Override
    public final void onRefreshChanged(boolean refresh) {
        // Reloads from the first page only when refresh is true and the list is empty.
        if (commentAdapter.getItemCount() == 0 && refresh) {
            getPresenter().loadComments(null);
            this.loadingManager.show();
        }
    }

    @Override
    public final void showBlockedState() {
        CommentFragmentHost host = getCommentHost();
        // With a header, the adapter is rebuilt to exactly two rows: the host's header item as
        // type 0, and a type-4 row holding the blocked icon and message pair. Without a header,
        // the error layout shows that message and the list is hidden.
        if (host != null && host.hasHeader()) {
            CommentAdapter commentAdapter = this.commentAdapter;
            commentAdapter.comments = new CommentPage<>();
            ArrayList<Integer> arrayList = new ArrayList<>();
            ArrayList<Object> arrayList2 = new ArrayList<>();
            arrayList.add(Integer.valueOf(0));
            CommentAdapter.CommentAdapterHost adapterHost = commentAdapter.host;
            Object placeholder;
            // When there is no adapter host or no header item, sneakyThrow throws a plain checked
            // Exception without a declaration.
            if (adapterHost == null || (placeholder = adapterHost.headerItem()) == null) {
                throw sneakyThrow(new Exception());
            }
            arrayList2.add(placeholder);
            arrayList.add(Integer.valueOf(4));
            arrayList2.add(new kotlin.Pair(Integer.valueOf(R.drawable.ic_comment_blocked), Integer.valueOf(R.string.comment_owner_blocking)));
            commentAdapter.viewTypes = arrayList;
            commentAdapter.itemData = arrayList2;
            commentAdapter.notifyDataSetChanged();
        } else {
            ErrorLayout errorLayout = getErrorBinding().lytError;
            ErrorLayout.setContentDefault(errorLayout, null, R.drawable.ic_comment_blocked, null, R.string.comment_owner_blocking, null, 21);
            OverScrollableRecyclerView lstComment = this.binding.lstComment;
            ViewUtils.hide(lstComment);
        }
        CommentBox box = getCommentBinding().box;
        ViewUtils.hide(box);
        this.loadingManager.hide();
        CommentFragmentHost blockedHost = getCommentHost();
        if (blockedHost != null) {
            blockedHost.refreshComments();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The presenter is created before any view exists. It is registered as a lifecycle
        // observer and given this fragment for its callbacks.
        super.onCreate(bundle);
        CommentPresenterImpl commentPresenterImpl = new CommentPresenterImpl(new MainUseCaseFactory(new androidx.appcompat.widget.p_2(), ZkApp.AppComponentHolder.get()).provideSearchUseCase());
        this.presenter = commentPresenterImpl;
        getLifecycle().addObserver(getPresenter());
        getPresenter().attachPresenter(this);
        CommentView presenter = getPresenter();
        Bundle arguments = getArguments();
        // A missing comment_source argument would throw here, so the fragment has to be built with
        // arguments, as CommentFragmentFactory.newInstance does.
        Parcelable parcelable = arguments.getParcelable("comment_source");
        presenter.addComment((PostRef) parcelable);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned root.
        this.binding = CommentLayoutBinding.bind(inflater.inflate(R.layout.fragment_comment, viewGroup, false));
        return this.binding.root;
    }

    @Override
    public final void onDestroyView() {
        // Receivers registered in onViewCreated are unregistered and set to null, so a recreated
        // view registers new ones without doubling up.
        super.onDestroyView();
        if (this.commentReceiver != null) {
            LocalBroadcastManager.getInstance(this.commentReceiver.context).unregisterReceiver(this.commentReceiver);
            this.commentReceiver = null;
        }
        if (this.scrollWatcher != null) {
            this.scrollWatcher.unregister();
            this.scrollWatcher = null;
        }
        // After this, getCommentBinding, getErrorBinding and the view callbacks must not run until
        // onCreateView sets the binding again.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        String str = commentAdapter.ownerId;
        UserBase settings = getPresenter().getSettings();
        // Detects a user change by comparing the adapter's ownerId with the current settings id.
        // For example, ownerId null with settings id "u1" sets "u1" and rebinds; ownerId "u1" with
        // no settings sets null without rebinding.
        if (!Objects.equals(str, settings != null ? settings.getUserId() : null)) {
            UserBase settings2 = getPresenter().getSettings();
            commentAdapter.ownerId = settings2 != null ? settings2.getUserId() : null;
            String str2 = commentAdapter.ownerId;
            if (str2 != null && !kotlin.text.StringsKt.isBlank(str2)) {
                updateCurrentUser();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Loads the first page only when the adapter is empty, so coming back to the screen keeps
        // the loaded comments.
        if (commentAdapter.getItemCount() == 0) {
            getPresenter().loadComments(null);
            this.loadingManager.show();
        }
        this.keyboardReceiver.register();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Mirrors onStart: the loader is hidden and the keyboard receiver registered there is
        // unregistered.
        this.loadingManager.hide();
        this.keyboardReceiver.unregister();
        getCommentBinding().box.focusCommentInput();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Rebinds with payload 3 each row of type 1 or 2 whose parcel's frameId equals the id of
        // any Banner in the received list.
        kotlin.jvm.functions.Function1 frameHighlighter = frames -> {
            Iterable<?> frameList = (List<?>) frames;
            CommentAdapter commentAdapter = CommentFragment.this.commentAdapter;
            int index = 0;
            for (Integer viewType : commentAdapter.viewTypes) {
                int intValue = viewType.intValue();
                if (intValue == 1 || intValue == 2) {
                    Object obj = commentAdapter.itemData.get(index);
                    if (obj instanceof CommentParcel) {
                        Banner match = null;
                        for (Object frame : frameList) {
                            if (Objects.equals(((CommentParcel) obj).frameId, ((Banner) frame).getId())) {
                                match = (Banner) frame;
                                break;
                            }
                        }
                        if (match != null) {
                            commentAdapter.notifyItemChanged(index, kotlin.collections.CollectionsKt.listOf(3));
                        }
                    }
                }
                index++;
            }
            return kotlin.Unit.INSTANCE;
        };
        // Rebinds with payload 4 each row of type 1 or 2 that shares at least one level id with
        // the received list. The labelled break ends the search at the first match, so a row is
        // notified at most once per broadcast.
        kotlin.jvm.functions.Function1 levelHighlighter = levels -> {
            Iterable<?> levelList = (List<?>) levels;
            CommentAdapter commentAdapter = CommentFragment.this.commentAdapter;
            int index = 0;
            for (Integer viewType : commentAdapter.viewTypes) {
                int intValue = viewType.intValue();
                if (intValue == 1 || intValue == 2) {
                    Object obj = commentAdapter.itemData.get(index);
                    if (obj instanceof CommentParcel) {
                        levelSearch:
                        for (Object level : levelList) {
                            for (LevelInfo2 commentLevel : ((CommentParcel) obj).levels) {
                                if (Objects.equals(commentLevel.getLevelId(), ((LevelInfo2) level).getLevelId())) {
                                    commentAdapter.notifyItemChanged(index, kotlin.collections.CollectionsKt.listOf(4));
                                    break levelSearch;
                                }
                            }
                        }
                    }
                }
                index++;
            }
            return kotlin.Unit.INSTANCE;
        };
        // The receiver is built with the two handlers and registered with this fragment's context.
        // onDestroyView unregisters it through the field.
        FrameLevelReceiver frameLevelReceiver = new FrameLevelReceiver(frameHighlighter, levelHighlighter);
        Context requireContext = requireContext();
        frameLevelReceiver.register(requireContext);
        this.scrollWatcher = frameLevelReceiver;
        // Every keyboard change updates the box. Once the keyboard is fully open (offset 1.0) with
        // a positive height, that height is saved through setPosition, and getPosition later feeds
        // the box's first state; any list scroll is also stopped.
        kotlin.jvm.functions.Function2 keyboardListener = (height, offset) -> {
            int intValue = ((Number) height).intValue();
            float floatValue = ((Number) offset).floatValue();
            CommentBox box = CommentFragment.this.getCommentBinding().box;
            CommentBox.setCommentState(box, intValue, floatValue, 4);
            if (intValue > 0 && floatValue == 1.0f) {
                CommentFragment.this.getPresenter().setPosition(intValue);
                CommentFragment.this.binding.lstComment.stopScroll();
            }
            return kotlin.Unit.INSTANCE;
        };
        this.keyboardReceiver = new KeyboardReceiver(this, keyboardListener);
        // Applies a like change from a broadcast to the adapter through updateCommentLiked.
        kotlin.jvm.functions.Function2 likeListener = (commentId, liked) -> {
            CommentFragment.this.commentAdapter.updateCommentLiked((String) commentId, (Boolean) liked);
            return kotlin.Unit.INSTANCE;
        };
        // Acts on the first type-1 row with this id, and only when the reply count differs; that
        // row is rebound with payload 1. The host is told the list changed whether or not a row
        // matched.
        kotlin.jvm.functions.Function2 replyCountListener = (id, count) -> {
            String commentId = (String) id;
            int intValue = ((Number) count).intValue();
            CommentAdapter commentAdapter = CommentFragment.this.commentAdapter;
            int index = 0;
            for (Integer viewType : commentAdapter.viewTypes) {
                if (viewType.intValue() == 1) {
                    Object obj = commentAdapter.itemData.get(index);
                    CommentParcel commentParcel = obj instanceof CommentParcel ? (CommentParcel) obj : null;
                    if (commentParcel != null && Objects.equals(commentParcel.commentId, commentId)) {
                        if (commentParcel.totalReply != intValue) {
                            commentParcel.totalReply = intValue;
                            commentAdapter.notifyItemChanged(index, kotlin.collections.CollectionsKt.listOf(1));
                            // Slot right after the comment and its loaded replies; for example, a
                            // comment at 5 with 2 replies gives 8. If that slot is in range and getItemViewType
                            // gives 3 there, that row is refreshed. Otherwise a type-3 row sharing
                            // the same parcel is inserted into both lists.
                            int size = index + (commentParcel.replies != null ? commentParcel.replies.size() : 0) + 1;
                            if (size <= commentAdapter.getItemCount() - 1 && 3 == commentAdapter.getItemViewType(size)) {
                                commentAdapter.notifyItemChanged(size);
                                break;
                            }
                            commentAdapter.viewTypes.add(size, Integer.valueOf(3));
                            commentAdapter.itemData.add(size, commentParcel);
                            commentAdapter.notifyItemRangeInserted(size, 1);
                        }
                        break;
                    }
                }
                index++;
            }
            // This also runs when no row was updated.
            CommentFragmentHost host = CommentFragment.this.getCommentHost();
            if (host != null) {
                host.onCommentListChanged();
            }
            return kotlin.Unit.INSTANCE;
        };
        // Removal from a broadcast goes straight to the adapter, with no toast and no rebroadcast,
        // unlike onCommentRemoved.
        kotlin.jvm.functions.Function1 removeListener = comment -> {
            CommentFragment.this.commentAdapter.removeComment((CommentParcel) comment);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0 blockedListener = () -> {
            CommentFragment.this.showBlockedState();
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2 userBlockListener = (userId, blocked) -> {
            CommentFragment.this.commentAdapter.updateLikedState((String) userId, (Boolean) blocked);
            return kotlin.Unit.INSTANCE;
        };
        // The receiver gets the five handlers and keeps the context used for registration.
        // onDestroyView and onDestroy use that context to unregister it.
        SocialActionReceiver socialActionReceiver = new SocialActionReceiver(likeListener, replyCountListener, removeListener, blockedListener, userBlockListener);
        this.commentReceiver = socialActionReceiver;
        Context requireContext2 = requireContext();
        socialActionReceiver.context = requireContext2;
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(requireContext2);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.garrato.karaoke.LIKE");
        intentFilter.addAction("com.garrato.karaoke.REPLY");
        intentFilter.addAction("com.garrato.karaoke.REMOVE");
        intentFilter.addAction("com.garrato.karaoke.BLOCK_USER");
        intentFilter.addAction("com.garrato.karaoke.AVOID_COMMENT");
        localBroadcastManager.registerReceiver(socialActionReceiver, intentFilter);
        // Showing the loader also hides the error layout, so the two never show together.
        kotlin.jvm.functions.Function0<kotlin.Unit> showLoading = () -> {
            LottieAnimationView lavLoading = LottieBinding.bind(CommentFragment.this.binding.loading).lavLoading;
            ViewUtils.show(lavLoading);
            ErrorLayout errorLayout = CommentFragment.this.getErrorBinding().lytError;
            ViewUtils.hide(errorLayout);
            return kotlin.Unit.INSTANCE;
        };
        // Hiding leaves the error layout alone, so an error shown by onError stays visible.
        kotlin.jvm.functions.Function0<kotlin.Unit> hideLoading = () -> {
            LottieAnimationView lavLoading = LottieBinding.bind(CommentFragment.this.binding.loading).lavLoading;
            ViewUtils.hide(lavLoading);
            return kotlin.Unit.INSTANCE;
        };
        // Each call builds the loading binding fresh from the current binding, so it must run only
        // while the view exists.
        this.loadingManager = new LoadingManager(showLoading, hideLoading);
        PostRef source = getPresenter().getComment();
        UserBase settings = getPresenter().getSettings();
        String userId = settings != null ? settings.getUserId() : null;
        Bundle arguments = getArguments();
        String bait = arguments != null ? arguments.getString("comment_bait") : null;
        // The adapter starts from the presenter's PostRef, the signed-in user id (null when signed
        // out) and the bait argument.
        CommentAdapter adapter = new CommentAdapter(source, userId, bait);
        adapter.host = new CommentAdapter.CommentAdapterHost() {
            @Override
            public final Object headerItem() {
                CommentFragmentHost host = CommentFragment.this.getCommentHost();
                if (host != null) {
                    Object placeholder = host.createPlaceholder();
                    if (placeholder != null) {
                        return placeholder;
                    }
                }
                throw sneakyThrow(new Exception());
            }

            @Override
            public final CommentAdapter.CommentBaseViewHolder createHeaderHolder(RecyclerView parent) {
                CommentFragmentHost host = CommentFragment.this.getCommentHost();
                if (host != null) {
                    CommentAdapter.CommentBaseViewHolder viewHolder = host.createViewHolder(parent);
                    if (viewHolder != null) {
                        return viewHolder;
                    }
                }
                throw sneakyThrow(new Exception());
            }

            @Override
            public final void acceptQuery(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
                // Runs the action at once for a non-blank owner id. A null or blank id launches
                // login and parks the action for onActivityResult.
                String currentUserId = adapter.ownerId;
                if (currentUserId != null && !kotlin.text.StringsKt.isBlank(currentUserId)) {
                    action.invoke();
                } else {
                    CommentFragment commentFragment = CommentFragment.this;
                    commentFragment.startActivityForResult(LoginActivity.Launcher.makeIntent(commentFragment.getContext(), 1), 123);
                    CommentFragment.this.pendingLoginAction = action::invoke;
                }
            }

            @Override
            public final void visitConfig(CommentParcel comment) {
                int type = adapter.source.getType();
                // Post types other than 1, 2 and 3 throw IllegalStateException before any sheet
                // opens.
                if (type != 1 && type != 2 && type != 3) {
                    throw new IllegalStateException();
                }
                boolean canHide = false;
                boolean canDelete;
                boolean canReport;
                boolean canUnhide;
                // The comment's author gets only delete, and no sheet opens for depth 1 or for a
                // comment with a message.
                if (Objects.equals(adapter.ownerId, comment.userId)) {
                    if (comment.depth == 1 || comment.message != null) {
                        return;
                    }
                    canDelete = true;
                    canReport = false;
                    canUnhide = false;
                } else if (Objects.equals(adapter.ownerId, adapter.source.getOwnerId())) {
                    canReport = comment.message == null;
                    if (comment.ownerBlocked) {
                        canDelete = canReport;
                        canUnhide = true;
                    } else {
                        canDelete = canReport;
                        canUnhide = false;
                        canHide = true;
                    }
                } else {
                    // Any other viewer gets no sheet for a comment with a message; otherwise they
                    // get report, and delete only if the host allows it.
                    if (comment.message != null) {
                        return;
                    }
                    CommentFragmentHost host = CommentFragment.this.getCommentHost();
                    canDelete = host != null && host.canDeleteComments();
                    canReport = true;
                    canUnhide = false;
                }
                ColorUtils.ColorPalette.refresh();
                CommentActionSheet create = CommentActionSheet.Companion.create(canReport, canDelete, canHide, canUnhide);
                CommentFragment commentFragment = CommentFragment.this;
                create.listener = new CommentMenuActions(create, comment, commentFragment);
                create.contentSwipeable = true;
                // The sheet is skipped if the fragment is no longer added, because showing it uses
                // the child fragment manager.
                if (commentFragment.isAdded()) {
                    create.show(CommentFragment.this.getChildFragmentManager(), null);
                }
            }

            @Override
            public final void feedIndexed(CommentParcel comment, int position) {
                // A sticker comment tags its author unless the author is the current user, in
                // which case any tag is cleared. FocusCommentInputTask then opens the keyboard and
                // scrolls to position. Other comments open the reply thread with mentionReply
                // true.
                if (comment.sticker != null) {
                    if (!Objects.equals(comment.userId, adapter.ownerId)) {
                        CommentFragment.this.getCommentBinding().box.setTaggedUser(comment.toUser());
                    } else {
                        CommentFragment.this.getCommentBinding().box.setTaggedUser(null);
                    }
                    CommentFragment.this.getCommentBinding().box.post(new FocusCommentInputTask(CommentFragment.this, position));
                } else {
                    CommentFragment.this.openReply(comment, true);
                }
            }

            @Override
            public final boolean hasHeader() {
                CommentFragmentHost host = CommentFragment.this.getCommentHost();
                return host != null ? host.hasHeader() : false;
            }

            @Override
            public final void receiveName(String url) {
                Context context = CommentFragment.this.getContext();
                // Skipped when detached or when StringsKt.isBlank(url) holds.
                if (context != null && !kotlin.text.StringsKt.isBlank(url)) {
                    Uri parse = Uri.parse(url);
                    Intent intent;
                    // Links on this one host open in the in-app WebViewActivity. Any other link
                    // goes to whatever app handles ACTION_VIEW.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(parse.getHost(), "app-links.example")) {
                        intent = WebViewActivity.IntentFactory.createIntent(context, url, false);
                    } else {
                        intent = new Intent("android.intent.action.VIEW", parse);
                    }
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this link; nothing to open.
                    }
                }
            }

            @Override
            public final void onNodeAdded(LoadMoreInfo loadMore) {
                // The LoadMoreInfo goes straight to the presenter, and the next page returns
                // through onCommentsLoaded, which appends it when the order is unchanged.
                CommentFragment.this.getPresenter().loadComments(loadMore);
            }

            @Override
            public final void applyPage(UserProfile2 profile) {
                CommentFragment commentFragment = CommentFragment.this;
                commentFragment.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(commentFragment.getContext(), profile, false));
            }

            @Override
            public final void applyConfig(CommentParcel comment) {
                CommentFragment.this.getPresenter().bindComment(comment);
            }

            @Override
            public final void visitConfigAll(CommentParcel comment) {
                CommentFragment.this.openReply(comment, false);
            }

            @Override
            public final void onFlagged(String userId2, boolean block) {
                // setFilter receives the user id and flag as given; results arrive elsewhere, and
                // onBlockResult handles block outcomes.
                CommentFragment.this.getPresenter().setFilter(userId2, block);
                ColorUtils.ColorPalette.refresh();
            }

            // The comment rows raise none of these four.
            @Override
            public final void handleText(String text) {
            }

            @Override
            public final void feedPair(app.model2.Post post, CommentParcel comment) {
            }

            @Override
            public final void onNodeRemoved(app.model.list.PageCursor cursor) {
            }

            @Override
            public final void onClear() {
            }
        };
        this.commentAdapter = adapter;
        CommentLayoutBinding commentLayoutBinding = this.binding;
        OverScrollableRecyclerView overScrollableRecyclerView = commentLayoutBinding.lstComment;
        // The adapter is attached before the layout manager, and the manager is kept for
        // scrollToTopIfNeeded.
        overScrollableRecyclerView.setAdapter(this.commentAdapter);
        Context context = overScrollableRecyclerView.getContext();
        OverScrollableRecyclerView.LinearLayoutManager linearLayoutManager = new OverScrollableRecyclerView.LinearLayoutManager(context);
        this.layoutManager = linearLayoutManager;
        overScrollableRecyclerView.setLayoutManager(linearLayoutManager);
        // Releasing an overscroll calls onNearEnd on the adapter.
        OverScrollableRecyclerView.addReleaseListener(overScrollableRecyclerView, new OverScrollableRecyclerView.ReleaseListener() {
            @Override
            public final void onRelease() {
                CommentFragment.this.commentAdapter.onNearEnd();
            }
        });
        Context context2 = overScrollableRecyclerView.getContext();
        CommentThreadDecoration commentThreadDecoration = new CommentThreadDecoration(context2);
        // Item offsets from the decoration are passed to the host to adjust. When there is no
        // host, the rectangle is left as the decoration set it.
        commentThreadDecoration.listener = new CommentThreadDecoration.RectAdjuster() {
            @Override
            public final void applyRect(Rect outRect) {
                CommentFragmentHost host = CommentFragment.this.getCommentHost();
                if (host != null) {
                    host.applyItemOffsets(outRect);
                }
            }
        };
        overScrollableRecyclerView.addItemDecoration(commentThreadDecoration);
        // Send and sticker events from the box go to CommentBoxCallback, which inserts local rows
        // and handles signed-out sends.
        getCommentBinding().box.setCallback(new CommentBoxCallback(this));
        CommentBox commentBox = getCommentBinding().box;
        UserBase settings2 = getPresenter().getSettings();
        String avatar = settings2 != null ? settings2.getAvatar() : null;
        UserBase settings3 = getPresenter().getSettings();
        String userId2 = settings3 != null ? settings3.getUserId() : null;
        UserBase settings4 = getPresenter().getSettings();
        String displayName = settings4 != null ? settings4.getDisplayName() : null;
        UserBase settings5 = getPresenter().getSettings();
        // When signed out, the avatar, id and name are null and the default-avatar flag is false.
        commentBox.setUserAvatar(avatar, userId2, displayName, settings5 != null && settings5.isDefaultAvatar());
        CommentBox box = getCommentBinding().box;
        // The box starts from the keyboard height last saved in the presenter, with offset 0.
        CommentBox.setCommentState(box, getPresenter().getPosition(), 0.0f, 2);
        CommentBox commentBox2 = getCommentBinding().box;
        Bundle arguments2 = getArguments();
        commentBox2.setUnsentComment(arguments2 != null ? arguments2.getString("comment_unsent") : null);
        CommentBox box2 = getCommentBinding().box;
        getPresenter().getCount();
        box2.applyTheme(false);
        getCommentBinding().box.setCloseOnSend(true);
        // The box stays disabled until onCommentsLoaded replaces the list and enables it.
        getCommentBinding().box.setEnabled(false);
        // Retry repeats the first-page load and shows the loader, which also hides the error
        // layout.
        getErrorBinding().lytError.setRetryListener(() -> {
            CommentFragment.this.getPresenter().loadComments(null);
            CommentFragment.this.loadingManager.show();
            return kotlin.Unit.INSTANCE;
        });
        PostRef postRef = this.commentAdapter.source;
        // When the post data flags comment_blocked and the viewer owns the post, the box shows the
        // comment_blocking notice.
        if (postRef.data.getBoolean("comment_blocked")) {
            if (Objects.equals(this.commentAdapter.ownerId, postRef.getOwnerId())) {
                getCommentBinding().box.setBlocked(R.string.comment_blocking, true);
            }
        }
        // Stickers are enabled only for post type 1.
        if (postRef.getType() == 1) {
            getCommentBinding().box.setStickerEnable(true);
        }
    }

    public final void openReply(CommentParcel comment, boolean mentionReply) {
        // Inside a CommentBottomSheetFragment, the thread opens as a nested bottom sheet; anywhere
        // else it opens as CommentThreadActivity. Both get the post, the parent's id (null when
        // the comment has no parent), the comment's own id and the mentionReply flag.
        if (getParentFragment() instanceof CommentBottomSheetFragment) {
            PostRef source = getPresenter().getComment();
            CommentParcel commentParcel = comment.parent;
            String str = commentParcel != null ? commentParcel.commentId : null;
            CommentThreadBottomSheet commentThreadFragment = new CommentThreadBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putParcelable("comment_source", source);
            bundle.putString("comment_id", str);
            bundle.putString("mention_id", comment.commentId);
            bundle.putBoolean("mention_reply", mentionReply);
            commentThreadFragment.setArguments(bundle);
            commentThreadFragment.contentSwipeable = true;
            commentThreadFragment.show(getChildFragmentManager(), null);
            return;
        }
        // The activity path also passes the host's post id, which is null when there is no host.
        Context context = getContext();
        CommentFragmentHost host = getCommentHost();
        String postId = host != null ? host.getPostId() : null;
        PostRef source2 = getPresenter().getComment();
        CommentParcel commentParcel2 = comment.parent;
        startActivity(CommentThreadActivity.IntentHelper.createSourceIntent(context, postId, source2, commentParcel2 != null ? commentParcel2.commentId : null, comment.commentId, mentionReply));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so the cast does nothing and the original exception
        // propagates unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
