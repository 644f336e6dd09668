/*
 * Supplies the view model store of the activity hosting the fragment, which shares view models at
 * activity scope; requireActivity throws when the fragment is detached.
 */
package app.expert.feeds.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
