/*
 * Supplies the MeetApplyViewModel scoped to the given fragment, created through the fragment's
 * viewModelFactory when first requested.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.ViewModelProviders

class HostViewModelLazy(private val host: MeetApplyDialogFragment) : Function0<MeetApplyViewModel> {

    override fun invoke(): MeetApplyViewModel {
        return ViewModelProviders.of(host, host.viewModelFactory).get(MeetApplyViewModel::class.java)
    }
}
