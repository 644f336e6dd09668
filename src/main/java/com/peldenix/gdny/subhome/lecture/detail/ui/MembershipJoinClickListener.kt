/*
 * Opens membership signup only when the course flag is true and the user flag is false. A null in
 * either flag skips the action.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.view.View

class MembershipJoinClickListener(private val fragment: LectureDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (true==fragment.viewModel.membershipForCourse.value && false==fragment.viewModel.membershipForUser.value) {
            fragment.activity?.let { fragment.moveToMembershipJoin(it) }
        }
    }
}
