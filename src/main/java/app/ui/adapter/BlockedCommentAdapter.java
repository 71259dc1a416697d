package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.BlockedCommentRecordItem;

import org.jetbrains.annotations.NotNull;

import app.callback3.ItemBatchEvents;
import app.callback3.NodeEvents;
import app.callback3.StringReceiver;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.ui.view.ViewUtils;

/**
 * Adapter hiển thị danh sách bản ghi có comment bị chặn, với một dòng thông báo ở đầu.
 * <p>
 * Hỗ trợ load more khi cuộn đến cuối.
 */
public final class BlockedCommentAdapter extends BaseSlotAdapter {

    public BlockedCommentAdapter.BlockedCommentListener listener;
    /**
     * Starts empty, so getItemCount is 0 and even the header stays hidden until records arrive.
     */
    public PagedList<KaraokeRecord> comments = new PagedList<>();

    /**
     * @param pageSize không được dùng; adapter luôn truyền 20 cho lớp cha.
     */
    public BlockedCommentAdapter(int pageSize) {
        super(20);
    }

    /**
     * Trả về tổng số item trong adapter.
     * <p>
     * Nếu danh sách rỗng → 0.
     * Nếu có bản ghi → thêm 1 message header (tổng số item hiển thị = 1 + số bản ghi).
     */
    @Override
    public int getItemCount() {
        return comments.isEmpty() ? 0 : comments.size() + 1;
    }

    /**
     * Vị trí 0 là header message, các vị trí sau là bản ghi.
     */
    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder depends on these values: 0 builds the message header, any other value
        // builds a record row.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // Safe cast only because onCreateViewHolder returns CommentViewHolder subclasses for both
        // view types.
        BlockedCommentAdapter.CommentViewHolder commentHolder = (BlockedCommentAdapter.CommentViewHolder) holder;
        super.onBindViewHolder(commentHolder, pos);
        // Position 0 gets the message string resource id boxed as Integer; position 3 gets
        // comments.get(2).
        commentHolder.bind(pos == 0 ? Integer.valueOf(R.string.manage_comment_record_message) : this.comments.get(pos - 1));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return viewType == 0 ? new MessageViewHolder((TextView) ViewUtils.inflate(parent, R.layout.item_blocked_comment_message))
                : new BlockedCommentAdapter.RecordViewHolder((BlockedCommentRecordItem) ViewUtils.inflate(parent, R.layout.item_blocked_comment_record));
    }


    /**
     * Gọi khi cuộn đến gần cuối danh sách, dùng để load thêm.
     */
    @Override
    public void onNearEnd() {
        // The listener is asked for more only while the list reports more pages.
        if (this.comments.canLoadMore()) {
            BlockedCommentListener listener = this.listener;
            if (listener != null) {
                listener.onNodeAdded(this.comments.getLoadMoreInfo());
            }
        }

    }

    /**
     * Base ViewHolder, tách ViewHolder header message và ViewHolder bản ghi.
     */
    public abstract class CommentViewHolder extends RecyclerView.ViewHolder {

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind(@NonNull Object data);

    }

    /**
     * Listener của adapter.
     */
    public interface BlockedCommentListener extends ItemBatchEvents, StringReceiver, NodeEvents {

    }

    /**
     * ViewHolder hiển thị header message.
     */
    public final class MessageViewHolder extends BlockedCommentAdapter.CommentViewHolder {
        private final TextView text;

        /**
         * Binds {@link Integer} string resource id vào {@link #text}.
         */
        @Override
        public void bind(@NonNull Object data) {
            // intValue() picks the setText(int) overload, so the value is used as a string
            // resource id, not as text.
            this.text.setText(((Integer) data).intValue());
        }

        public MessageViewHolder(@NonNull TextView text) {
            super((View) text);
            this.text = text;
        }
    }

    /**
     * ViewHolder hiển thị một bản ghi qua {@link BlockedCommentRecordItem}.
     */
    public final class RecordViewHolder extends BlockedCommentAdapter.CommentViewHolder {
        private final BlockedCommentRecordItem item;

        /**
         * Binds {@link KaraokeRecord} vào {@link #item} và gắn callback.
         */
        @Override
        public void bind(@NonNull Object data) {
            KaraokeRecord record = (KaraokeRecord) data;

            this.item.bind(record);

            // Each bind replaces the callback, so a recycled row always acts on the record it
            // currently shows.
            this.item.setCallback(new BlockedCommentRecordItem.BlockedCommentRecordItemCallback() {
                @Override
                public void unblock() {
                    StringReceiver receiver = BlockedCommentAdapter.this.listener;
                    if (receiver != null) {
                        // A record without an id cannot be unblocked; the tap is ignored.
                        String recordId = record.getRecordId();
                        if (null == recordId) {
                            return;
                        }
                        receiver.receiveString(recordId);
                    }

                }

                @Override
                public void ping() {
                    // Read at click time; a negative position (holder detached) drops the tap.
                    Integer pos = RecordViewHolder.this.getPosition();
                    Integer position = pos >= 0 ? pos : null;
                    if (null != position) {
                        int position2 = position;
                        BlockedCommentAdapter owner = BlockedCommentAdapter.this;
                        ItemBatchEvents events = owner.listener;
                        if (events != null) {
                            // Trừ 1 vì vị trí 0 là header message.
                            events.onBatchSent(owner.comments.clone(), position2 - 1);
                        }
                    }

                }
            });
        }

        public RecordViewHolder(@NonNull BlockedCommentRecordItem item) {
            super((View) item);
            this.item = item;
        }
    }

}
