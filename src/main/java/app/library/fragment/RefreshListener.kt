/*
 * On pull to refresh, empties the adapter, resets paging to page one so ItemListObserver replaces
 * the data, and reloads.
 */
package app.library.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListener(private val fragment: LibraryFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {

        fragment.apply {
            libraryAdapter.clearData()

            libraryViewModel.apply {
                currentPage = 1

                getQuestData()

            }

        }

    }



}
