/*
 * Pushes each response's user_state_list into the fragment's adapter, which initRecyclerView
 * creates before this observer is registered.
 */
package com.peldenix.gdny.photo_qna.warning_state.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusResponse

internal class TelteVoStatusObserver(val fragment: TelteVoStatusFragment) : Observer<TelteVoStatusResponse> {
    override fun onChanged(t: TelteVoStatusResponse?) {
        fragment.telteVoStatusAdapter.setData(t!!.user_state_list)
    }
}
