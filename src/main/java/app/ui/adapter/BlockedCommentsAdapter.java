/*
 * Lists user profiles from a paged list behind one header row that shows a fixed string resource.
 * The view type picks the holder: type 0 binds the header's resource id and type 1 binds a
 * UserProfile2, so onCreateViewHolder and onBindViewHolder must keep the same position-to-type
 * mapping. Each user row sends its own actions to the listener, and onNearEnd asks the listener
 * for the next page.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback3.NodeEvents;
import app.callback3.PageApplier;
import app.callback3.TextSink;
import app.model.list.PagedList;
import app.model2.UserProfile2;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.BlockedCommentUserItem;
import kotlin.jvm.internal.Intrinsics;

public final class BlockedCommentsAdapter extends BaseSlotAdapter {

    /**
     * May be null; every path that uses it checks first, so events raised before it is set are
     * dropped.
     */
    public BlockedCommentListener listener;

    /**
     * Row positions are offset by one from indexes in this list because of the header row.
     */
    public PagedList<UserProfile2> items = new PagedList<>();

    public interface BlockedCommentListener extends PageApplier, TextSink, NodeEvents {
    }

    public BlockedCommentsAdapter(int i) {
        super(20);
    }

    // The first row is the explanatory message, followed by one row per blocked user.
    @Override
    public final int getItemCount() {
        // An empty list shows no rows at all, not even the header; three profiles give four rows,
        // positions 0 to 3.
        return this.items.isEmpty() ? 0 : this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Position 0 is the header; every other position is a user row.
        if (i == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseCommentHolder baseCommentHolder = (BaseCommentHolder) viewHolder;
        super.onBindViewHolder(baseCommentHolder, i);
        // Position 3 binds items.get(2); the header gets an Integer resource id, which
        // CommentMessageHolder casts back.
        baseCommentHolder.bindData(i == 0 ? Integer.valueOf(R.string.manage_comment_user_message) : this.items.get(i - 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both layouts are cast directly, so item_blocked_comment_message must have a TextView
        // root and item_blocked_comment_user a BlockedCommentUserItem root.
        return i == 0 ? new CommentMessageHolder((TextView) ViewUtils.inflate(parent, R.layout.item_blocked_comment_message)) : new CommentUserHolder((BlockedCommentUserItem) ViewUtils.inflate(parent, R.layout.item_blocked_comment_user));
    }

    @Override
    public final void onNearEnd() {
        // The request is sent with the list's load-more info only while more pages are available
        // and a listener is set.
        if (this.items.canLoadMore()) {
            BlockedCommentListener blockedCommentListener = this.listener;
            if (blockedCommentListener != null) {
                blockedCommentListener.onNodeAdded(this.items.getLoadMoreInfo());
            }
        }
    }

    /**
     * Lets onBindViewHolder bind either row kind through one call; each subclass casts the Object
     * to the type its view needs.
     */
    public abstract class BaseCommentHolder extends RecyclerView.ViewHolder {

        public BaseCommentHolder(View view) {
            super(view);
        }

        public abstract void bindData(Object obj);
    }

    public final class CommentMessageHolder extends BaseCommentHolder {

        public final TextView textView;

        public CommentMessageHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }

        @Override
        public final void bindData(Object obj) {
            Intrinsics.checkNotNullParameter(obj, "data");
            this.textView.setText(((Integer) obj).intValue());
        }
    }

    public final class CommentUserHolder extends BaseCommentHolder {

        public final BlockedCommentUserItem item;

        public CommentUserHolder(BlockedCommentUserItem blockedCommentUserItem) {
            super(blockedCommentUserItem);
            this.item = blockedCommentUserItem;
        }

        @Override
        public final void bindData(Object obj) {
            Intrinsics.checkNotNullParameter(obj, "data");
            this.item.bindProfile((UserProfile2) obj);
            // A new callback is set on every bind, so a recycled row always acts on the profile it
            // currently shows.
            this.item.setCallback(new BlockedCommentUserItem.BlockedCommentUserCallback() {

                @Override
                public final void ping() {
                    BlockedCommentListener blockedCommentListener = BlockedCommentsAdapter.this.listener;
                    if (blockedCommentListener != null) {
                        blockedCommentListener.applyPage((UserProfile2) obj);
                    }
                }

                @Override
                public final void unblock() {
                    BlockedCommentListener blockedCommentListener = BlockedCommentsAdapter.this.listener;
                    if (blockedCommentListener != null) {
                        // A profile without a user id cannot be unblocked; the tap is ignored.
                        String userId = ((UserProfile2) obj).getUserId();
                        if (userId == null) {
                            return;
                        }
                        blockedCommentListener.writeText(userId);
                    }
                }
            });
        }
    }
}
