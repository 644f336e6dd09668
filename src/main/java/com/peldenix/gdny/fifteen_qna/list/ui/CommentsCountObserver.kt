/*
 * Asks the list for a partial rebind of the row at each observed position, tagged as comments, and
 * then hides the keyboard.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.util.extensions.hideKeyboard

class CommentsCountObserver(private val fragment: LandeMexFragment): Observer<Int> {

    override fun onChanged(value: Int) {
        fragment.listAdapter?.notifyItemChanged(value, "payload_comments")
        fragment.hideKeyboard()
    }
}
