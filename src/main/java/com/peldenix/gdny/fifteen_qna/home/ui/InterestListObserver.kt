/*
 * For each new interest list, selects the first interest in both the view model and the adapter,
 * then gives the adapter the whole list.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import androidx.lifecycle.Observer
import app.board.qna.TelteVoViewModel
import com.peldenix.gdny.repository.common.model.Interest

class InterestListObserver(val categoryViewModel: TelteVoViewModel, val fragment: LandeMexHomeFragment) : Observer<List<Interest>> {
    override fun onChanged(t: List<Interest>?) {
        t?.firstOrNull()?.id?.let {
            categoryViewModel.categoryChanged(it)
            fragment.listAdapter?.selectedInterestId = it
        }
        // An empty list skips the selection above but still reaches the adapter.
        fragment.listAdapter?.interests = t!!
    }
}
