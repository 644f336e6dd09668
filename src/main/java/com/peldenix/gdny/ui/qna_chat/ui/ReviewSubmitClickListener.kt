/*
 * Collects the dialog's rating and review text, passes them to the dialog's event callback if one
 * is set, and always dismisses the dialog afterwards.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.peldenix.talvaren.R

internal class ReviewSubmitClickListener(private val dialog : ReviewDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {

        // toLong drops the fraction, so a rating of 3.5 stars is sent as 3.
        val rate = dialog.requireView().findViewById<RatingBar>(R.id.ratingBar).rating.toLong()
        dialog.event?.run {
            invoke(rate, dialog.requireView().findViewById<EditText>(R.id.et_review).text.toString())
        }
        dialog.dismiss()
    }
}
