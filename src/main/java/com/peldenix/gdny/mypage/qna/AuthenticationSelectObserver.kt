/*
 * Handles a newly selected authentication position: it looks up that entry in the view model's
 * userAuthentication list and, only when both the entry and its category_id are non-null, requests
 * that category's data for the fragment's intentId. The adapter's selectedIndex is updated to the
 * position in every case, including when the lookup finds nothing.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.Observer
import app.board.feed.adapter.CategoryAdapter
import com.peldenix.gdny.repository.legacy.model.UserAuthentication
import com.peldenix.gdny.util.extensions.valueAt

internal class AuthenticationSelectObserver(
        private val fragment: AskAlteRioListFragment,
        private val adapter: CategoryAdapter?
) : Observer<Int> {


    override fun onChanged(position: Int) {
        val authentication: UserAuthentication? = fragment.viewModel.userAuthentication.valueAt(position)
        authentication?.let { auth -> auth.category_id?.let { categoryId -> fragment.viewModel.getCategoriesForUser(categoryId, fragment.intentId) } }
        adapter?.selectedIndex = position
    }
}
