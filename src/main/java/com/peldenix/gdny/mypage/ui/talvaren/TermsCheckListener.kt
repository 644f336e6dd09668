/*
 * Toggles the terms checkbox, then enables the save button only when the title is not empty and
 * the terms are checked.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import com.peldenix.talvaren.R

class TermsCheckListener(private val fragment: ConsultingCreateFragment): View.OnClickListener {

    override fun onClick(view: View?) {
        (view as CheckedTextView).toggle()
        val tv = fragment.requireView().findViewById<TextView>(R.id.tv_save)
        val et = fragment.requireView().findViewById<EditText>(R.id.tv_title)
        val ct = fragment.requireView().findViewById<CheckedTextView>(R.id.tv_accept_terms)
        tv.isEnabled = (et.text.toString().isNotEmpty() && (ct.isChecked))
    }
}
