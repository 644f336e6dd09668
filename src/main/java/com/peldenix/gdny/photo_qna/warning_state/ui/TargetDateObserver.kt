package com.peldenix.gdny.photo_qna.warning_state.ui

import androidx.lifecycle.Observer
import org.threeten.bp.k_2

internal class TargetDateObserver(val fragment: TelteVoStatusFragment) : Observer<k_2?> {
    override fun onChanged(t: k_2?) {
        fragment.setDateBar(t)
        // Every change of target date, including the first delivery, triggers a reload.
        fragment.telteVoStatusViewModel.telteVoStatusV2Update()
    }
}
