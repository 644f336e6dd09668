/*
 * Applies a picked interest: it sets the interest as the category, refreshes the category data and
 * saves the interest's photo Q&A flag.
 */
package com.peldenix.gdny.plus.home.ui

import com.peldenix.gdny.repository.common.model.Interest

internal class CategorySelectedAction(private val parent: CategoryDialogAction) : (Interest) -> Unit{
    override fun invoke(interest: Interest) {
        parent.fragment.categoryViewModel.setCategory(interest)
        parent.fragment.plusHomeViewModel.setCategoryData()
        // A null use_photo_qna is saved as true.
        parent.fragment.localRepository.save("INTEREST_TYPE_STUDY",interest.use_photo_qna?:true)
    }
}
