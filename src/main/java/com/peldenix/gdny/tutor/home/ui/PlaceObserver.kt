/*
 * Reacts to a new place by showing "sido gugun" as the address label, showing gugun alone in the
 * pick heading, syncing the same address string to gpsTracker, and asking the view model for
 * location-based home data.
 */
package com.peldenix.gdny.tutor.home.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Place
import com.peldenix.gdny.ui.widget.UnderlineTextView

class PlaceObserver(private val fragment:TutorHomeFragment)  : Observer<Place> {
    override fun onChanged(place: Place) {
        fragment.requireView().findViewById<TextView>(R.id.tv_address).
               text = "${place.sido} ${place.gugun}"
        fragment.requireView().findViewById<UnderlineTextView>(R.id.text_tutor_home_pick_4).text = place.gugun
        fragment.gpsTracker.setSyncAddress("${place.sido} ${place.gugun}" )
        // orEmpty turns a missing sido or gugun into an empty string, so the list always holds two
        // entries in sido, gugun order.
        fragment.tutorHomeViewModel.getHomeLocationBase(arrayListOf(place.sido.orEmpty(),place.gugun.orEmpty()))
    }
}
