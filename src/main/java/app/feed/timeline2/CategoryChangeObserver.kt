/*
 * Reacts to a new category pair by pointing the fragment tagged TelteVoHotFragment at the new id,
 * refetching the question count, and re-syncing the toolbar's authentication state and category
 * label. If no fragment has that tag, the safe cast gives null and the id change is skipped. A
 * null pair fails the non-null assertion.
 */
package app.feed.timeline2

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import app.teltevo.hot.viewmodel.TelteVoCategoryViewModel
import com.peldenix.gdny.util.extensions.getFragment

internal class CategoryChangeObserver(private val categoryViewModel: TelteVoCategoryViewModel, private val fragment: TelteVoHomeFragment) : Observer<Pair<Long, String>> {
    override fun onChanged(t: Pair<Long, String>?) {
        (fragment.getFragment("TelteVoHotFragment") as? TelteVoHotFragment)?.changeCategoryId(t!!.first)
        categoryViewModel.fetchQnaCount()
        fragment.noOp()
        fragment.setToolbarAuthenticationState(categoryViewModel.authentications.value)
        // The label comes from the fragment's view model, not from the pair's second value;
        // requireView throws if the fragment has no view.
        fragment.requireView().findViewById<TextView>(R.id.tv_category).text = fragment.viewModel?.categoryName
    }
}
