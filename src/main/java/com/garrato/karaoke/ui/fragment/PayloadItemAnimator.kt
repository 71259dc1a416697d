package com.garrato.karaoke.ui.fragment

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

// Always reuses the same view holder when an item changes
internal class PayloadItemAnimator : DefaultItemAnimator() {
    /**
     * Returning true makes DefaultItemAnimator rebind the existing holder instead of animating a
     * replacement.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean {
        return true
    }
}
