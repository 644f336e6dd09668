/*
 * Dialog callback that sends the user to membership sign-up through the fragment, using the given
 * activity.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import androidx.fragment.app.FragmentActivity

internal class MembershipJoinAction(private val fragment: LectureDetailFragment, private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() = fragment.moveToMembershipJoin(activity)
}
