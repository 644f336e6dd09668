/*
 * On tap, finds the container layout inside the row view it was built with and sets its background
 * to selector_15_sec_chat_item, whichever view received the tap.
 */
package com.peldenix.gdny.play.vod.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Comment

internal class CommentBackgroundListener(private val view: View, private val adapter: VODCommentListAdapter.CommentBinder, private val comment: Comment, private val position: Int) :
        View.OnClickListener {

    override fun onClick(v: View?) {
        view.findViewById<ConstraintLayout>(R.id.container).run {
            setBackgroundResource(R.drawable.selector_15_sec_chat_item)
        }
    }
}
