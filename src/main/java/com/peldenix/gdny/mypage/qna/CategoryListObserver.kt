package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.Observer
import app.board.feed.adapter.CategoryAdapter
import com.peldenix.gdny.repository.legacy.model.Category

/**
 * Observer of LiveData. Activated when the selected category list data has been changed.
 */
internal class CategoryListObserver (private val fragment:AskAlteRioListFragment,
                                     private val adapter:CategoryAdapter?):Observer<List<Category>> {

    /**
     * Called when the data is changed.

     * @param curriculums A list of categories.
     */
    override fun onChanged(curriculums:List<Category>?) {
        // A new curriculum list resets the selection to its first entry, which is the "All" entry
        // when built by SubjectIndexObserver.
        adapter?.setData(curriculums)
        fragment.viewModel.indexCurriculum.postValue(0)
    }
}
