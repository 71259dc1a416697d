package app.ui.adapter;

import android.view.View;

import kotlin.collections.EmptyList;

/**
 * Listener click dùng trong {@link StarListAdapter}.
 * <p>
 * Khi click, sẽ gọi {@link StarListAdapter#onNearEnd()},
 * đặt {@link StarListAdapter#sectionLoaded} thành true, và
 * bind lại dữ liệu vào {@link StarListAdapter.LoadMoreViewHolder} tương ứng.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Thuộc về {@link StarListAdapter} để gọi callback.
     */
    private final StarListAdapter owner;

    /**
     * {@link StarListAdapter.LoadMoreViewHolder} tương ứng với item được click.
     */
    private final StarListAdapter.LoadMoreViewHolder holder;

    /**
     * Dữ liệu tương ứng với item được click.
     */
    private final Object data;

    /**
     * @param owner  {@link StarListAdapter} chứa item.
     * @param holder {@link StarListAdapter.LoadMoreViewHolder} tương ứng với item được click.
     * @param data   Dữ liệu tương ứng với item được click.
     */
    public ItemClickListener(StarListAdapter owner, StarListAdapter.LoadMoreViewHolder holder, Object data) {
        this.owner = owner;
        this.holder = holder;
        this.data = data;
    }

    /**
     * Được gọi khi item trong danh sách được click.
     *
     * @param v View của item được click.
     */
    @Override
    public void onClick(View v) {
        StarListAdapter adapter = this.owner;
        StarListAdapter.LoadMoreViewHolder itemHolder = this.holder;
        Object itemData = this.data;

        // Order matters: load more first, then set sectionLoaded, then rebind, so the rebind sees
        // the flag already set.
        adapter.onNearEnd();
        adapter.sectionLoaded = true;
        // Rebinds the clicked holder with the same data and an empty payload list.
        itemHolder.bindPayload(itemData, EmptyList.INSTANCE);
    }
}
