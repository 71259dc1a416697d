package app.ui.adapter;

import com.garrato.karaoke.ui.adapter.item.FilterItem;

import org.jetbrains.annotations.NotNull;

import app.media.FilterPresets;
import app.ui.view.ViewUtils;

import java.util.ArrayList;

/**
 * Callback khi user chọn một filter hoặc overlay.
 * <p>
 * - Nếu item đã được chọn và là beauty filter, reset tham số rồi callback
 * {@link FilterAdapter.FilterSelectListener#onFilterSelected(FilterPresets.FilterType)}.
 * - Nếu là item khác: callback, đổi {@code selectedIndex}, notify adapter
 * và scroll RecyclerView để item được chọn hiển thị đủ.
 */
public final class FilterItemCallback implements FilterItem.Callback {

    /** Tham chiếu đến adapter chứa danh sách filter. */
    private final FilterAdapter adapter;

    /** ViewHolder của item. */
    final FilterAdapter.FilterViewHolder holder;


    /**
     * @param holder  ViewHolder của item.
     * @param adapter Adapter chứa danh sách filter/overlay.
     */
    public FilterItemCallback(@NotNull FilterAdapter.FilterViewHolder holder, @NotNull FilterAdapter adapter) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Callback khi user click vào item.
     */
    @Override
    public void ping() {
        Integer pos = this.holder.getPosition();
        // A negative position means the holder is detached; the click is ignored.
        Integer position = pos >= 0 ? pos : null;
        if (null != position) {
            int pos2 = position;
            FilterAdapter owner = this.adapter;
            // Tapping the selected item again matters only for beauty filters; other filters
            // ignore it.
            if (pos2 == owner.selectedIndex) {
                FilterPresets.FilterType it = owner.filters.get(pos2);
                if (FilterPresets.FilterFactory.INSTANCE.isBeautyFilter(it.getId())) {
                    FilterAdapter.FilterSelectListener cb = adapter.listener;
                    if (cb != null) {
                        // The reset uses a new list copied from defaultArgs, so later edits to
                        // arguments leave defaultArgs unchanged.
                        it.arguments = new ArrayList<>(it.getDefaultArgs());
                        cb.onFilterSelected(it);
                    }
                }
            } else {
                FilterAdapter.FilterSelectListener listener = owner.listener;
                if (listener != null) {
                    // The listener hears about the new filter before the selection changes.
                    listener.onFilterSelected(owner.filters.get(pos2));
                }

                FilterAdapter previous = this.adapter;
                // Notified before selectedIndex changes, so the old item rebinds as unselected; a
                // non-null payload lets the existing holder be rebound.
                previous.notifyItemChanged(previous.selectedIndex, new Object());
                FilterAdapter current = this.adapter;
                current.selectedIndex = pos2;
                current.notifyItemChanged(pos2, new Object());

                // Scroll để item vừa chọn hiển thị đủ cùng khoảng cách filterMargin.
                int w;
                // In the left half, make room on the left; otherwise make room on the right.
                if (ViewUtils.getViewCenter(this.holder.item) < this.holder.parent.getWidth() / 2) {
                    Integer currentPos = this.holder.getPosition();
                    if (currentPos < 0) {
                        currentPos = null;
                    }

                    if (null == currentPos) {
                        return;
                    }

                    if (currentPos < 1) {
                        // First item: only filterMargin is needed on the left. For left 4 and
                        // margin 12, w is -8, a scroll of 8 px left.
                        w = this.holder.item.getLeft() - this.adapter.config.filterMargin;
                        if (w >= 0) {
                            return;
                        }
                    } else {
                        int delta = this.holder.item.getWidth() + this.adapter.config.filterMargin * 2;
                        // Other items keep one neighbour plus two margins visible. For width 60,
                        // margin 12 and left 50, delta is 84 and w is -34, a scroll of 34 px left.
                        w = this.holder.item.getLeft() - delta;
                        if (w >= 0) {
                            return;
                        }
                    }
                } else {
                    Integer currentPos = this.holder.getPosition();
                    if (currentPos < 0) {
                        currentPos = null;
                    }

                    if (null == currentPos) {
                        return;
                    }

                    // Not the last item: keep one neighbour and its margins visible on the right.
                    // For delta 84 and a right gap of 30, the list scrolls 54 px.
                    if (currentPos <= this.adapter.getItemCount() - 2) {
                        int delta = this.holder.item.getWidth() + this.adapter.config.filterMargin * 2;
                        int cur = this.holder.parent.getWidth() - this.holder.item.getRight();
                        w = delta - cur;
                        if (w > 0) {
                            this.holder.parent.smoothScrollBy(w, 0);
                        }

                        return;
                    }

                    // Last item: only filterMargin is needed past its right edge; if there is
                    // already that much room, no scroll.
                    w = this.adapter.config.filterMargin - (this.holder.parent.getWidth() - this.holder.item.getRight());
                    if (w <= 0) {
                        return;
                    }
                }

                this.holder.parent.smoothScrollBy(w, 0);
            }
        }
    }
}
