/*
 * Opens the request list on every update, whatever the Boolean value, including null.
 */
package com.peldenix.gdny.expert.consulting.ui

import androidx.lifecycle.Observer

internal class PostMeetEstimateObserver(private val fragment: ConsultingRequestFragment): Observer<Boolean> {
    override fun onChanged(result: Boolean?) {
        fragment.openRequestList()
    }

}
