/*
 * Allows pull-to-refresh only while the hot list is scrolled to its top, so a downward swipe in
 * the middle of the list scrolls it instead of refreshing.
 */
package app.feed.timeline2

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.R

class TelteVoScrollListener(private val fragment: TelteVoHotFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // canScrollVertically(-1) is false only when no content lies above, so isOnTop is true
        // exactly at the top.
        val isOnTop = !fragment.requireView().findViewById<RecyclerView>(R.id.recycler_photo_qna_hot).canScrollVertically(-1)
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isEnabled = isOnTop
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }
}
