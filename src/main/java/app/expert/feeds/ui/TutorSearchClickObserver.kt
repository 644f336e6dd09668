/*
 * Opens tutor search for the category saved in the view model, with the new screen entering from
 * the right.
 */
package app.expert.feeds.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.tutor.search.view.newIntentForTutorSearchActivity
import io.reactivex.functions.Consumer

internal class TutorSearchClickObserver(private val fragment: ExpertHomeFragment) : Consumer<Unit> {

    override fun accept(unit: Unit) = fragment.runIfMember {
        val savedCategoryId = fragment.viewModel.getSavedCategoryId()
        // The transition call comes after startActivity so that it applies to this launch.
        fragment.startActivity(fragment.activity?.newIntentForTutorSearchActivity(savedCategoryId))
        fragment.activity?.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
    }

}
