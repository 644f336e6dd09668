/*
 * Click handler that asks the fragment for the previous month through changeTargetDate(false).
 */
package com.peldenix.gdny.photo_qna.warning_state.ui

import android.view.View

internal class PreviousMonthClickListener(val fragment: TelteVoStatusFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.changeTargetDate(false)
    }
}
