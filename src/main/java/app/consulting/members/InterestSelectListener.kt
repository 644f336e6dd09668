/*
 * Handles a chosen interest by category type. The default type saves it through the view model,
 * consulting-code and answer keep only its id, and other types store nothing. It then notifies the
 * optional listener and dismisses.
 */
package app.consulting.members

import com.peldenix.gdny.repository.common.model.Interest

internal class InterestSelectListener(private val dialog: AppActivity) : (Interest)->Unit {
    override fun invoke(interest: Interest) {
        when(dialog.categoryType) {
            AppActivity.CategoryType.DEFAULT -> dialog.viewModel?.setCategory(interest)
            AppActivity.CategoryType.CONSULTING_CODE, AppActivity.CategoryType.ANSWER -> dialog.categoryId = interest.id
            else -> {}
        }
        dialog.onInterestSelected?.invoke(interest)
        dialog.dismiss()
    }
}
