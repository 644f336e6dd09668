/*
 * Shows a selector dialog whenever the place list changes, with one "sido gugun" label per place
 * under the interest-location title. The chosen entry is handled by PlaceSelectAction, which gets
 * the same list so that dialog positions match list indexes.
 */
package com.peldenix.gdny.tutor.result.ui

import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Place

internal class InterestLocationObserver (val fragment: TutorResultFragment2):Observer<List<Place>> {
    override fun onChanged(places: List<Place>) {
        val smallAddrs = places.map { "${it.sido} ${it.gugun}" }
        TutorSelectorDialog.newInstance(ArrayList(smallAddrs),fragment.getString(R.string.tutor_result_interest_location)).apply {
            setOnItemClickListener(PlaceSelectAction(owner = this@InterestLocationObserver,places = places))
        }.let {
            it.showNow(fragment.childFragmentManager, TutorSelectorDialog.javaClass.name)

        }
    }
}
