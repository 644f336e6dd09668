/*
 * Opens the profile screen for the given teacher. A null teacher still builds the intent, with
 * null id, chat_id and talvaren_id.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.view.View
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.common.model.Teacher

internal class TeacherProfileClickListener(private val teacher: Teacher?, private val fragment: LectureDetailFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.let {
            it.startActivity(it.newIntentForProfileActivity(teacher?.id, teacher?.chat_id, teacher?.talvaren_id))
        }
    }
}
