/*
 * Shows a course's lectures in a RecyclerView, one row per entry of courseLectureList, with order
 * number, title, the first video's running time and the hit count. Each bind attaches click
 * listeners to the play image and to the free-lecture label, which is hidden. Both listeners look
 * the lecture up by the bound position and pass it to playClickListener. When playClickListener is
 * null, clicks do nothing.
 */
package c.h.a.H.a.c.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView


import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.CourseLecture

class CourseLectureAdapter(val playClickListener: PlayClickListener?): RecyclerView.Adapter<CourseLectureAdapter.LectureViewHolder>() {
    /**
     * Assigning this list does not notify the adapter, so the caller must call
     * notifyDataSetChanged itself, as setCourseLectureList does.
     */
    var courseLectureList: List<CourseLecture> = emptyList()

    override fun getItemCount(): Int = courseLectureList.size
    override fun onBindViewHolder(holder: LectureViewHolder, position: Int) {
        holder.bind(position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LectureViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course_lecture_cell, parent, false)
        return LectureViewHolder(view)
    }

    inner class LectureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Owning adapter, reached by the click listeners
        val adapter: CourseLectureAdapter
            get() = this@CourseLectureAdapter

        /**
         * Looks up every view again with findViewById on each bind. position must be a valid index
         * into courseLectureList.
         */
        fun bind(position: Int) {
            with(itemView){
                val lecture = courseLectureList[position]
                // The order number is one-based, so position 0 shows 1.
                findViewById<TextView>(R.id.text_course_lecture_order).setText((position + 1).toString())

                findViewById<TextView>(R.id.text_title_course_lecture).setText(lecture.lecture_name ?: "")

                // Only the first video's running time is shown.
                val video = lecture.videoList?.firstOrNull()
                val videoTime = video?.run {
                    Pair(first = running_time_minute, second = running_time_second)
                }

                // With no video list, or an empty one, both the minutes and the seconds fall back
                // to 0 in the time_min_sec format.
                findViewById<TextView>(R.id.text_play_time).setText(context.getString(R.string.time_min_sec, videoTime?.first ?: 0, videoTime?.second ?: 0))
                findViewById<TextView>(R.id.text_play_count).setText((lecture.lecture_hit_cnt ?: 0).toString())
                findViewById<TextView>(R.id.text_free_course_lecture).setVisibility(GONE)
                // The listener keeps the position from bind time and reads the lecture only when a
                // click happens.
                findViewById<TextView>(R.id.text_free_course_lecture).setOnClickListener(FreeLectureClickListener(itemView, this@LectureViewHolder, position))
                findViewById<ImageView>(R.id.image_course_lecture_play).setVisibility(VISIBLE)

                findViewById<ImageView>(R.id.image_course_lecture_play).setOnClickListener(PlayImageClickListener(itemView, this@LectureViewHolder, position))
            }
        }
    }

    /**
     * Receives the lecture of the clicked row from either click listener.
     */
    interface PlayClickListener {
        fun onItemClick(lecture: CourseLecture)
    }
}
