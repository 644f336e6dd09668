/*
 * Shows a pick's title and description on two lines in text_tutor_home_pick_2, then loads its
 * items into tutorHomePickAdapterAType.
 */
package com.peldenix.gdny.tutor.home.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.TutorPick

class TutorPickAObserver (private val fragment:TutorHomeFragment) : Observer<TutorPick>{
    override fun onChanged(pick: TutorPick){
        fragment.requireView().findViewById<TextView>(R.id.text_tutor_home_pick_2)
                .apply {
                    text = "${pick.title}\n${pick.description}"
                }.also {
                    // A null items list becomes an empty one, so setData is still called, with no
                    // items.
                    fragment.tutorHomePickAdapterAType.setData(pick.items.orEmpty())
                }
    }
}
