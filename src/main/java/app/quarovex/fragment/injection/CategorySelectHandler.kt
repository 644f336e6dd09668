/*
 * Handles an interest chosen in the category dialog. It stores the interest in the category view
 * model, reloads the fragment's data, then calls ConcernSettingManager.dataInit.
 */
package app.quarovex.fragment.injection

import app.concern.setting.ConcernSettingManager
import com.peldenix.gdny.repository.common.model.Interest

internal class CategorySelectHandler(private val clickListener: CategoryClickListener) : (Interest) -> Unit {
    override fun invoke(interest: Interest) {
        clickListener.fragment.categoryViewModel.setCategory(interest)
        clickListener.fragment.refreshData()
        ConcernSettingManager.dataInit()
    }

}
