/*
 * Spaces the profile Q&A list rows: each row after the first gets a 10 dp top gap, except row 1
 * when row 0 is a popular feed.
 */
package com.peldenix.gdny.mypage.qna.injection

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ContentType
import com.peldenix.gdny.util.getDp

class QnaItemDecoration(
    private val fragment: ProfileQnAFragment
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapterPosition = parent.getChildAdapterPosition(view)
        if (adapterPosition != 0) {
            // Reads the type at position 0, not this row's; a missing adapter yields null, so the
            // gap applies.
            val type = fragment.adapter?.getItemViewType(0)

            // The item right after a leading popular feed gets no top gap
            when {
                type == ContentType.Popular.type && adapterPosition == 1 -> Unit
                else -> outRect.top = getDp(10)
            }
        }
    }
}
