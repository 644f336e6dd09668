/*
 * Click handler for a row's free-lecture label. It passes the lecture at the bound position to the
 * adapter's playClickListener, if one is set.
 */
package c.h.a.H.a.c.adapter

import android.view.View

class FreeLectureClickListener(val view: View, val holder:CourseLectureAdapter.LectureViewHolder, val position: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.playClickListener?.let {
                it.onItemClick(holder.adapter.courseLectureList[position])
        }
    }

}
