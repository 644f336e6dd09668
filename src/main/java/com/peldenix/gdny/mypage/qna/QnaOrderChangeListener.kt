/*
 * Maps the checked radio button to a TelteVoFilter, refreshes the list with that filter for the
 * fragment's intentId, and then observes the question list again.
 */
package com.peldenix.gdny.mypage.qna

import android.widget.RadioGroup
import com.peldenix.talvaren.R

internal class QnaOrderChangeListener(private val fragment: AskAlteRioListFragment): RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any other button id produces null, which skips the refresh.
        val filter = when (checkedId) {
            R.id.radio_button_ing -> TelteVoViewModel.TelteVoFilter.ING
            R.id.radio_button_end -> TelteVoViewModel.TelteVoFilter.END
            R.id.radio_button_desc -> TelteVoViewModel.TelteVoFilter.DATE_DESC
            R.id.radio_button_acs -> TelteVoViewModel.TelteVoFilter.DATE_ASC
            else -> null
        }

        // 필터에 따라, 데이터를 새로고침.
        filter?.let { it.refreshList(fragment.viewModel, fragment.intentId) }

        // This runs on every change, even when no filter matched.
        fragment.observeQuestionList()
    }
}
