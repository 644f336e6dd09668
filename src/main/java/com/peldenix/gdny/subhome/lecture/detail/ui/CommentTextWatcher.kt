/*
 * Toggles the comment send button on every text change so that it shows only while the comment
 * input holds text.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.peldenix.talvaren.R

class CommentTextWatcher(private val commentInput: EditText, private val fragment: LectureDetailFragment, private val lectureId: Long?) : TextWatcher {
    /**
     * No work is done before or after a change; the check happens in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads commentInput rather than s. Empty text gives GONE, which also frees the button's
        // layout space.
        val commentVisibility = if (null!=commentInput.text && 0<commentInput.text.length) View.VISIBLE else View.GONE
        // requireView throws IllegalStateException if the fragment has no view at this point.
        fragment.requireView().findViewById<ImageView>(R.id.button_comment_send_feed).visibility = commentVisibility
    }

}
