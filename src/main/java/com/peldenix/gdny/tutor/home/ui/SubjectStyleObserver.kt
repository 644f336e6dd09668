/*
 * Forwards each emitted code list to the fragment's setStyleChips whenever the observed data
 * changes.
 */
package com.peldenix.gdny.tutor.home.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.tutor.domain.Code

class SubjectStyleObserver (private val fragment:TutorHomeFragment) : Observer<List<Code>> {
    override fun onChanged(list: List<Code>) {
        fragment.setStyleChips(list)
    }
}
