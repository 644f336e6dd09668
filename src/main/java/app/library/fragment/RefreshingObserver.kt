/*
 * Mirrors the view model's loading flag onto the swipe layout's spinner.
 */
package app.library.fragment

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

internal class RefreshingObserver(private val fragment: LibraryFragment) : Observer<Boolean>
{

    override fun onChanged(t: Boolean?) {
        fragment.apply {

            val layout : SwipeRefreshLayout = requireView().findViewById(R.id.swipeLayout)
            // Null values are not allowed, because the non-null assertion throws on them.
            layout.isRefreshing = t!!

        }

    }

}
