/*
 * On each target-date change, rewrites the fragment's month label, then calls
 * telteVoStatusV2Update on the view model.
 */
package com.peldenix.gdny.photo_qna.warning_state.ui

import androidx.lifecycle.Observer
import org.threeten.bp.LocalDate

internal class TargetDateObserver(val fragment: TelteVoStatusFragment) : Observer<LocalDate?> {
    override fun onChanged(t: LocalDate?) {
        fragment.setDateBar(t)
        fragment.telteVoStatusViewModel.telteVoStatusV2Update()
    }
}
