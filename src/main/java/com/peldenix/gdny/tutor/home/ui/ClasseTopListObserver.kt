/*
 * Feeds at most the first four classes of each emitted list into the fragment's
 * tutorHomePickAdapterCType.
 */
package com.peldenix.gdny.tutor.home.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.tutor.domain.Classe

class ClasseTopListObserver (private val fragment:TutorHomeFragment) : Observer<List<Classe>> {
    override fun onChanged(list: List<Classe>) {
        // take(4) returns the whole list when it is shorter, so two classes stay two.
        fragment.tutorHomePickAdapterCType.setData(list.take(4))
    }
}
