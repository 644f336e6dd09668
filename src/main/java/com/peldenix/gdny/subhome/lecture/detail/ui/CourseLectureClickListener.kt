/*
 * Decides what a play tap on a course lecture does. Nothing happens until both membership values
 * in the view model have loaded. Without presence, a missing course membership shows a plain alert
 * and a missing user membership offers sign-up through MembershipJoinAction. Otherwise the lecture
 * opens through a custom-scheme link, and an install prompt appears when no app handles it.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import c.h.a.H.a.c.adapter.CourseLectureAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.CourseLecture
import com.peldenix.gdny.util.extensions.show

class CourseLectureClickListener internal constructor(private val fragment: LectureDetailFragment) : CourseLectureAdapter.PlayClickListener {

    override fun onItemClick(item: CourseLecture) {
        // With no attached activity, no dialog or intent can be shown, so the tap is ignored.
        val activity = fragment.activity ?: return
        if (fragment.viewModel.membershipForCourse.value != null && fragment.viewModel.membershipForUser.value != null) {
            // Without presence, both the course and the user membership are required to play
            if (!fragment.viewModel.hasPresence()) {
                if (fragment.viewModel.membershipForCourse.value == false) {
                    AlertDialog.Builder(activity).show(R.string.subhome_lecture_detail_alert_membership, null, R.string.msg_ok, null, EmptyAlertAction)
                    return
                }
                if (fragment.viewModel.membershipForUser.value == false) {
                    AlertDialog.Builder(activity).show(R.string.subhome_lecture_detail_alert_signup
                        , R.string.subhome_lecture_detail_request_signup, R.string.subhome_lecture_detail_signup, R.string.msg_cancel, MembershipJoinAction(fragment, activity))
                    return
                }
            }
            // Opens the lecture in the external player app, or offers to install it
            val uri = Uri.parse("sampleplayer://player.example?courseId=" + item.course_id + "&lectureId=" + item.lecture_id)
            uri?.let {
                // resolveActivity returns null when no installed app handles the link, which drops
                // the intent and falls through to the install prompt.
                val intent = Intent(Intent.ACTION_VIEW, it).takeIf { intent -> intent.resolveActivity(activity.packageManager) != null }
                if (intent != null) {
                    activity.startActivity(intent)
                    return
                }
            }
            AlertDialog.Builder(activity).show(R.string.subhome_lecture_detail_alert_install
                , R.string.subhome_lecture_detail_request_install, R.string.subhome_lecture_detail_install, R.string.msg_cancel, MoveFollowClickListener(activity))
        }
    }
}
