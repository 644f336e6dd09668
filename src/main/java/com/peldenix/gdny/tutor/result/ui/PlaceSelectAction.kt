/*
 * Applies the place picked in the location dialog. It sends the picked place's label to the view
 * model as the address and shows it in the location text.
 */
package com.peldenix.gdny.tutor.result.ui

import com.peldenix.gdny.repository.tutor.domain.Place
import kotlinx.android.synthetic.main.fragment_tutor_result.*

internal class PlaceSelectAction(private val owner: InterestLocationObserver,private val places:List<Place>):(Int)->Unit{
    override fun invoke(index: Int) {
        // Rebuilds labels in InterestLocationObserver's format, so index N maps to places[N];
        // index must be within places.
        val resultText = places.map { "${it.sido} ${it.gugun}" }[index]
        owner.fragment.tutorResultViewModel.setAddress(resultText)
        owner.fragment.text_location.text = resultText
    }

}
