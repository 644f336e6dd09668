/*
 * Asks the view model to rebuild category data on every interest list change; the list contents
 * are unused.
 */
package app.feed.timeline2

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Interest

class CategoryObserver(val fragment: TelteVoHomeFragment) : Observer<List<Interest>> {
    override fun onChanged(t: List<Interest>) {
        fragment.viewModel?.setCategoryData()
    }
}
