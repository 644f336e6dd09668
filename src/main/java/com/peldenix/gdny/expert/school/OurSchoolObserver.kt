/*
 * Reacts to each ourSchool value by toggling sections: a null, as set on a pick error, or an empty
 * school_name hides clOurSchool.
 */
package com.peldenix.gdny.expert.school

import android.view.View
import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.expert.domain.School

class OurSchoolObserver(private val fragment: SchoolSearchFragment) : Observer<School> {
    override fun onChanged(school: School?) {
        fragment.binding.run {
            clOurSchool.visibility = if (school != null && school.school_name.isNotEmpty()) View.VISIBLE else View.GONE
            // Hides search results so picks and search results never show together.
            clSearchResult.visibility = View.GONE
        }
    }

}
