package com.peldenix.gdny.group.searchbook.ui

/** SearchView query-text listener. Submit is a no-op (we react to live
 *  typing via the publishSubject); change forwards to the debounced
 *  pipeline. */
class SearchQueryListener(
        private val activity: SearchBookActivity
) : android.widget.SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean = false
    /**
     * Returning false leaves the SearchView's default handling in place. A null text is dropped
     * rather than forwarded as empty.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let { activity.publishSubject.onNext(it) }
        return false
    }
}
