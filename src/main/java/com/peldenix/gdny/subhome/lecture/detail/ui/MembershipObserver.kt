/*
 * Drives the membership banner from the observed flag. When the flag is true, it hides the banner,
 * sets the signup message and asks the view model to check the user's membership. When it is
 * false, it shows the banner with a fade-in and sets the not-membership message. The view is
 * looked up through requireView, so updates must arrive while the fragment's view exists.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import c.h.a.H.a.c.viewmodel.LectureDetailViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.fadeIn

class MembershipObserver(private val membershipPresenter: LectureDetailViewModel, private val fragment: LectureDetailFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.constraint_layout_membership).visibility = if (!t) View.VISIBLE else View.GONE
        // Each branch runs its side effect before setText receives the chosen string id, so
        // checkMembershipForUser is called on every true update.
        fragment.requireView().findViewById<TextView>(R.id.text_membership_join).setText(
            if (t) {
                membershipPresenter.checkMembershipForUser()
                R.string.subhome_lecture_detail_message_signup
            } else {
                fragment.requireView().findViewById<ConstraintLayout>(R.id.constraint_layout_membership).fadeIn(duration = 1000)
                R.string.subhome_lecture_detail_message_not_membership
            }
        )
    }
}
