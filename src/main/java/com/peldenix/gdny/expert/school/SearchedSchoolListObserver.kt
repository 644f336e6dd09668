/*
 * On every search result, hides both pick sections and shows clSearchResult only for a non-empty
 * list, so an empty or failed search leaves all three hidden.
 */
package com.peldenix.gdny.expert.school

import android.view.View
import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.expert.domain.School

class SearchedSchoolListObserver(private val fragment: SchoolSearchFragment) : Observer<List<School>> {
    override fun onChanged(searchedSchoolList: List<School>) {
        fragment.binding.run {
            clOurSchool.visibility = View.GONE
            clRecommendSchool.visibility = View.GONE
            clSearchResult.visibility = if (searchedSchoolList.isEmpty()) View.GONE else View.VISIBLE
        }
    }

}
