/*
 * Posts the selected category's subjects to userSubjects; a null category or null subjects leaves
 * that value unchanged.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.legacy.model.Category

internal class SubjectsObserver(
        private val fragment: AskAlteRioListFragment
) : Observer<Category> {

    override fun onChanged(category: Category?) {
        category?.subjects?.let {
            fragment.viewModel.userSubjects.postValue(it)
        }
    }
}
