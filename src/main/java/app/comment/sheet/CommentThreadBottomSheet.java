/*
 * Hosts a comment thread inside a bottom sheet. It inflates the sheet layout, wires the close
 * button, and on first creation builds a CommentThreadFragment from its own arguments under the
 * tag "TAG_THREAD". consumeBackPress later finds that fragment by the same tag. The sheet also
 * serves as the fragment's CommentThreadHost: it refuses replies, queues an action until it is
 * ready, closes when the comment box closes, and ignores scroll and item-offset callbacks.
 * createContentView must run before onViewCreated, because the latter reads the binding it stores.
 */
package app.comment.sheet;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.CommentThreadBinding;
import app.click.ClickDispatcher;
import app.error.AppUtils;
import app.feed.CommentThreadFragment;
import app.model.PostRef;
import app.sheet.BaseBottomSheet;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.dialog.bottom.comment.CommentThreadBottomSheetLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CommentThreadBottomSheet extends BaseBottomSheet implements CommentThreadFragment.CommentThreadHost {

    public static final int INITIAL_STATE = 0;
    /**
     * Stays null until createContentView runs, so onViewCreated checks it for null before use.
     */
    public CommentThreadBinding binding;

    @Override
    public final boolean canReply() {
        return false;
    }

    // Closes the comment box's sticker panel or keyboard instead of closing the sheet while one is open
    @Override
    public final boolean consumeBackPress() {
        // The tag must match the one passed to replaceChildFragment in onViewCreated, or the
        // thread fragment is never found and every back press falls through.
        final Fragment fragment = getChildFragmentManager().findFragmentByTag("TAG_THREAD");
        final CommentThreadFragment threadFragment;
        if (fragment instanceof CommentThreadFragment) {
            threadFragment = (CommentThreadFragment) fragment;
        }
        else {
            threadFragment = null;
        }
        boolean consumed = false;
        if (threadFragment != null) {
            // With neither the sticker panel nor the keyboard open false is returned and the back
            // press is left to the caller; otherwise the open one is closed and the press consumed.
            if (threadFragment.getCommentBinding().box.stickerActive || threadFragment.getCommentBinding().box.commentPosition > 0) {
                consumed = true;
            }
            if (consumed) {
                threadFragment.getCommentBinding().box.focusCommentInput();
            }
        }
        return consumed;
    }

    @Override
    public final View createContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated with attachToRoot false. The returned root is what gets attached,
        // not the container.
        this.binding = CommentThreadBinding.bind(inflater.inflate(R.layout.bottom_sheet_comment_thread, container, false));
        final CommentThreadBottomSheetLayout root = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026ing = this\n        }.root");
        return root;
    }

    @Override
    public final boolean runAfterLogin(final Function0<Unit> function0) {
        // Only one action is held at a time, and a later call made while the sheet is not ready
        // replaces it. When ready, nothing is stored, and the true result tells the caller the
        // action was not queued.
        if (!this.isReady) {
            this.readyAction = function0;
        }
        return this.isReady;
    }

    @Override
    public final void onCommentBoxClosed() {
        this.hideSheet();
    }

    /**
     * Scroll offsets are ignored in this host.
     */
    @Override
    public final void onScrollOffsetChanged(final float n) {
    }

    @Override
    public final void applyItemOffset(final Rect outRect) {
        // No offset is applied, so outRect keeps whatever values the caller set.
        Intrinsics.checkNotNullParameter(outRect, "outRect");
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final CommentThreadBinding binding = this.binding;
        if (binding != null) {
            final View btnClose = binding.btnClose;
            if (btnClose != null) {
                // The same listener class, ClickDispatcher, is built with kind 4 and this sheet
                // for the close button.
                btnClose.setOnClickListener(new ClickDispatcher(4, this));
            }
        }
        // A non-null bundle means the view is being restored, and the fragment manager brings back
        // the child fragment itself. Adding another one here would stack a duplicate thread.
        if (bundle == null) {
            final CommentThreadBinding binding2 = this.binding;
            if (binding2 != null) {
                final View fragmentContainer = binding2.fragmentContainer;
                if (fragmentContainer != null) {
                    final int id = fragmentContainer.getId();
                    final Bundle arguments = this.getArguments();
                    // The sheet requires arguments. Their absence, or a missing "comment_source",
                    // throws NullPointerException here.
                    Intrinsics.checkNotNull(arguments);
                    final Parcelable parcelable = arguments.getParcelable("comment_source");
                    Intrinsics.checkNotNull(parcelable);
                    final PostRef postRef = (PostRef) parcelable;
                    final Bundle arguments2 = this.getArguments();
                    Intrinsics.checkNotNull(arguments2);
                    final String commentId = arguments2.getString("comment_id");
                    final Bundle arguments3 = this.getArguments();
                    Intrinsics.checkNotNull(arguments3);
                    final String mentionId = arguments3.getString("mention_id");
                    final Bundle arguments4 = this.getArguments();
                    Intrinsics.checkNotNull(arguments4);
                    final boolean mentionReply = arguments4.getBoolean("mention_reply");
                    final CommentThreadFragment threadFragment = new CommentThreadFragment();
                    final Bundle threadArguments = new Bundle();
                    threadArguments.putParcelable("comment_source", postRef);
                    threadArguments.putString("comment_id", commentId == null ? mentionId : commentId);
                    // The mention is passed on only when it points at another comment than the opened one
                    final String threadMentionId;
                    // For example, comment "a" with mention "b" passes comment_id "a" and
                    // mention_id "b". Comment null with mention "b" passes comment_id "b" and
                    // mention_id null. Comment "a" with mention "a" passes mention_id null.
                    if (mentionId != null && commentId != null && !Intrinsics.areEqual(commentId, mentionId)) {
                        threadMentionId = mentionId;
                    }
                    else {
                        threadMentionId = null;
                    }
                    threadArguments.putString("mention_id", threadMentionId);
                    threadArguments.putBoolean("mention_reply", mentionReply);
                    threadFragment.setArguments(threadArguments);
                    AppUtils.replaceChildFragment(this, id, threadFragment, "TAG_THREAD");
                }
            }
        }
    }
}
