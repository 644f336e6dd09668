/*
 * Shows clRecommendSchool only for a non-empty list, so an error's emptyList() hides it, and hides
 * clSearchResult whenever picks arrive.
 */
package com.peldenix.gdny.expert.school

import android.view.View
import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.expert.domain.School

class RecommendSchoolObserver(private val fragment: SchoolSearchFragment) : Observer<List<School>> {
    override fun onChanged(schoolList: List<School>) {
        fragment.binding.run {
            clRecommendSchool.visibility = if (schoolList.isEmpty()) View.GONE else View.VISIBLE
            clSearchResult.visibility = View.GONE
        }
    }

}
