/*
 * Toggles the tapped check box, then enables the payment button only while tv_accept_terms is
 * checked.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import com.peldenix.talvaren.R

internal class MeetPaymentTermsToggleListener(private val fragment: MeetApplyFragment): View.OnClickListener{

    override fun onClick(v: View?) {
        var text = (v as CheckedTextView)
        text.toggle()
        fragment.requireView().findViewById<Button>(R.id.button_payment).isEnabled = fragment.requireView().findViewById<CheckedTextView>(R.id.tv_accept_terms).isChecked
    }
}
