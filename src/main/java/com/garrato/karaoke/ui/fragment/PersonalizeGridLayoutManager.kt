/*
 * Gives the profile list the grid manager from OverScrollableRecyclerView under a local name,
 * adding no behavior of its own.
 */
package com.garrato.karaoke.ui.fragment

import android.content.Context
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView

internal class PersonalizeGridLayoutManager(context: Context, spanCount: Int) : OverScrollableRecyclerView
    .GridLayoutManager(context, spanCount)
