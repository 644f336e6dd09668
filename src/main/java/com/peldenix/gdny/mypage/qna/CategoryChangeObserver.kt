/*
 * Turns each user authentication into a Category that holds only its id and name, passes the list
 * to the adapter, and selects the first interest.
 */
package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.Observer
import app.board.feed.adapter.CategoryAdapter
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.repository.legacy.model.UserAuthentication

internal class CategoryChangeObserver(
        private val fragment: AskAlteRioListFragment,
        private val adapter: CategoryAdapter?
) : Observer<List<UserAuthentication>> {

    override fun onChanged(authentications: List<UserAuthentication>?) {
        // 카테고리 리스트를 adapter에 전달하고 첫 번째 항목(0) 선택
        adapter?.setData(authentications?.map { Category(it.category_id, null, it.category_name) })
        // The index is reset to 0 on every change, even when the list is null or empty.
        fragment.viewModel.indexInterest.postValue(0)
    }
}
