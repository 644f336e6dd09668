/*
 * When the storage box click emits and runIfMember allows it, opens the storage box for the
 * current user with a slide-in transition.
 */
package app.expert.feeds.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.storagebox.ui.StorageBoxActivity
import io.reactivex.functions.Consumer

internal class StorageBoxClickObserver(private val fragment: ExpertHomeFragment) : Consumer<Unit> {

    override fun accept(unit: Unit) = fragment.runIfMember {
        // Runs only with an attached activity; the user id comes from the view model when clicked.
        fragment.activity?.let {
            fragment.startActivity(StorageBoxActivity.newInstance(it, fragment.viewModel.getMyUserId()))
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }

}
