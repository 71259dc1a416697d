package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSlotAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    public int lastItemCount;
    public final int sectionStart;
    public boolean sectionLoaded;

    public abstract void onNearEnd();

    public BaseSlotAdapter(int sectionSize) {
        this.sectionStart = sectionSize;
    }

    /** Re-arms the near-end trigger after the whole list is swapped for one of the same size. */
    public void refresh() {
        this.lastItemCount = 0;
        this.sectionLoaded = false;
    }

    // Calls onNearEnd once per item count, when binding reaches the threshold before the end or the last item.
    @Override
    public void onBindViewHolder(T holder, int position) {
        // Any change in item count, such as a page being appended, re-arms the trigger for the new
        // size.
        if (this.lastItemCount != getItemCount()) {
            this.lastItemCount = getItemCount();
            this.sectionLoaded = false;
        }
        boolean z = false;
        // With sectionStart 5 and 20 items this matches position 15.
        if (!this.sectionLoaded && this.lastItemCount == this.sectionStart + position) {
            onNearEnd();
            this.sectionLoaded = true;
        }
        if (getItemCount() == position + 1) {
            z = true;
        }
        // Lists smaller than sectionStart never match the first check, so binding the last row
        // triggers instead, at most once per item count.
        if (z && !this.sectionLoaded) {
            onNearEnd();
            this.sectionLoaded = true;
        }
    }

    /** Takes count rows from start off the screen; the list behind them is swapped by the caller. */
    public final void hideRange(int start, int count) {
        notifyItemRangeRemoved(start, count);
    }

    /** Puts count rows from start back on the screen. */
    public final void showRange(int start, int count) {
        notifyItemRangeInserted(start, count);
    }
}
