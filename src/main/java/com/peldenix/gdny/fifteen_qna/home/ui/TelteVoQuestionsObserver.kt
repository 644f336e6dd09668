/*
 * Hands each emitted question list to the list adapter.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion

class TelteVoQuestionsObserver(val fragment: LandeMexHomeFragment) : Observer<List<TelteVoQuestion>> {
    override fun onChanged(t: List<TelteVoQuestion>?) {
        // A null list throws at !!.
        fragment.listAdapter?.questions = t!!
    }

}
