/*
 * Shows a RecyclerView list that mixes section titles with beats, and asks for more data near its
 * end. Rows come from two parallel lists: dataItems holds each row's content, either a String
 * title or a Beat, and viewTypes holds its type, -1 for a title and 2 for a beat. Binding first
 * runs the base class's near-end check and then hands the row's content to its holder. Beat taps
 * and load-more requests all go to one listener, and each is dropped while that listener is null.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback3.ItemHandler;
import app.callback3.ItemVisitor;
import app.callback3.NodeEvents;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.Beat;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.BeatItem;

import java.util.ArrayList;

public final class BeatListAdapter extends BaseSlotAdapter {
    /**
     * dataItems and viewTypes must stay the same length and in step, because getItemCount reads
     * dataItems while getItemViewType reads viewTypes at the same position.
     */
    public ArrayList<Object> dataItems;
    public BeatListListener listener;
    /**
     * Passed to onNodeAdded when the list nears its end; while it is null, no load-more request is
     * sent.
     */
    public LoadMoreInfo item;
    public ArrayList<PagedList<?>> sectionRows;
    public ArrayList<Integer> viewTypes;

    public interface BeatListListener extends ItemHandler, ItemVisitor, NodeEvents {
    }

    public BeatListAdapter(int beatPerRequest) {
        // 5 is the near-end threshold. With 40 rows, binding position 35 triggers onNearEnd (40 ==
        // 5 + 35), and the last row triggers it if that had not already happened for this count.
        super(5);
        this.sectionRows = new ArrayList<>();
        this.viewTypes = new ArrayList<>();
        this.dataItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.dataItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end of viewTypes throws, so a row must be added to both lists before
        // the adapter is notified.
        Object obj = this.viewTypes.get(position);
        return ((Number) obj).intValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than -1 or 2 throws IllegalArgumentException.
        if (viewType == -1) {
            TextView inflate = (TextView) ViewUtils.inflate(parent, R.layout.item_section_title);
            viewHolder = new SectionTitleHolder(inflate);
        } else if (viewType == 2) {
            BeatItem inflate2 = (BeatItem) ViewUtils.inflate(parent, R.layout.item_beat);
            viewHolder = new BeatHolder(inflate2);
        } else {
            throw new IllegalArgumentException();
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder created above extends BaseBeatHolder, so this cast holds for every row.
        BaseBeatHolder beatHolder = (BaseBeatHolder) holder;
        // The base call runs the near-end check for this position before the row's content is
        // bound.
        super.onBindViewHolder(beatHolder, position);
        beatHolder.bind(this.dataItems.get(position));
    }

    @Override
    public final void onNearEnd() {
        LoadMoreInfo loadMoreInfo = this.item;
        if (loadMoreInfo != null) {
            NodeEvents nodeEvents = this.listener;
            if (nodeEvents != null) {
                nodeEvents.onNodeAdded(loadMoreInfo);
            }
        }
    }

    public abstract class BaseBeatHolder extends RecyclerView.ViewHolder {
        public abstract void bind(Object obj);

        public BaseBeatHolder(View itemView) {
            super(itemView);
        }
    }

    public final class SectionTitleHolder extends BaseBeatHolder {
        public final TextView title;

        public SectionTitleHolder(TextView title2) {
            super(title2);
            this.title = title2;
        }

        @Override
        public void bind(Object data) {
            // Title rows must hold a String, or this cast throws ClassCastException.
            this.title.setText((String) data);
        }
    }

    public final class BeatHolder extends BaseBeatHolder {
        public final BeatItem beatItem;

        public BeatHolder(BeatItem beatItem2) {
            super(beatItem2);
            this.beatItem = beatItem2;
        }

        @Override
        public void bind(Object data) {
            this.beatItem.bind((Beat) data);
            // A new callback is set on each bind so that it refers to the beat this recycled view
            // now shows. stop forwards that beat to handleItem, and ping forwards it to visitItem.
            this.beatItem.setCallback(new BeatItem.BeatItemCallback() {
                @Override
                public final void stop() {
                    ItemHandler handler = BeatListAdapter.this.listener;
                    if (handler != null) {
                        handler.handleItem((Beat) data);
                    }
                }

                @Override
                public final void ping() {
                    ItemVisitor visitor = BeatListAdapter.this.listener;
                    if (visitor != null) {
                        visitor.visitItem((Beat) data);
                    }
                }
            });
        }
    }
}
