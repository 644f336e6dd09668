/*
 * Caches the latest interest list on the fragment for later use by UserObserver.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Interest

class InterestsObserver(private val fragment: ConsultingCreateFragment): Observer<List<Interest>> {

    override fun onChanged(interests: List<Interest>) {
        fragment.interestsData = interests
    }
}
