/*
 * Sends the typed comment through the timeline view model and hides the keyboard. This happens
 * only when the input has text and the lecture id is neither null nor -1.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.view.View
import android.widget.EditText
import com.peldenix.gdny.util.extensions.hideKeyboard

class CommentSendClickListener(private val commentInput: EditText, private val fragment: LectureDetailFragment, private val lectureId: Long?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Empty or null input makes the click do nothing.
        if(commentInput.text.isNullOrEmpty()) {

        }
        else {
            // -1 marks a missing lecture id, so no comment is sent for it
            lectureId?.let { if (-1L == it) null else it }?.let {
                fragment.timeLineViewModel.requestComment(lectureId, "${commentInput.text}", fragment)
                fragment.hideKeyboard()
            }
        }
    }

}
