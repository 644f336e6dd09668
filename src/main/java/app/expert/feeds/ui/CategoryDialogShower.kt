/*
 * On each emission, opens an AppActivity picker in the fragment's child fragment manager, tagged
 * with its simple class name, and hands the chosen interest to two view models.
 */
package app.expert.feeds.ui

import app.consulting.members.AppActivity
import io.reactivex.functions.Consumer

class CategoryDialogShower(private val fragment: ExpertHomeFragment) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        AppActivity.newInstance().apply {
            // The feed view model and the category view model receive the same interest, so both
            // hold the same selection.
            this.setOnCategoryClickListener { interest->
                fragment.viewModel.setCategory(interest)
                fragment.categoryViewModel.setCategory(interest)
            }
        }.showNow(fragment.childFragmentManager, AppActivity::class.java.simpleName)
    }
}
