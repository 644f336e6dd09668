/*
 * Hands each emitted subject code list unchanged to the fragment's tutorHomeSubjectAdapter through
 * setData.
 */
package com.peldenix.gdny.tutor.home.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.tutor.domain.Code

class SubjectListObserver(private val fragment:TutorHomeFragment) :Observer<List<Code>>{
    override fun onChanged(list: List<Code>) {
        fragment.tutorHomeSubjectAdapter.setData(list)
    }
}
