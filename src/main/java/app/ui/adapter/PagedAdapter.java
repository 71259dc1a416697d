/*
 * Base RecyclerView adapter for a paged list, with an optional footer row that shows loading
 * progress or a load error. Data rows live in items. When hasFooter is set, one extra row after
 * them takes view type -1000 and is drawn by this class, while every other row goes to the
 * subclass's createItemHolder and bindItem. Rows can be found, changed or removed by the key a
 * subclass supplies through getItemKey, and each change to items is followed by a notify call.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.viewholder.SimpleBindingHolder;
import app.binding.LoadMoreBinding;
import app.presenter.SharedView;
import app.ui.callbacks.WaitDuetClickDispatcher;
import app.ui.view.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PagedAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Default view type for data rows. Subclasses that return their own types from getViewType
     * must avoid -1000, which is always treated as the footer.
     */
    private static final int VIEW_TYPE_DATA = -1001;
    private static final int VIEW_TYPE_FOOTER = -1000;
    public final ArrayList<T> items = new ArrayList<>();
    /**
     * Setting hasFooter or loadError does not notify the adapter, so the footer only changes at
     * its next count query or bind.
     */
    public boolean hasFooter;
    public Throwable loadError;
    public final SharedView presenter;

    /** The data rows, read as data by the Kotlin subclasses and fragments. */
    public final ArrayList<T> getData() {
        return items;
    }

    public abstract void bindItem(RecyclerView.ViewHolder viewHolder, int i);

    public abstract RecyclerView.ViewHolder createItemHolder(ViewGroup viewGroup, int i);

    /**
     * With this default null key, indexOfItem finds nothing and removeItem removes nothing, so
     * keyed lookups need an override.
     */
    public Object getItemKey(T item) {
        return null;
    }

    public PagedAdapter(SharedView presenter2, LinearLayoutManager layoutManager) {
        this.presenter = presenter2;
        // Only a GridLayoutManager gets this span lookup. The footer takes getDefaultSpanSize
        // columns and data rows take getSpanSizeAt; both default to 1, so a full-width footer
        // needs getDefaultSpanSize overridden.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (PagedAdapter.this.getItemViewType(position) == -1000) {
                        return PagedAdapter.this.getDefaultSpanSize();
                    }
                    return PagedAdapter.this.getSpanSizeAt(position);
                }
            });
        }
    }

    public int getSpanSizeAt(int position) {
        return getDefaultSpanSize();
    }

    public int getDefaultSpanSize() {
        return 1;
    }

    public int getViewType(int position) {
        return VIEW_TYPE_DATA;
    }

    /**
     * Linear scan that returns the first matching index, or -1 for a null key or no match. For
     * example, keys [a, b, b] with key b give 1.
     */
    public final int indexOfItem(Object key) {
        if (key == null) {
            return -1;
        }
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(getItemKey(this.items.get(i)), key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Indices outside 0 to size - 1 are ignored, including -1 from indexOfItem and the footer
     * position. Otherwise the consumer may change the item in place, and notifyItemChanged redraws
     * just that row.
     */
    public final void consumeAt(int index, boolean notifyChange, Function1<? super T, Unit> consumer) {
        boolean z = false;
        if (index >= 0 && index < this.items.size()) {
            z = true;
        }
        if (z) {
            consumer.invoke(this.items.get(index));
            if (notifyChange) {
                notifyItemChanged(index);
            }
        }
    }

    public final void consumeItem(Object key, boolean notifyChange, Function1<? super T, Unit> consumer) {
        consumeAt(indexOfItem(key), notifyChange, consumer);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1000 is checked first, so subclasses never have to create the footer holder themselves.
        if (viewType != -1000) {
            return createItemHolder(parent, viewType);
        }
        return createDefaultHolder(parent, viewType);
    }

    /** The load-more footer row; subclasses also give it for view types they do not draw. */
    public final RecyclerView.ViewHolder createDefaultHolder(ViewGroup parent, int viewType) {
        LoadMoreBinding inflate = LoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        SimpleBindingHolder simpleBindingHolder = new SimpleBindingHolder(inflate);
        simpleBindingHolder.itemView.setOnClickListener(new WaitDuetClickDispatcher(4, this));
        return simpleBindingHolder;
    }

    // The footer row shows a loading indicator, or the error text once loading has failed.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer has no entry in items, so it is recognised by view type rather than by
        // position.
        if (holder.getItemViewType() == -1000) {
            SimpleBindingHolder simpleBindingHolder = (SimpleBindingHolder) holder;
            if (this.loadError == null) {
                LoadMoreBinding binding = simpleBindingHolder.binding;
                ProgressBar progressBar = binding.loading;
                ViewUtils.show(progressBar);
                TextView textView = binding.error;
                ViewUtils.hide(textView);
                return;
            }
            LoadMoreBinding binding2 = simpleBindingHolder.binding;
            ProgressBar progressBar2 = binding2.loading;
            ViewUtils.hide(progressBar2);
            TextView textView2 = binding2.error;
            ViewUtils.show(textView2);
            return;
        }
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        // With 10 items and the footer on, the count is 11 and position 10 is the footer.
        return getDataSize() + (this.hasFooter ? 1 : 0);
    }

    public int getDataSize() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the last position becomes the footer. With 10 items and the footer on, position 10
        // gives -1000 and positions 0 to 9 go to getViewType.
        return (this.hasFooter && position == getItemCount() + -1) ? VIEW_TYPE_FOOTER : getViewType(position);
    }

    @SuppressWarnings("unchecked")
    public void removeItem(Object key) {
        if (key != null) {
            // Removes every item whose key matches, not just the first. The whole list is then
            // redrawn, because the removed positions are not tracked.
            kotlin.collections.CollectionsKt.removeAll(this.items, (Function1<Object, Boolean>) item -> Intrinsics.areEqual(getItemKey((T) item), key));
            notifyDataSetChanged();
        }
    }

    public void replaceAll(ArrayList<T> data) {
        // Clearing and then appending leaves a single notify, made inside appendAll.
        this.items.clear();
        appendAll(data);
    }

    public void appendAll(ArrayList<T> moreItems) {
        this.items.addAll(moreItems);
        notifyDataSetChanged();
    }

    /**
     * Same as the ArrayList overload, but for any List, going through the List form of appendAll.
     */
    public final void replaceAll(List<? extends T> data) {
        this.items.clear();
        appendAll(data);
    }

    public void appendAll(List<? extends T> moreItems) {
        this.items.addAll(moreItems);
        notifyDataSetChanged();
    }
}
