/*
 * Validates the first settings step and hands a MediaRequest to the host listener; the category is
 * checked before the title, so one toast shows per click.
 */
package com.peldenix.gdny.play.streamer.fragment

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.MediaRequest
import com.peldenix.gdny.util.extensions.showToast

class NextClickListener(private val fragment: StreamCategoryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val editText = fragment.requireView().findViewById<EditText>(R.id.edit_streaming_title)
        val streamingTitle = editText.text.toString()
        val radioGroup = fragment.requireView().findViewById<RadioGroup>(R.id.radioGroup)
        // Any id but the free button counts as premium, including -1 when none is checked.
        val isPremium = radioGroup.checkedRadioButtonId != R.id.radio_type_free

        // Covers both the initial -1 and the placeholder's -99.
        if ( fragment.interestId < 0 ) {
            fragment.showToast(R.string.category_select)
        } else if ( streamingTitle.isEmpty() ) {
            fragment.showToast(R.string.category_input_title)
        } else {
            val request = MediaRequest(streamingTitle, fragment.interestId, isPremium = isPremium, chatRoomIds = ArrayList())
            // A detached fragment has no listener, so the click is dropped.
            fragment.listener?.apply {
                onNext(1, request)
            }
        }
    }
}
