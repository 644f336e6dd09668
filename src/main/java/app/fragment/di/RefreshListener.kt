/*
 * Reloads the view model on pull-to-refresh and also asks a PlusHomeFragment in the same activity,
 * when one is present, to update its user profile.
 */
package app.fragment.di

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.gdny.plus.home.ui.PlusHomeFragment

class RefreshListener(private val fragment: PlusLiveFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refresh()

        fragment.activity?.let {
            // Only the first matching fragment is updated.
            it.supportFragmentManager?.fragments?.firstOrNull { it is PlusHomeFragment }
                ?.let {
                    (it as PlusHomeFragment).updateUserProfile()
                }
        }
    }
}
