package com.peldenix.gdny.mypage.qna

import androidx.lifecycle.Observer
import app.board.feed.adapter.CategoryAdapter
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.util.extensions.valueAt

/**
 * Keeps the curriculum list in step with the selected subject and moves the adapter's selection to
 * it.
 */
internal class SubjectIndexObserver(private val fragment:AskAlteRioListFragment,
                                    private val adapter:CategoryAdapter?):Observer<Int> {
    /**
     * Called when the data is changed.

     * @param index The new data
     */
    override fun onChanged(index:Int?) {
        // The non-null assertion makes a null index throw here.
        val categories = fragment.viewModel.userSubjects.valueAt(index!!)
        // Prepends an "All" entry to the courses of the selected subject
        val curriculums = categories?.courses?.run{
            // The "All" entry sits at index 0, so each real course is shifted by one. Two courses
            // give three entries.
            listOf(Category(name = "All")).plus(this)
        }
        // postValue delivers later on the main thread, so observers see the new list after this
        // method returns.
        fragment.viewModel.userCurriculums.postValue(curriculums)
        adapter?.selectedIndex = index
    }
}
