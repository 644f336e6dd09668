/*
 * Observes a fragment's meet list and renders it. Only published meets are kept; they are sorted
 * with MeetViewCountComparator, handed to the adapter and counted, and up to three product names
 * go into a bolded title. On the user's own profile the edit controls are shown and the title
 * format depends on whether the system language is Korean, while another user's profile uses a
 * format that always includes the user name. An empty published list either moves the parent to
 * the meet setting screen or shows the empty message.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.util.SystemStatus
import com.peldenix.gdny.util.extensions.boldSpannable

internal class MeetListObserver3(private val fragment: ProfileMeetListFragment) : Observer<List<Meet>> {
    override fun onChanged(list: List<Meet>) {
        // Comparing with true also drops meets whose publish flag is null.
        val meetList = list.filter { meet -> meet.publish == true }.sortedWith(MeetViewCountComparator())

        if (meetList.isNotEmpty()) {
            // madeMeetCount is only updated for a non-empty list, so an empty result leaves the
            // previous count in place.
            fragment.madeMeetCount = meetList.size
            fragment.adapter.setData(meetList)

            val subjectTakeLimit = 3
            // Names are taken after sorting, so the first three sorted meets supply them, joined
            // with ", ". For example, names A, B, C, D give "A, B, C", and a missing product name
            // joins as the text null.
            val subjects = meetList.map { it.product?.name }.take(subjectTakeLimit).joinToString()
            val subjectText = subjects

            fragment.requireView().findViewById<LinearLayout>(R.id.layout_request_list).visibility = if (fragment.isMyProfile) View.VISIBLE else View.GONE
            fragment.requireView().findViewById<TextView>(R.id.tv_edit).visibility = if (fragment.isMyProfile) View.VISIBLE else View.GONE

            if (fragment.isMyProfile) {
                // The non-Korean format receives only the subject text, while the Korean format
                // receives the user name first and then the subjects, so the string resource must
                // take matching arguments.
                val title = if (!SystemStatus.isKorean()) {
                    String.format(fragment.getString(R.string.title_my_meet_list_info), subjectText)
                } else {
                    String.format(fragment.getString(R.string.title_my_meet_list_info), fragment.userName, subjectText)
                }
                val builder = SpannableStringBuilder(title)
                if (SystemStatus.isKorean()) {
                    // Bolds the first place the user name appears in the formatted title.
                    val myNameStart = title.indexOf(fragment.userName)
                    val myNameEnd = myNameStart + fragment.userName.length
                    builder.boldSpannable(myNameStart, myNameEnd)
                }

                // 주제 부분 볼드 적용
                val subjectStart = title.indexOf(subjectText)
                // The span end is exclusive: subjects found at index 10 with length 7 bold
                // characters 10 up to 17.
                val subjectEnd = subjectStart + subjectText.length
                builder.boldSpannable(subjectStart, subjectEnd)

                fragment.requireView().findViewById<TextView>(R.id.tv_title).text = builder
            } else {
                val title = String.format(fragment.getString(R.string.title_other_meet_list_info), fragment.userName, subjectText)
                val builder = SpannableStringBuilder(title)

                val myNameStart = title.indexOf(fragment.userName)
                val myNameEnd = myNameStart + fragment.userName.length
                builder.boldSpannable(myNameStart, myNameEnd)

                fragment.requireView().findViewById<TextView>(R.id.tv_title).text = builder

            }
        } else {
            // On the own profile an empty list hands control to the parent, which must be a
            // MeetProfileFragment for this cast to succeed.
            if (fragment.isMyProfile) {
                (fragment.parentFragment as MeetProfileFragment).fetchMeetSettingFragment()
            } else {
                fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_all).visibility = View.GONE
                fragment.requireView().findViewById<TextView>(R.id.tv_meet_empty).visibility = View.VISIBLE
            }
        }
    }

}
