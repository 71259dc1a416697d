/*
 * Sends the second string of the tapped completion's pair to the adapter's listener, ignoring taps
 * on rows that no longer have a bound position.
 */
package app.ui.adapter

import android.view.View

class SuggestionClickListener(
    private val holder: SearchAdapter2.SearchCompletionHolder,
    private val adapter: SearchAdapter2,
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        if (position < 0) return
        val pair = adapter.items[position] as Pair<String, String>
        val listener = adapter.listener
        listener?.sendText(pair.second)
    }
}
