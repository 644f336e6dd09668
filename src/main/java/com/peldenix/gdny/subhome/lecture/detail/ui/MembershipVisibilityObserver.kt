/*
 * Hides the membership banner when the flag is true. When it is false, it shows the banner and
 * fades it in with a duration of 1000.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.fadeIn

class MembershipVisibilityObserver (private val fragment: LectureDetailFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.constraint_layout_membership).visibility = if (!t) View.VISIBLE else View.GONE
        // Unlike MembershipObserver, this observer changes no text and starts no membership check.
        if (!t) {
            fragment.requireView().findViewById<ConstraintLayout>(R.id.constraint_layout_membership).fadeIn(duration = 1000)
        }
    }
}
