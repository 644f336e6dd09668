/*
 * Resets the comment area when a board has no comment list: the count reads 0 and the comment
 * RecyclerView is removed from layout.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

public class CommentResetAction(private val tvTeaCount: TextView, private val recyclerChat: RecyclerView):()->Unit {
    override fun invoke() {
        tvTeaCount.text = "0"
        recyclerChat.visibility = View.GONE
    }
}
