/*
 * Receives the subject list for a chosen category. When the list is non-empty, it shows the
 * category header, the list header and the list, and selects the first subject. When the list is
 * null or empty, it hides those three views, clears the lower category adapter, and shows a toast.
 */
package com.peldenix.gdny.mypage.qna

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.board.feed.adapter.CategoryAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.util.extensions.showToast

internal class CategorySelectObserver(
        private val fragment: AskAlteRioListFragment,
        private val subjectAdapter: CategoryAdapter?,
        private val categoryAdapter: CategoryAdapter?
) : Observer<List<Category>> {

    // 카테고리 선택 시, 하단 부속 과목들 중 첫 번째 항목(0) 선택 및 View Visible 변경
    override fun onChanged(list: List<Category>?) {
        subjectAdapter?.setData(list)
        // Both null and an empty list count as "nothing to show".
        val visible = !(list.isNullOrEmpty())
        // Each lookup is null-safe, so after the fragment's view is gone these lines do nothing.
        fragment.view?.findViewById<View>(R.id.layout_photo_question_category)?.isVisible = visible
        fragment.view?.findViewById<ConstraintLayout>(R.id.constraint_recycler_header)?.isVisible = visible
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.isVisible = visible

        if (visible) {
            fragment.viewModel.indexSubject.postValue(0)
        } else {
            // Clearing the category adapter keeps items from the previous subject off screen.
            categoryAdapter?.setData(null)
            val message = fragment.getString(R.string.toast_not_selected_subject)
            fragment.showToast(message)
        }
    }
}
