/*
 * Sends action code 0 and its search history entry to the shared listener on click; delete clicks
 * send 1.
 */
package app.feed.adapter

import android.view.View
import com.peldenix.gdny.search.database.SearchHistory

class SearchItemClickListener(
    private val listener: ((Int, SearchHistory) -> Unit),
    private val searchHistory: SearchHistory
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.invoke(0, searchHistory)
    }
}
