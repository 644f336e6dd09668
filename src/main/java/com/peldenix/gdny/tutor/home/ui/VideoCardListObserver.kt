/*
 * Passes each emitted class list whole, with no limit on its size, to the fragment's
 * tutorHomeVideoCardAdapter.
 */
package com.peldenix.gdny.tutor.home.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.tutor.domain.Classe

class VideoCardListObserver (private val fragment:TutorHomeFragment)  : Observer<List<Classe>>{
    override fun onChanged(list: List<Classe>) {
        fragment.tutorHomeVideoCardAdapter.setData(list)
    }
}
