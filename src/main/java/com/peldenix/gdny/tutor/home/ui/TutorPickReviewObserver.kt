/*
 * Loads a pick's items into tutorHomePickAdapterReviewType, passing an empty list when items is
 * null; title and description are not shown.
 */
package com.peldenix.gdny.tutor.home.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.tutor.domain.TutorPick

class TutorPickReviewObserver(private val fragment:TutorHomeFragment) : Observer<TutorPick>{
    override fun onChanged(pick: TutorPick) {
        fragment.tutorHomePickAdapterReviewType.setData(pick.items.orEmpty())
    }
}
