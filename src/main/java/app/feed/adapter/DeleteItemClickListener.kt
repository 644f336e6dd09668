/*
 * Sends action code 1 and its search history entry to the shared listener on click; item-body
 * clicks send 0.
 */
package app.feed.adapter

import android.view.View
import com.peldenix.gdny.search.database.SearchHistory

class DeleteItemClickListener(
    private val listener: ((Int, SearchHistory) -> Unit),
    private val searchHistory: SearchHistory
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.invoke(1, searchHistory)
    }
}
