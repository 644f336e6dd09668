/*
 * On an empty expert list, shows the dialog that closes the activity; otherwise asks the view
 * model to post the meet estimate.
 */
package com.peldenix.gdny.expert.consulting.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.User

internal class ExpertsObserver(private val fragment: ConsultingRequestFragment): Observer<List<User>> {
    override fun onChanged(experts: List<User>) {
        if (experts.isEmpty()) {
            fragment.showEmptyDialog()
        }
        else {
            fragment.viewModel?.postMeetEstimate()
        }
    }
}
