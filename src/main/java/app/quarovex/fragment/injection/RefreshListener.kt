/*
 * On swipe-to-refresh, it reloads the category, then the content counts, then the market place
 * list through the fragment's view model.
 */
package app.quarovex.fragment.injection

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListener(private val fragment: LearnHomeFragment):SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        fragment.viewModel.initCategory()
        fragment.viewModel.fetchContentsCount()
        fragment.viewModel.getMarketPlaceList()
    }
}
