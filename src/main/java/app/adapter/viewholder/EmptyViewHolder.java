/*
 * Wraps any given view as a row holder with no binding logic of its own.
 */
package app.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
