/*
 * Hands the clicked school back to the starting activity as RESULT_OK with schoolId and schoolName
 * extras, then finishes.
 */
package com.peldenix.gdny.expert.school

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.expert.domain.School

class SelectedSchoolObserver(private val fragment: SchoolSearchFragment) : Observer<School> {

    override fun onChanged(selectedSchool: School) {
        fragment.activity?.also {
            val intent = Intent().apply {
                val bundle = bundleOf(
                    "schoolId" to selectedSchool.school_id,
                    "schoolName" to selectedSchool.school_name
                )
                putExtras(bundle)
            }
            // setResult comes before finish so the result is delivered; a detached fragment skips
            // both calls.
            it.setResult(Activity.RESULT_OK, intent)
        }
        fragment.activity?.finish()
    }
}
