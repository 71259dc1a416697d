package com.garrato.karaoke.ui.adapter.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays out a nested feed row (the followee row) from left to right in the given list.
 */
class FeedLayoutManager(val recyclerView: RecyclerView, context: Context) :
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
