/*
 * Shows the participation button when the observed flag is true and sets it to GONE otherwise.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class ParticipationObserver(private val fragment: TutorDetailFragment) : Observer<Boolean> {

    override fun onChanged(visible: Boolean) {
        fragment.requireView().findViewById<TextView>(R.id.button_participation).visibility = when(visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

}
