/*
 * Passes each new subject list to the fragment, which rebuilds its subject chips from it.
 */
package com.peldenix.gdny.tutor.result.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.tutor.domain.Code

internal class SubjectListObserver(private val fragment: TutorResultFragment2):Observer<List<Code>> {
    override fun onChanged(subjects: List<Code>) {
        fragment.showSubjectChips(subjects)
    }
}
