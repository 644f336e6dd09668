/*
 * Writes the cost text from either a string resource id or a literal string.
 */
package com.peldenix.gdny.tutor.detail.ui

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class CostObserver(private val fragment: TutorDetailFragment) : Observer<Any> {

    override fun onChanged(obj: Any?) {
        // An Int is resolved as a string resource id; any other type, including null, leaves the
        // text unchanged.
        if(obj is Int) {
            fragment.requireView().findViewById<AppCompatTextView>(R.id.text_cost).text = fragment.getString(obj)
        } else if (obj is String) {
            fragment.requireView().findViewById<AppCompatTextView>(R.id.text_cost).text = obj
        }
    }

}
