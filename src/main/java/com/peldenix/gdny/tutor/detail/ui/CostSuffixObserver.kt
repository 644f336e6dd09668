/*
 * Appends a resolved suffix in parentheses to whatever cost text is already shown.
 */
package com.peldenix.gdny.tutor.detail.ui

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class CostSuffixObserver(private val fragment: TutorDetailFragment) : Observer<Int> {

    override fun onChanged(costSuffixStringResValue: Int) {
        fragment.requireView().findViewById<AppCompatTextView>(R.id.text_cost).apply {
            // Each emission appends again, so "10,000" becomes "10,000 (X)" and then "10,000 (X)
            // (X)"; the cost text must already be set.
            text = "$text (${fragment.getString(costSuffixStringResValue)})"
        }
    }

}
